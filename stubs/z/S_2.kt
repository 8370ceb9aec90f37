// R8 name of androidx.compose.foundation.layout.PaddingValuesImpl(start, top, end, bottom) in dp.
package z

import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.ui.unit.Dp

class S_2(start: Float, top: Float, end: Float, bottom: Float) : PaddingValuesImpl(Dp(start), Dp(top), Dp(end), Dp(bottom))
