/*
 * Installs tap detection on the pointer scope. Each press sets loading until release through
 * FlagPulse, and a completed tap calls the handler that SwipeThresholdHandler builds from the
 * remaining states and callbacks.
 */
package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

suspend fun StateCollector(
    scope: PointerInputScope,
    loading: MutableState<Boolean>,
    onComplete: () -> Unit,
    enabled: Boolean,
    dispatcher: CoroutineScope,
    hidden: MutableState<Boolean>,
    target: MutableIntState,
    clock: MutableLongState,
    visible: MutableState<Boolean>,
    progress: MutableFloatState,
    finished: MutableState<Boolean>,
) {
    // detectTapGestures keeps handling gestures until its coroutine is cancelled, so this call
    // does not return after a single tap.
    scope.detectTapGestures(
        onPress = { FlagPulse(this, loading) },
        onTap = SwipeThresholdHandler(scope, onComplete, enabled, dispatcher, hidden, target, clock, visible, progress, finished),
    )
}

/**
 * SwipeThresholdHandler over the scope and states as this file holds them, as detectTapGestures'
 * onTap: the handler takes them under their R8 names (the real states implement those) and the tap
 * offset boxed as c0.b_2.
 */
@Suppress("UNCHECKED_CAST")
private fun SwipeThresholdHandler(
    scope: PointerInputScope,
    onComplete: () -> Unit,
    enabled: Boolean,
    dispatcher: CoroutineScope,
    hidden: MutableState<Boolean>,
    target: MutableIntState,
    clock: MutableLongState,
    visible: MutableState<Boolean>,
    progress: MutableFloatState,
    finished: MutableState<Boolean>,
): (androidx.compose.ui.geometry.Offset) -> Unit {
    val handler = app.ui.SwipeThresholdHandler(
        scope as n0.D_2, onComplete, enabled, z3.e_2(dispatcher.coroutineContext), hidden as L.X_2<Any?>,
        target as L.b0_2, clock as L.c0_2, visible as L.X_2<Any?>, progress as L.a0_2, finished as L.X_2<Any?>,
    )
    return { offset -> handler.invoke(c0.b_2(offset.packedValue)) }
}
