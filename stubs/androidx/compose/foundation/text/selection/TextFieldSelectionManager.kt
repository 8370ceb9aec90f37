// Stand-in for Jetpack Compose's androidx.compose.foundation.text.selection TextFieldSelectionManager
// (the selection of one text field: its value, its state, where its handles stand and how dragging a
// handle moves the selection), OffsetProvider and SelectionHandle. Nothing is drawn: a handle is a node
// of the tree that the screen would show.
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection

fun interface OffsetProvider {
    fun provide(): Offset
}

open class TextFieldSelectionManager {
    /** The text field's state (its layout). */
    open var state: LegacyTextFieldState? = null
    /** The text and selection. */
    open var value: TextFieldValue = TextFieldValue()
    /** Told the new value when dragging a handle moves the selection. */
    open var onValueChange: (TextFieldValue) -> Unit = {}

    /** Where the start or end handle stands: under its end of the selection, on the line's bottom. */
    open fun getHandlePosition(isStartHandle: Boolean): Offset {
        val layout = state?.layoutResult ?: return Offset.Unspecified
        val selection = value.selection
        val offset = if (isStartHandle) selection.start else selection.end
        val max = value.text.length
        val clamped = offset.coerceIn(0, max)
        val line = layout.getLineForOffset(clamped)
        val isLtr = isStartHandle != selection.reversed
        return Offset(layout.getHorizontalPosition(clamped, isLtr), layout.getLineBottom(line))
    }

    /** The drag observer of one handle: a drag moves that end of the selection to the text under the finger. */
    open fun handleDragObserver(isStartHandle: Boolean): TextDragObserver = object : TextDragObserver {
        private var position = Offset.Unspecified

        override fun onDown(point: Offset) {}
        override fun onUp() {}
        override fun onStart(startPoint: Offset) {
            position = getHandlePosition(isStartHandle)
        }

        override fun onDrag(delta: Offset) {
            val layout = state?.layoutResult ?: return
            if (position == Offset.Unspecified) return
            position = Offset(position.x + delta.x, position.y + delta.y)
            val offset = layout.getOffsetForPosition(position).coerceIn(0, value.text.length)
            val selection = value.selection
            val range = if (isStartHandle) TextRange(offset, selection.end) else TextRange(selection.start, offset)
            if (range != selection) onValueChange(value.copy(selection = range))
        }

        override fun onStop() {
            position = Offset.Unspecified
        }

        override fun onCancel() {
            position = Offset.Unspecified
        }
    }
}

/** A selection handle: a node of the tree, at the place its offset provider gives. */
@Composable
fun SelectionHandle(offsetProvider: OffsetProvider, isStartHandle: Boolean, direction: ResolvedTextDirection,
                    handlesCrossed: Boolean, modifier: Modifier) {
    LayoutNode.emit(if (isStartHandle) "SelectionHandle.Start" else "SelectionHandle.End", modifier) {
        value = offsetProvider.provide()
    }
}
