// Minified name of Jetpack Compose's NestedScrollModifierKt (stand-in in NestedScroll.kt of this
// package): a is nestedScroll(modifier, connection, dispatcher).
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): X.l_2 =
        modifier.nestedScroll(connection, dispatcher) as X.l_2
}
