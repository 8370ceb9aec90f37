// R8 name of androidx.compose.foundation.layout.RowScopeInstance: static a = the instance,
// a(weight, fill) = Modifier.weight.
package z

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

abstract class Z_2 : app.foundation.RowScopeInstance() {
    fun <T : Modifier> a(weight: Float, fill: Boolean): T = @Suppress("UNCHECKED_CAST") (Modifier.weight(weight, fill) as T)

    override fun <T : Modifier> weight(weight: Float, fill: Boolean): T = a(weight, fill)

    companion object {
        @JvmField val a: Z_2 = RowScopeInstance
    }
}
