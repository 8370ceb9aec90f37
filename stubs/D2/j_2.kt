// R8's merged static holder D2.j_2 (statics of unrelated classes): g is Jetpack Compose's
// AndroidSelectionHandles SelectionHandle (stand-in in
// stubs/androidx/compose/foundation/text/selection/TextFieldSelectionManager.kt); b0 is Modifier.rotate.
// f is LazyVerticalGrid. Other members that the code calls (T, c0, a_3) are not written yet; c is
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
    /** a_3: the app's test-mode flag that R8 merged here; it follows KeyboardHelpers.testMode, which stays false. */
    @JvmField
    val a_3: Boolean = app.keyboard.KeyboardHelpers.testMode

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

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement,
     * flingBehavior, reverseLayout, content, composer, changed): a null argument takes the grid's default.
     */
    @JvmStatic
    fun f(columns: androidx.compose.foundation.lazy.grid.GridCells, modifier: Modifier,
          state: androidx.compose.foundation.lazy.grid.LazyGridState?,
          contentPadding: androidx.compose.foundation.layout.PaddingValues?,
          verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
          horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal?,
          flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?, reverseLayout: Boolean,
          content: kotlin.jvm.functions.Function1<androidx.compose.foundation.lazy.grid.LazyGridScope, Any?>,
          composer: Any?, changed: Int) {
        androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
            columns, modifier, state ?: androidx.compose.foundation.lazy.grid.rememberLazyGridState(),
            contentPadding ?: androidx.compose.foundation.layout.PaddingValues(androidx.compose.ui.unit.Dp(0f)), reverseLayout,
            verticalArrangement ?: if (!reverseLayout) androidx.compose.foundation.layout.Arrangement.Top
                else androidx.compose.foundation.layout.Arrangement.Bottom,
            horizontalArrangement ?: androidx.compose.foundation.layout.Arrangement.Start, flingBehavior,
        ) { content.invoke(this) }
    }
}
