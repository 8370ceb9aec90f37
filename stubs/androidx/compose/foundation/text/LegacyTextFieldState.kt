// Stand-in for Jetpack Compose's androidx.compose.foundation.text.LegacyTextFieldState (what a text
// field knows of its own layout: where it sits and how its text was laid out) and TextDragObserver
// (what a drag on a text field or one of its handles tells).
package androidx.compose.foundation.text

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult

open class LegacyTextFieldState {
    /** Where the text field sits, once it is placed. */
    open var layoutCoordinates: LayoutCoordinates? = null
    /** How its text was laid out last. */
    open var layoutResult: TextLayoutResult? = null
}

interface TextDragObserver {
    fun onDown(point: Offset)
    fun onUp()
    fun onStart(startPoint: Offset)
    fun onDrag(delta: Offset)
    fun onStop()
    fun onCancel()
}
