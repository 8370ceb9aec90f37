/*
 * Reveals items progressively by raising a shared counter by two per frame until it reaches the
 * list size. From 0 with 5 items it goes 2, 4, 6 and can overshoot.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.coroutineContext

internal class CounterLoop(
    private val items: ArrayList<*>,
    private val counter: MutableState<Int>,
) {
    suspend fun run() {
        // Advances the counter by two on each frame until it covers all items.
        while (counter.value < items.size) {
            coroutineContext.monotonicFrameClock.withFrameNanos(SwitchFunction1(11))
            counter.value = counter.value + 2
        }
    }
}
