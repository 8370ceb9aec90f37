// R8 name of the composed factory of androidx.compose.foundation.selection.toggleable(value, enabled,
// role, onValueChange): applied to a modifier, it adds the toggle.
package D

import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class d_2(private val value: Boolean, private val enabled: Boolean, private val role: Any?, private val onValueChange: Function1<*, *>) :
    k3.f_2<Modifier, Composer, Int, Modifier> {
    @Suppress("UNCHECKED_CAST")
    override fun e(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.toggleable(value, enabled, androidx.compose.foundation.a_2.roleOf(role)) { v ->
            U0.FunctionCasts.f1<Any?, Any?>(onValueChange).invoke(v)
        }
}
