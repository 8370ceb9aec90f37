// R8 name of androidx.compose.foundation.layout.RowScopeInstance: static a = the instance,
// a(weight, fill) = Modifier.weight.
package z

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

abstract class Z_2 : app.foundation.RowScopeInstance() {
    fun <T : Modifier> a(weight: Float, fill: Boolean): T = @Suppress("UNCHECKED_CAST") (Modifier.weight(weight, fill) as T)

    override fun <T : Modifier> weight(weight: Float, fill: Boolean): T = a(weight, fill)

    companion object {
        // An instance of its own, as z.v_2.a: RowScopeInstance extends this class, so when a Row sets it up
        // first, this class is set up inside it and would read RowScopeInstance as null.
        @JvmField val a: Z_2 = object : Z_2() {}
    }
}
