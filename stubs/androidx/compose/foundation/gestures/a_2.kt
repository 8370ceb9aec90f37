// R8 name of Jetpack Compose's androidx.compose.foundation.gestures.ScrollableKt (stand-in in
// Scrollable.kt beside it): b is scrollable(modifier, state, orientation, overscrollEffect, enabled,
// reverseDirection, flingBehavior, interactionSource); the overscroll effect's own modifier is set by
// the caller, so it is not used here.
package androidx.compose.foundation.gestures

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, state: ScrollableState, orientation: w.k0_2, overscrollEffect: v.u0?, enabled: Boolean,
          reverseDirection: Boolean, flingBehavior: w.r_2?, interactionSource: MutableInteractionSource?): X.l_2 =
        modifier.scrollable(state, orientation as Orientation, enabled, reverseDirection, flingBehavior as? FlingBehavior,
            interactionSource) as X.l_2
}
