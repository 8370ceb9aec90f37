// R8's merged static holder D2.j_2 (statics of unrelated classes): g is Jetpack Compose's
// AndroidSelectionHandles SelectionHandle (stand-in in
// stubs/androidx/compose/foundation/text/selection/TextFieldSelectionManager.kt); b0 is Modifier.rotate.
// Other members that the code calls (f LazyVerticalGrid, T, c0, a_3) are not written yet; c is
// Constraints(maxWidth, maxHeight) with its default mask.
package D2

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Constraints

@Suppress("UNCHECKED_CAST")
object j_2 {
    /** Modifier.rotate(degrees) on [modifier]. */
    @JvmStatic
    fun <T : Modifier> b0(modifier: Modifier, degrees: Float): T = modifier.rotate(degrees) as T

    /**
     * Constraints(maxWidth = maxWidth, maxHeight = maxHeight) with its default mask (bit 1: maxWidth, bit 3:
     * maxHeight left at Infinity); the minimums are 0 (bits 0 and 2 are set at every call).
     */
    @JvmStatic
    fun c(maxWidth: Int, maxHeight: Int, mask: Int): Long {
        require(mask and 5 == 5) { "mask $mask" }
        return Constraints(0, if (mask and 2 != 0) Constraints.Infinity else maxWidth, 0,
            if (mask and 8 != 0) Constraints.Infinity else maxHeight).value
    }

    /** SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, modifier, composer, changed). */
    @JvmStatic
    fun g(offsetProvider: OffsetProvider, isStartHandle: Boolean, direction: L0.h_2, handlesCrossed: Boolean,
          modifier: Modifier, composer: Any?, changed: Int) {
        SelectionHandle(offsetProvider, isStartHandle, direction as ResolvedTextDirection, handlesCrossed, modifier)
    }
}
