// Stand-in for Jetpack Compose's androidx.compose.ui.window (Dialog, DialogProperties, Popup,
// PopupProperties, SecureFlagPolicy, DialogWindowProvider, PopupPositionProvider): a dialog or popup
// is a node of the screen tree with its content inside; its dismiss action is the node's change
// action (called with null), and a click outside is not modelled.
@file:JvmName("AndroidDialog_androidKt")
package androidx.compose.ui.window

import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

enum class SecureFlagPolicy { Inherit, SecureOn, SecureOff }

open class DialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    val usePlatformDefaultWidth: Boolean = true,
    val decorFitsSystemWindows: Boolean = true,
) {
    constructor(dismissOnBackPress: Boolean = true, dismissOnClickOutside: Boolean = true,
                securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit) :
        this(dismissOnBackPress, dismissOnClickOutside, securePolicy, true, true)

    override fun equals(other: Any?) = other is DialogProperties && dismissOnBackPress == other.dismissOnBackPress &&
        dismissOnClickOutside == other.dismissOnClickOutside && securePolicy == other.securePolicy &&
        usePlatformDefaultWidth == other.usePlatformDefaultWidth && decorFitsSystemWindows == other.decorFitsSystemWindows
    override fun hashCode() = listOf(dismissOnBackPress, dismissOnClickOutside, securePolicy, usePlatformDefaultWidth).hashCode()
}

open class PopupProperties(
    val focusable: Boolean = false,
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    val excludeFromSystemGesture: Boolean = true,
    val clippingEnabled: Boolean = true,
)

interface DialogWindowProvider {
    val window: Window
}

interface PopupPositionProvider {
    fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection,
                          popupContentSize: IntSize): IntOffset
}

@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) {
    // The properties are ignored here. In Compose, dismissOnBackPress and dismissOnClickOutside
    // decide whether back or an outside tap call onDismissRequest, and the content is shown in a
    // platform dialog window.
    LayoutNode.emit("Dialog", content = content) { onValueChange = { onDismissRequest() } }
}

@Composable
fun Popup(alignment: Alignment = Alignment.TopStart, offset: IntOffset = IntOffset(0, 0),
          onDismissRequest: (() -> Unit)? = null, properties: PopupProperties = PopupProperties(),
          content: @Composable () -> Unit) {
    // The alignment, offset and properties are ignored. This node has no position or focus
    // behaviour, unlike Compose's Popup window.
    LayoutNode.emit("Popup", content = content) { if (onDismissRequest != null) onValueChange = { onDismissRequest() } }
}

@Composable
fun Popup(popupPositionProvider: PopupPositionProvider, onDismissRequest: (() -> Unit)? = null,
          properties: PopupProperties = PopupProperties(), content: @Composable () -> Unit) {
    LayoutNode.emit("Popup", content = content) { if (onDismissRequest != null) onValueChange = { onDismissRequest() } }
}
