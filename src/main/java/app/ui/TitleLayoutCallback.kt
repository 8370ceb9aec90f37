/*
 * The title's onTextLayout in the settings group header: while the laid-out text is wider than
 * [maxWidth] (pixels) or overflows, it bumps [shrinkSteps], and the header lays the title out again
 * half a point smaller for each step (down to 14).
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

class TitleLayoutCallback(
    private val maxWidth: Int,
    private val fontSize: Float,
    private val shrinkSteps: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val layout = result as? TextLayoutResult ?: return
        val tooWide = (layout.size.width > maxWidth) || layout.hasVisualOverflow
        if (tooWide && fontSize > 14f) {
            shrinkSteps.value = ((shrinkSteps.value as? Number)?.toInt() ?: 0) + 1
        }
    }
}
