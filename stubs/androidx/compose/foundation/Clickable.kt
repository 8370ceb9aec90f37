// Stand-in for Jetpack Compose's androidx.compose.foundation ClickableKt (not served for Android
// here): clickable and combinedClickable put their actions on the screen-tree node that they are
// applied to, where a run can click it.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.Role

class ClickableElement(
    val enabled: Boolean,
    val onClickLabel: String?,
    val role: Role?,
    val onClick: () -> Unit,
    val onLongClick: (() -> Unit)? = null,
    val onDoubleClick: (() -> Unit)? = null,
    val interactionSource: MutableInteractionSource? = null,
    val indication: Indication? = null,
) : Modifier.Element {
    override fun applyTo(node: LayoutNode) {
        if (enabled) {
            node.onClick = onClick
            if (onLongClick != null) node.onLongClick = onLongClick
        } else {
            node.enabled = false
        }
        // In the library, onClickLabel labels the click action for accessibility. Here it fills
        // contentDescription when that is still null.
        if (onClickLabel != null && node.contentDescription == null) node.contentDescription = onClickLabel
    }

    override fun toString() = "clickable(enabled=$enabled, role=$role)"
}

fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = this.then(ClickableElement(enabled, onClickLabel, role, onClick))

fun Modifier.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = this.then(ClickableElement(enabled, onClickLabel, role, onClick, null, null, interactionSource, indication))

/**
 * onLongClickLabel is dropped. onDoubleClick is kept on the element but never put on the node, so
 * it never runs; the library runs it on a double tap.
 */
fun Modifier.combinedClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = this.then(ClickableElement(enabled, onClickLabel, role, onClick, onLongClick, onDoubleClick))

fun Modifier.combinedClickable(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = this.then(
    ClickableElement(enabled, onClickLabel, role, onClick, onLongClick, onDoubleClick, interactionSource, indication))
