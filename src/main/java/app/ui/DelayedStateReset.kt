/*
 * When the holder's state is 7 and enabled is true, it waits 500 ms and then sets the state to 8.
 */
package app.ui

import app.frame.KeyHolder

private suspend fun DelayedStateReset(
    enabled: Boolean,
    stateFlow: KeyHolder
) {
    if (
        stateFlow
            .getState() == 7 &&
        enabled
    ) {

        kotlinx.coroutines.delay(
            500L
        )

        stateFlow.setState(
            8
        )
    }
}
