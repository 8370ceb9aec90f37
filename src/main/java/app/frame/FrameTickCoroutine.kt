/*
 * Waits 16 ms, then passes System.nanoTime() to the callback and returns its result.
 */
package app.frame

import kotlinx.coroutines.delay

class FrameTickCoroutine(private val callback: (Long) -> Any?) {
    suspend fun run(): Any? {
        delay(16)
        return callback(System.nanoTime())
    }
}
