/*
 * Modifier blocks of AppComponents' widgets that capture two values, merged into one class whose
 * kind picks the body. 2 is a settings row's semantics: the click action under the row's click
 * label. 7 is the graphics layer of a stretchable section label: it moves the label with the
 * over-scroll stretch its tracker follows.
 */
package theme

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import app.ui.DragTracker
import app.ui.StretchTracker

class CapturedActions(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : k3.c_2<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        when (kind) {
            2 -> {
                val onClick = second as Function0<*>
                (scope as SemanticsPropertyReceiver).onClick(label = first as String?) {
                    onClick.invoke()
                    true
                }
            }
            else -> {
                val tracker = first as StretchTracker
                val drag = second as DragTracker
                (scope as GraphicsLayerScope).translationY = tracker.offset + drag.offset
            }
        }
        return Unit
    }
}
