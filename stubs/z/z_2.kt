// R8 name of the modifier element of androidx.compose.foundation.layout.windowInsetsBottomHeight:
// a Spacer as tall as the bottom of [insets].
package z

import androidx.compose.foundation.layout.InsetsElement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.Modifier

class z_2(insets: WindowInsets) : Modifier.Element by InsetsElement(insets, "bottomHeight")
