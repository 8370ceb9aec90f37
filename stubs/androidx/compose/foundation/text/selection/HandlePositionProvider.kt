// Stand-in for Jetpack Compose's androidx.compose.foundation.text.selection HandlePositionProvider
// and HandleReferencePoint: where a selection handle's popup stands. The provider's offset (the last
// specified one when it gives none) is rounded and added to the anchor's top left, less nothing, the
// popup's width or half of it, as the handle's reference point says.
package androidx.compose.foundation.text.selection

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.roundToInt

enum class HandleReferencePoint { TopLeft, TopRight, TopMiddle }

open class HandlePositionProvider(
    val handleReferencePoint: HandleReferencePoint,
    val positionProvider: OffsetProvider,
) : PopupPositionProvider {
    /** The last specified offset. */
    open var prevPosition: Offset = Offset.Zero

    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection,
                                   popupContentSize: IntSize): IntOffset {
        val position = positionProvider.provide()
        val offset = if (position.isSpecified) position.also { prevPosition = it } else prevPosition
        val shift = when (handleReferencePoint) {
            HandleReferencePoint.TopLeft -> 0
            HandleReferencePoint.TopRight -> popupContentSize.width
            HandleReferencePoint.TopMiddle -> popupContentSize.width / 2
        }
        return IntOffset(anchorBounds.left + offset.x.roundToInt() - shift, anchorBounds.top + offset.y.roundToInt())
    }
}
