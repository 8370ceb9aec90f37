// Stand-in for Jetpack Compose's androidx.compose.ui.input.pointer (PointerInputScope,
// AwaitPointerEventScope, PointerEvent, PointerInputChange, PointerId, PointerType, PointerEventType,
// PointerEventPass, the change helpers and Modifier.pointerInput). No pointer events arrive here:
// a pointerInput block starts once on its node with a scope that knows the node (so gesture
// detectors can put their tap action on the tree), and waiting for an event never returns.
@file:JvmName("SuspendingPointerInputFilterKt")
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

@JvmInline value class PointerId(val value: Long)

@JvmInline value class PointerType(val value: Int) {
    companion object { val Unknown = PointerType(0); val Touch = PointerType(1); val Mouse = PointerType(2)
        val Stylus = PointerType(3); val Eraser = PointerType(4) }
}

@JvmInline value class PointerEventType(val value: Int) {
    companion object { val Unknown = PointerEventType(0); val Press = PointerEventType(1); val Release = PointerEventType(2)
        val Move = PointerEventType(3); val Enter = PointerEventType(4); val Exit = PointerEventType(5)
        val Scroll = PointerEventType(6) }
}

enum class PointerEventPass { Initial, Main, Final }

open class PointerInputChange(
    val id: PointerId,
    val uptimeMillis: Long,
    val position: Offset,
    val pressed: Boolean,
    val previousUptimeMillis: Long,
    val previousPosition: Offset,
    val previousPressed: Boolean,
    isInitiallyConsumed: Boolean = false,
    val type: PointerType = PointerType.Touch,
    val pressure: Float = 1f,
) : n0.p_2(position.packedValue, uptimeMillis) {
    /** R8 name of consume. */
    override fun a() = consume()

    var isConsumed: Boolean = isInitiallyConsumed
        private set
    fun consume() { isConsumed = true }
    override fun toString() = "PointerInputChange(id=$id, position=$position, pressed=$pressed, isConsumed=$isConsumed)"
}

class PointerEvent(val changes: List<PointerInputChange>, val type: PointerEventType = PointerEventType.Unknown) {
    /**
     * Both are always 0 in this stub, while Compose reports the buttons and keyboard modifiers
     * held during the event.
     */
    val buttons: Int get() = 0
    val keyboardModifiers: Int get() = 0
}

fun PointerInputChange.changedToDown(): Boolean = !isConsumed && !previousPressed && pressed
fun PointerInputChange.changedToDownIgnoreConsumed(): Boolean = !previousPressed && pressed
fun PointerInputChange.changedToUp(): Boolean = !isConsumed && previousPressed && !pressed
fun PointerInputChange.changedToUpIgnoreConsumed(): Boolean = previousPressed && !pressed
fun PointerInputChange.positionChanged(): Boolean = positionChange() != Offset.Zero
fun PointerInputChange.positionChange(): Offset = if (isConsumed) Offset.Zero else position - previousPosition
fun PointerInputChange.positionChangeIgnoreConsumed(): Offset = position - previousPosition
fun PointerInputChange.positionChangeConsumed(): Boolean = isConsumed
fun PointerInputChange.isOutOfBounds(size: IntSize): Boolean =
    position.x < 0f || position.x > size.width || position.y < 0f || position.y > size.height

interface AwaitPointerEventScope : Density {
    val size: IntSize
    val currentEvent: PointerEvent
    val viewConfiguration: ViewConfiguration
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T? =
        kotlinx.coroutines.withTimeoutOrNull(timeMillis) { block() }
    suspend fun <T> withTimeout(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T =
        kotlinx.coroutines.withTimeout(timeMillis) { block() }
}

interface PointerInputScope : Density {
    val size: IntSize
    val viewConfiguration: ViewConfiguration
    val extendedTouchPadding: androidx.compose.ui.geometry.Size get() = androidx.compose.ui.geometry.Size.Zero
    var interceptOutOfBoundsChildEvents: Boolean
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

private object NoEventsViewConfiguration : ViewConfiguration {
    override val longPressTimeoutMillis: Long get() = 400L
    override val doubleTapTimeoutMillis: Long get() = 300L
    override val doubleTapMinTimeMillis: Long get() = 40L
    override val touchSlop: Float get() = 8f
}

/** The scope a pointerInput block runs in: it knows its tree node; no events ever come. */
open class NodePointerInputScope(val node: LayoutNode?) : n0.D_2(), PointerInputScope, AwaitPointerEventScope {
    override val density: Float get() = 1f
    override val fontScale: Float get() = 1f
    /**
     * Size is always zero, and density and fontScale are always 1, whatever the node; Compose
     * gives the node's measured size and the screen's density.
     */
    override val size: IntSize get() = IntSize.Zero
    override val viewConfiguration: ViewConfiguration get() = NoEventsViewConfiguration
    override var interceptOutOfBoundsChildEvents: Boolean = false
    override val currentEvent: PointerEvent = PointerEvent(emptyList())
    /**
     * Suspends until cancelled and never yields an event in this stub; in Compose it returns the
     * next pointer event for the given pass.
     */
    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent = awaitCancellation()
    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = block()
}

/** Modifier.pointerInput: starts [block] once on the node it is applied to. */
open class PointerInputElement(val keys: List<Any?>, val block: suspend PointerInputScope.() -> Unit) : Modifier.Element {
    override fun applyTo(node: LayoutNode) {
        // Runs on each apply, and all failures are dropped: runCatching catches what is thrown on
        // start and the empty continuation ignores a later failed result. Compose restarts the
        // block when its keys change.
        runCatching { block.startCoroutine(NodePointerInputScope(node), Continuation(EmptyCoroutineContext) {}) }
    }
    override fun equals(other: Any?) = other is PointerInputElement && keys == other.keys && block == other.block
    override fun hashCode() = keys.hashCode() * 31 + block.hashCode()
}

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    this.then(PointerInputElement(listOf(key1), block))
fun Modifier.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    this.then(PointerInputElement(listOf(key1, key2), block))
fun Modifier.pointerInput(vararg keys: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    this.then(PointerInputElement(keys.toList(), block))
