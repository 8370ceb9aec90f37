/*
 * Suspends for the given duration using the host scheduler's delay.
 */
package compose.coroutines

suspend fun delayedCall(host: SwapHost, duration: Long) {
    host.scheduler.delay(duration)
}
