/*
 * Forwards a swap to the host scheduler, ordering the default id and duration by direction.
 */
package compose.coroutines

import units.WordSource

suspend fun swapDirection(backward: Boolean,host: SwapHost, duration: Long) {
    if(!backward) {
        host.scheduler.swap(WordSource.defaultId, duration)
    } else {
        host.scheduler.swap(duration, WordSource.defaultId)
    }
}
