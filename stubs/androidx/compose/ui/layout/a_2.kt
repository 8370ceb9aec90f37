// Minified name of Jetpack Compose's layout-callback modifier factory (stand-in in Layout.kt of
// this package): d is onGloballyPositioned.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    /** onGloballyPositioned(modifier, block). */
    @JvmStatic fun d(modifier: Modifier, onGloballyPositioned: (LayoutCoordinates) -> Unit): X.l_2 =
        modifier.onGloballyPositioned(onGloballyPositioned) as X.l_2
}
