// R8 name of androidx.compose.foundation.layout.Arrangement.SpacedAligned, built by
// Arrangement.spacedBy (z.k_2.g) and directly by the Java code.
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class h_2(space: Float, rtlMirror: Boolean, alignment: Function2<Int, LayoutDirection, Int>?) :
    Arrangement.SpacedAligned(Dp(space), rtlMirror, alignment)
