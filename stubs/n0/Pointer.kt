// R8 names of Jetpack Compose's androidx.compose.ui.input.pointer (stand-in in
// stubs/androidx/compose/ui/input/pointer/Pointer.kt): n0.x SuspendingPointerInputFilterKt
// (pointerInput), n0.D_2 PointerInputScope and n0.p_2 PointerInputChange (interfaces the real ones
// implement; c is the position, b the time, a() consume).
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

/** PointerInputScope under its R8 name. */
interface D_2

/** PointerInputChange under its R8 name: a() consume. */
interface p_2 {
    fun a()
}
