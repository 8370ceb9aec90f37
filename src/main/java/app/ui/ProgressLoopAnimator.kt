/*
 * Raises the indicator after 100 ms. It then loops every 2.6 s, nudging the spinner to 0.13 and
 * back, and returns once readFlag on the state holder is true.
 */
package app.ui

import app.anim.AnimationSpecs
import app.anim.FloatStateHolder
import app.frame.ValueState
import kotlinx.coroutines.delay

private suspend fun ProgressLoopAnimator(
    indicator: FloatStateHolder,
    alpha: FloatStateHolder,
    spinner: FloatStateHolder,
    stateHolder: ValueState<Any?>,
    busy: ValueState<Boolean>
) {
    delay(100)
    indicator.animateTo(
        1f,
        AnimationSpecs.spring(0.62f, 400f, null, 4)
    )
    if (ComposeHelpers.readFlag(stateHolder)) {
        return
    }

    delay(2600)

    do {
        // Each nudge needs busy to be false, alpha to be exactly 0 and the flag to be unset. The
        // flag is checked again after the nudge, so a set flag ends the loop before the next wait.
        if (
            !busy.value &&
            alpha.value == 0f &&
            !ComposeHelpers.readFlag(stateHolder)
        ) {
            spinner.animateTo(
                0.13f,
                AnimationSpecs.spring(380, 6, null)
            )
            spinner.animateTo(
                0f,
                AnimationSpecs.spring(420, 6, null)
            )
        }
        if (ComposeHelpers.readFlag(stateHolder)) {
            return
        }
        delay(2600)
    } while (true)
}
