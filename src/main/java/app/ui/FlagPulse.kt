/*
 * Sets pressed to true for the length of a press, and back to false on release or cancellation
 * alike.
 */
package app.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState

suspend fun FlagPulse(
    scope: PressGestureScope,
    pressed: MutableState<Boolean>,
) {
    pressed.value = true
    scope.tryAwaitRelease()
    pressed.value = false
}
