// R8 name of androidx.compose.foundation.layout.WindowInsetsHolder, with its fields under R8's
// names: c = ime, e = navigationBars, f = statusBars; u = the holders by view.
package z

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder

class h0_2 : WindowInsetsHolder() {
    @JvmField val c: WindowInsets = ime
    @JvmField val e: WindowInsets = navigationBars
    @JvmField val f: WindowInsets = statusBars

    companion object {
        @JvmField val u = WindowInsetsHolder.viewMap
    }
}
