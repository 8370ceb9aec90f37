/*
 * Does nothing unless config.variant is positive. Otherwise it marks key in cache, calls
 * refresher.b() after 350 ms, then sets visible true for 1800 ms and back to false.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// 설정이 켜져 있을 때만 셀을 잠깐 하이라이트했다가 끈다.
class HighlightTimer(
    private val config: KeyboardScreenConfig,
    private val cache: MutableMap<String, Boolean>,
    private val key: String,
    private val refresher: C.f_2,
    private val visible: MutableState<Boolean>,
) {
    suspend fun run() {
        if (config.variant <= 0) return
        cache[key] = true
        delay(350L)
        refresher.b()
        visible.value = true
        delay(1800L)
        visible.value = false
    }
}
