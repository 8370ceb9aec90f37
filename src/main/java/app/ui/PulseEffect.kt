/*
 * When visibleState is true, reports 1.0f, waits 220 ms, then reports 1.25f; otherwise it returns
 * at once.
 */
package app.ui

import kotlinx.coroutines.delay

suspend fun pulseEffect(onChange: Function1<Float, Unit>, visibleState: L.X_2<Boolean>) {
    val triggered = visibleState.value
    if (!triggered) return

    onChange(1.0f)
    delay(220L)
    onChange(1.25f)
}
