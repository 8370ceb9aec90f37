/*
 * The launched effect of ThemeComponents.SwitchButton, keyed on isOn: it moves the thumb
 * animatable to 1 (on) or 0 (off), over the same 150 ms as the track colour when animations are
 * on, at once when they are off.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SwitchToggleCoroutine(
    @JvmField val isOn: Boolean,
    @JvmField val animate: Boolean,
    @JvmField val thumbPosition: u.c_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : k3.e_2<Any?, Any?, Any?> {

    /** Runs as a suspend block: (scope, continuation), as LaunchedEffect starts it. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { move() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun move() {
        val target = if (isOn) 1f else 0f
        if (animate) {
            u.c_2.b(thumbPosition, target, u.d_2.l(150, 6, null))
        } else {
            thumbPosition.e(target)
        }
    }
}
