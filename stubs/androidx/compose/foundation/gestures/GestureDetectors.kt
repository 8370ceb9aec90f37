// Stand-in for Jetpack Compose's androidx.compose.foundation.gestures TapGestureDetectorKt,
// DragGestureDetectorKt, ForEachGestureKt and DraggableKt (not served for Android here). No pointer
// events come, so a detector puts its tap actions on the node of its pointerInput block (where a run
// can click them) and returns; drag detectors have nothing to wait for.
package androidx.compose.foundation.gestures

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.NodePointerInputScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

interface PressGestureScope : Density {
    suspend fun awaitRelease()
    suspend fun tryAwaitRelease(): Boolean
}

/** A press that is released at once, as a click is. */
private class ReleasedPress(density: Density) : PressGestureScope, Density by density {
    override suspend fun awaitRelease() {}
    override suspend fun tryAwaitRelease(): Boolean = true
}

private fun startPress(scope: PointerInputScope, onPress: suspend PressGestureScope.(Offset) -> Unit) {
    val press = ReleasedPress(scope)
    val start: suspend () -> Unit = { press.onPress(Offset.Zero) }
    start.startCoroutine(Continuation(EmptyCoroutineContext) {})
}

suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null,
    onPress: suspend PressGestureScope.(Offset) -> Unit = {},
    onTap: ((Offset) -> Unit)? = null,
) {
    // onDoubleTap is never called, and onTap and onPress get Offset.Zero, not the press position
    // Compose gives.
    val node = (this as? NodePointerInputScope)?.node ?: return
    val scope = this
    node.onClick = {
        startPress(scope, onPress)
        onTap?.invoke(Offset.Zero)
    }
    if (onLongPress != null) node.onLongClick = { onLongPress(Offset.Zero) }
}

/**
 * Returns at once without calling back, unlike Compose, which suspends handling drags until
 * cancelled; the detectors below do the same.
 */
suspend fun PointerInputScope.detectDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onDrag: (change: PointerInputChange, dragAmount: Offset) -> Unit,
) {}

suspend fun PointerInputScope.detectDragGesturesAfterLongPress(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onDrag: (change: PointerInputChange, dragAmount: Offset) -> Unit,
) {}

suspend fun PointerInputScope.detectVerticalDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onVerticalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit,
) {}

suspend fun PointerInputScope.detectHorizontalDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onHorizontalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit,
) {}

suspend fun PointerInputScope.detectTransformGestures(
    panZoomLock: Boolean = false,
    onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Unit,
) {}

/** Runs [block] for each gesture; with no events there is none, so it returns at once. */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {}

interface DragScope {
    fun dragBy(pixels: Float)
}

interface DraggableState {
    suspend fun drag(dragPriority: MutatePriority = MutatePriority.Default, block: suspend DragScope.() -> Unit)
    fun dispatchRawDelta(delta: Float)
}

fun DraggableState(onDelta: (Float) -> Unit): DraggableState = object : DraggableState {
    // dragPriority is ignored and drags may overlap, unlike Compose, where a mutex orders them.
    override suspend fun drag(dragPriority: MutatePriority, block: suspend DragScope.() -> Unit) {
        object : DragScope { override fun dragBy(pixels: Float) = onDelta(pixels) }.block()
    }
    override fun dispatchRawDelta(delta: Float) = onDelta(delta)
}

@Composable
fun rememberDraggableState(onDelta: (Float) -> Unit): DraggableState = remember { DraggableState(onDelta) }

class DraggableElement(val state: DraggableState, val orientation: Orientation, val enabled: Boolean) : Modifier.Element

/**
 * Keeps only state, orientation and enabled; the other arguments are dropped.
 */
fun Modifier.draggable(
    state: DraggableState,
    orientation: Orientation,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    startDragImmediately: Boolean = false,
    onDragStarted: suspend kotlinx.coroutines.CoroutineScope.(startedPosition: Offset) -> Unit = {},
    onDragStopped: suspend kotlinx.coroutines.CoroutineScope.(velocity: Float) -> Unit = {},
    reverseDirection: Boolean = false,
): Modifier = this.then(DraggableElement(state, orientation, enabled))
