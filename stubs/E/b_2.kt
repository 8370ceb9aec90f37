// R8 name of androidx.compose.foundation.shape.DpCornerSize (size in dp).
package E

import androidx.compose.foundation.shape.DpCornerSize
import androidx.compose.ui.unit.Dp

class b_2(size: Float) : DpCornerSize(Dp(size))
