// R8 names of Jetpack Compose's androidx.compose.ui.input.pointer (stand-in in
// stubs/androidx/compose/ui/input/pointer/Pointer.kt): n0.x SuspendingPointerInputFilterKt
// (pointerInput), n0.D_2 PointerInputScope (its size as field A) and n0.p_2 PointerInputChange (c the
// position, b the time, a() consume): base classes of the real scope and change.
package n0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object x {
    /** pointerInput(modifier, key1, block). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier, key1: Any?, block: Any): X.l_2 =
        modifier.pointerInput(key1, block as suspend PointerInputScope.() -> Unit) as X.l_2
}

/** PointerInputScope under its R8 name: the size of its node (packed) as field A. */
abstract class D_2 {
    @JvmField var A: Long = 0L
}

/** PointerInputChange under its R8 name: c the position (packed), b the time, a() consume. */
abstract class p_2(@JvmField val c: Long, @JvmField val b: Long) {
    abstract fun a()
}
