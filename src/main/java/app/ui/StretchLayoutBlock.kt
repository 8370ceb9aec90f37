/*
 * Position callback of a stretchable section label (AppComponents.UppercaseLabel): it measures the
 * label with [measure] and keeps the height in the screen's DragTracker, which moves the label by
 * its share of the pull. The coroutine scope is where a settling animation would run.
 */
package app.ui

import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.CoroutineScope

class StretchLayoutBlock(
    @JvmField val measure: k3.c_2<*, *>,
    @JvmField val state: StretchState,
    @JvmField val dragTracker: DragTracker,
    @JvmField val scope: CoroutineScope,
    @JvmField val kind: Int,
) : k3.c_2<LayoutCoordinates, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(coordinates: LayoutCoordinates) {
        if (state.enabled) {
            dragTracker.itemHeight = ((measure as Function1<Any?, Any?>).invoke(coordinates) as Number).toFloat()
        }
    }
}
