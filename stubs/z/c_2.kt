// R8 name of the class of androidx.compose.foundation.layout.Arrangement.Top, which R8 merged with
// WindowInsetsHolder.Companion (static e(composer) = WindowInsetsHolder.current()).
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.runtime.Composer

class c_2 : Arrangement.HorizontalOrVertical {
    override fun toString() = "Arrangement#Top"

    companion object {
        @JvmStatic fun e(composer: Composer?): h0_2 = WindowInsetsHolder.current() as h0_2
    }
}
