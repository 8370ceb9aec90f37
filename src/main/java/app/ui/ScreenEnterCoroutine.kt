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
