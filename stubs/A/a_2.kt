// R8 name of androidx.compose.foundation.lazy.grid.GridCells.Adaptive(minSize dp).
package A

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Dp

class a_2(minSize: Float) : GridCells.Adaptive(Dp(minSize))
