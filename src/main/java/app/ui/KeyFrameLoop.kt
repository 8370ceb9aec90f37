/*
 * Previews a sound theme at the given volume. It polls every 20 ms for up to 75 tries, about 1.5
 * s, until every down and up sound id is loaded. Then it plays each sound kind's down sound 115 ms
 * apart. It plays them even if loading never finished.
 */
package app.ui

import app.theme.SoundManager
import kotlinx.coroutines.delay

internal class KeyFrameLoop(
    private val cache: SoundManager,
    private val word: String,
    private val scale: Float,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form Java builds it in: the launch block, with no continuation yet. */
    constructor(cache: SoundManager, word: String, scale: Float, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(cache, word, scale)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        cache.setTheme(word)
        cache.volume = scale
        // Waits a bounded time for every sound of the theme to be loaded.
        for (attempt in 0 until 75) {
            if (cache.downSounds.isNotEmpty()) {
                val slots = cache.downSounds.values + cache.upSounds.values
                val allLoaded = slots.all { list ->
                    (list as IntArray).all { id -> id in cache.loadedIds }
                }
                if (allLoaded) break
            }
            kotlinx.coroutines.delay(20L)
        }
        for (key in ActionHandlers.soundKinds) {
            SoundManager.`playVariant$default`(cache, cache.downSounds[key] as IntArray?, 0f, 8)
            kotlinx.coroutines.delay(115L)
        }
    }
}
