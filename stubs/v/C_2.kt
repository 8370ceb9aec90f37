// R8 name of Jetpack Compose's androidx.compose.foundation.ClipScrollableContainerKt: c is the clip a
// scrollable container sets on its content (clipToBounds here; nothing is drawn).
package v

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds

object C_2 {
    @JvmField val c: X.l_2 = Modifier.clipToBounds() as X.l_2
}
