// Stand-in for Jetpack Compose's androidx.compose.foundation.selection ToggleableKt and SelectableKt
// (not served for Android here): the modifiers put the checked state and the toggle action on the
// screen-tree node; clicking the node calls onValueChange(!value) or onClick.
package androidx.compose.foundation.selection

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState

/**
 * The role, interaction source and indication are dropped, where Compose uses them for semantics
 * and press feedback; a tri-state toggle is checked only when On, so Indeterminate reads as
 * unchecked.
 */
class ToggleableElement(
    val value: Boolean,
    val enabled: Boolean,
    val role: Role?,
    val onValueChange: (Boolean) -> Unit,
) : Modifier.Element {
    override fun applyTo(node: LayoutNode) {
        node.checked = value
        if (enabled) {
            node.onClick = { onValueChange(!value) }
            @Suppress("UNCHECKED_CAST")
            node.onValueChange = { v -> onValueChange(v as? Boolean ?: !value) }
        } else {
            node.enabled = false
        }
    }
}

class SelectableElement(val selected: Boolean, val enabled: Boolean, val role: Role?, val onClick: () -> Unit) : Modifier.Element {
    override fun applyTo(node: LayoutNode) {
        node.checked = selected
        if (enabled) node.onClick = onClick else node.enabled = false
    }
}

fun Modifier.toggleable(value: Boolean, enabled: Boolean = true, role: Role? = null, onValueChange: (Boolean) -> Unit): Modifier =
    this.then(ToggleableElement(value, enabled, role, onValueChange))

fun Modifier.toggleable(value: Boolean, interactionSource: MutableInteractionSource?, indication: Indication?,
                        enabled: Boolean = true, role: Role? = null, onValueChange: (Boolean) -> Unit): Modifier =
    this.then(ToggleableElement(value, enabled, role, onValueChange))

fun Modifier.triStateToggleable(state: ToggleableState, enabled: Boolean = true, role: Role? = null, onClick: () -> Unit): Modifier =
    this.then(SelectableElement(state == ToggleableState.On, enabled, role, onClick))

fun Modifier.selectable(selected: Boolean, enabled: Boolean = true, role: Role? = null, onClick: () -> Unit): Modifier =
    this.then(SelectableElement(selected, enabled, role, onClick))

fun Modifier.selectable(selected: Boolean, interactionSource: MutableInteractionSource?, indication: Indication?,
                        enabled: Boolean = true, role: Role? = null, onClick: () -> Unit): Modifier =
    this.then(SelectableElement(selected, enabled, role, onClick))

/**
 * Returns the modifier unchanged; Compose marks the group in semantics.
 */
fun Modifier.selectableGroup(): Modifier = this
