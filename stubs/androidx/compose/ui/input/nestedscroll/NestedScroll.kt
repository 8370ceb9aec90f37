// Stand-in for Jetpack Compose's androidx.compose.ui.input.nestedscroll (NestedScrollConnection,
// NestedScrollSource, NestedScrollDispatcher, Modifier.nestedScroll): a dispatcher hands scroll
// deltas to the connection it is attached to; no scroll events arrive by themselves here.
@file:JvmName("NestedScrollModifierKt")
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Velocity

@JvmInline
value class NestedScrollSource(val value: Int) {
    companion object {
        val UserInput = NestedScrollSource(1); val SideEffect = NestedScrollSource(2)
        val Drag = UserInput; val Fling = SideEffect
    }
}

interface NestedScrollConnection {
    fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset.Zero
    fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = Offset.Zero
    suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero
    suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = Velocity.Zero
}

class NestedScrollDispatcher {
    internal var connection: NestedScrollConnection? = null
    fun dispatchPreScroll(available: Offset, source: NestedScrollSource): Offset =
        connection?.onPreScroll(available, source) ?: Offset.Zero
    fun dispatchPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        connection?.onPostScroll(consumed, available, source) ?: Offset.Zero
    suspend fun dispatchPreFling(available: Velocity): Velocity = connection?.onPreFling(available) ?: Velocity.Zero
    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity =
        connection?.onPostFling(consumed, available) ?: Velocity.Zero
}

open class NestedScrollElement(val connection: NestedScrollConnection, val dispatcher: NestedScrollDispatcher?) : Modifier.Element {
    /**
     * Attaches the dispatcher to this element's own connection, so dispatched deltas come back to
     * it; in Compose a dispatcher sends them up to the parent nodes' connections, never to the
     * connection passed alongside it.
     */
    override fun applyTo(node: LayoutNode) { dispatcher?.connection = connection }
    override fun equals(other: Any?) = other is NestedScrollElement && connection == other.connection && dispatcher == other.dispatcher
    override fun hashCode() = connection.hashCode()
}

fun Modifier.nestedScroll(connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher? = null): Modifier =
    this.then(NestedScrollElement(connection, dispatcher))
