/*
 * Builds four handler objects from the given state, animatables and callbacks, then registers them
 * with pointerScope through w.X_2.f. HapticClickAction, LaunchBlockAction and SwatchContent all
 * receive the same o0.b_2 instance, so they share it rather than each holding its own.
 */
package app.ui

import android.view.View
import app.keyboard2.DeferredAction

suspend fun ScreenEnterCoroutine(
    pointerScope: n0.D_2,
    dragState: L.X_2<Any?>,
    view: View,
    density: M0.b_2,
    controller: z3.e_2,
    offsetAnimatable: u.c_2,
    onStart: () -> Unit,
    onStop: () -> Unit,
    scaleAnimatable: u.c_2,
    onClose: () -> Unit,
    startState: L.X_2<Any?>,
    endState: L.X_2<Any?>,
    alphaAnimatable: u.c_2,
    scaleYAnimatable: u.c_2,
    containerState: L.X_2<Any?>,
    threshold: kotlin.Float,
    animatable: u.c_2
) {
    val contentYOffset = o0.b_2()
    val hapticAction = HapticClickAction(contentYOffset, dragState, view, 1)
    val resolveContext = LaunchBlockAction(contentYOffset, density, controller, dragState, offsetAnimatable, onStart, onStop, scaleAnimatable, onClose, startState, endState, view, alphaAnimatable, scaleYAnimatable, containerState)
    val resolveContext2 = DeferredAction(controller, dragState, offsetAnimatable, 20)
    val observeTransition = SwatchContent(contentYOffset, offsetAnimatable, threshold, controller, animatable, containerState, view)
    // The handlers go into w.K_2 in this order, with null as the last argument; DeferredAction
    // receives the fixed value 20.
    w.X_2.f(pointerScope, w.K_2(hapticAction, observeTransition, resolveContext, resolveContext2, null))
}

/**
 * The same gesture setup as the pointer-input block that Java code builds as an object
 * (BoxConstraintsContent): invoked with the pointer scope and a continuation, it runs
 * [ScreenEnterCoroutine] over the values it holds. The last constructor argument is the unused
 * completion of the compiled lambda.
 */
class ScreenEnterCoroutine(
    @JvmField val dragState: L.X_2<Any?>,
    @JvmField val view: View,
    @JvmField val density: M0.b_2,
    @JvmField val controller: z3.e_2,
    @JvmField val offsetAnimatable: u.c_2,
    @JvmField val onStart: () -> Unit,
    @JvmField val onStop: () -> Unit,
    @JvmField val scaleAnimatable: u.c_2,
    @JvmField val onClose: () -> Unit,
    @JvmField val startState: L.X_2<Any?>,
    @JvmField val endState: L.X_2<Any?>,
    @JvmField val alphaAnimatable: u.c_2,
    @JvmField val scaleYAnimatable: u.c_2,
    @JvmField val containerState: L.X_2<Any?>,
    @JvmField val threshold: kotlin.Float,
    @JvmField val animatable: u.c_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : k3.e_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(pointerScope: Any?, continuation: Any?): Any? {
        val block: suspend (n0.D_2) -> Unit = {
            ScreenEnterCoroutine(it, dragState, view, density, controller, offsetAnimatable, onStart, onStop, scaleAnimatable, onClose,
                startState, endState, alphaAnimatable, scaleYAnimatable, containerState, threshold, animatable)
        }
        return (block as Function2<Any?, Any?, Any?>).invoke(pointerScope, continuation)
    }
}
