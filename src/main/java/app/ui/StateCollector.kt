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
