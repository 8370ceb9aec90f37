// R8 name of androidx.compose.foundation.layout.ColumnScopeInstance: static a = the instance;
// static a(weight) = Modifier.weight(weight) on the empty modifier.
package z

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Modifier

abstract class v_2 : ColumnScope {
    companion object {
        // An instance of its own: ColumnScopeInstance extends this class, so when a Column sets it
        // up first, this class is set up inside it and would read ColumnScopeInstance as null.
        @JvmField val a: v_2 = object : v_2() {}

        @JvmStatic
        fun <T : Modifier> a(weight: Float): T = with(ColumnScopeInstance) {
            @Suppress("UNCHECKED_CAST")
            (Modifier.weight(weight, true) as T)
        }
    }
}
