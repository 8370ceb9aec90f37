// R8 names of Jetpack Compose's androidx.compose.foundation.text.selection pieces (stand-in in
// stubs/androidx/compose/foundation/text/selection/TextFieldSelectionManager.kt): H.L_2
// TextFieldSelectionManager (state as field d, h getHandlePosition packed, i the value), and the
// lambdas R8 named beside it: K_2 a handle's drag observer, M_2 a handle's offset provider, N_2 the
// pointer-input block that feeds a drag observer.
package H

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

open class L_2 : TextFieldSelectionManager() {
    /** state. */
    @JvmField var d: F.H0_2? = null

    override var state: LegacyTextFieldState?
        get() = d
        set(value) {
            d = value as F.H0_2?
        }

    /** getHandlePosition, packed. */
    fun h(isStartHandle: Boolean): Long = getHandlePosition(isStartHandle).packedValue

    /** getValue. */
    fun i(): G0.x = G0.x.of(value)
}

/** The drag observer of one handle of [manager]. */
class K_2(manager: TextFieldSelectionManager, isStartHandle: Boolean) :
    F.l0_2, TextDragObserver by manager.handleDragObserver(isStartHandle)

/** Where one handle of [manager] stands. */
class M_2(private val manager: TextFieldSelectionManager, private val isStartHandle: Boolean) : OffsetProvider {
    override fun provide(): Offset = manager.getHandlePosition(isStartHandle)
}

/** The pointer-input block that tells [observer] of drags (the second argument is R8's unused continuation). */
class N_2(private val observer: TextDragObserver, @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?) :
    Function2<PointerInputScope, Continuation<Unit>, Any?> {
    private val block: suspend PointerInputScope.() -> Unit = {
        detectDragGestures(
            onDragStart = { observer.onStart(it) },
            onDragEnd = { observer.onStop() },
            onDragCancel = { observer.onCancel() },
        ) { _, dragAmount -> observer.onDrag(dragAmount) }
    }

    override fun invoke(scope: PointerInputScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
