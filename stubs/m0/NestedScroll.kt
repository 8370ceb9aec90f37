// R8 name of Jetpack Compose's androidx.compose.ui.input.nestedscroll.NestedScrollConnection (stand-in
// in stubs/androidx/compose/ui/input/nestedscroll/NestedScroll.kt): a connection whose Java
// implementation overrides the R8-named S (onPostScroll) and q0 (onPostFling), packed values.
package m0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

interface a_2 : NestedScrollConnection {
    /** onPostScroll(consumed, available, source): the offset consumed, packed. */
    fun S(consumed: Long, available: Long, source: Int): Long = Offset.Zero.packedValue

    /** onPostFling(consumed, available): a boxed Velocity or COROUTINE_SUSPENDED. */
    fun q0(consumed: Long, available: Long, continuation: Continuation<Any?>): Any? = M0.p_2(Velocity.Zero.packedValue)

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        Offset(S(consumed.packedValue, available.packedValue, source.value))

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val r = suspendCoroutineUninterceptedOrReturn<Any?> { c -> q0(consumed.packedValue, available.packedValue, c) }
        return when (r) {
            is M0.p_2 -> Velocity(r.a)
            is Velocity -> r
            is Long -> Velocity(r)
            else -> Velocity.Zero
        }
    }
}
