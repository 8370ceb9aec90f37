// R8 name of androidx.compose.foundation.layout.BoxScopeInstance: static a = the instance,
// a(alignment) = align, b() = matchParentSize (on the empty modifier).
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

abstract class b_2 : BoxScope {
    fun <T : Modifier> a(alignment: Alignment): T = @Suppress("UNCHECKED_CAST") (Modifier.align(alignment) as T)
    fun <T : Modifier> b(): T = @Suppress("UNCHECKED_CAST") (Modifier.matchParentSize() as T)

    companion object {
        // Its own instance: BoxScopeInstance is a b_2, so reading it here would be null whenever
        // BoxScopeInstance is initialized first (its superclass b_2 initializes inside it).
        @JvmField val a: b_2 = object : b_2() {}
    }
}
