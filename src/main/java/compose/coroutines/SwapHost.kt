/*
 * The host of a swap animation and its scheduler: the scheduler waits out a step (delay) or swaps to
 * a source over a duration, forward (id first) or backward (duration first), and remembers which
 * source it shows and which way the last swap ran.
 */
package compose.coroutines

import units.WordSource

class SwapHost(@JvmField val scheduler: SwapScheduler = SwapScheduler())

class SwapScheduler {
    /** The source shown once the running swap is over. */
    var currentId: Int = WordSource.defaultId
        private set

    /** Whether the last swap ran backward. */
    var backward: Boolean = false
        private set

    /** Waits [duration] ms before the next step. */
    suspend fun delay(duration: Long) = kotlinx.coroutines.delay(duration)

    /** Swaps forward to [id] over [duration] ms. */
    suspend fun swap(id: Int, duration: Long) {
        backward = false
        kotlinx.coroutines.delay(duration)
        currentId = id
    }

    /** Swaps backward to [id] over [duration] ms. */
    suspend fun swap(duration: Long, id: Int) {
        backward = true
        kotlinx.coroutines.delay(duration)
        currentId = id
    }
}
