/*
 * Sets the indicator flags from the loading and selection state.
 */
package app.ui

import app.frame.MutableState
import kotlinx.coroutines.delay

private suspend fun blinkIndicator(
    isLoading: Boolean,
    isSelected: Boolean,
    visibleState: MutableState<Boolean>,
    hiddenState: MutableState<Boolean>
) {
    // Loading takes priority and always shows the indicator, whatever the selection.
    if (isLoading) {
        visibleState.value = true
        return
    }

    if (!isSelected) {
        visibleState.value = false
        return
    }

    // A visible, selected indicator is hidden and the hidden flag is held for 1200 ms, then
    // cleared.
    if (visibleState.value) {
        visibleState.value = false
        hiddenState.value = true
        delay(1200)
        hiddenState.value = false
        return
    }

    visibleState.value = false
}
