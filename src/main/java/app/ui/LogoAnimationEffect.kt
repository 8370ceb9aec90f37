/*
 * The launched effect of BrandLogo.UpdatePrompt, keyed on its play flag. Once play is true it
 * runs the intro timeline: progress goes from 0 to 1300 (milliseconds of the timeline that
 * WordAnimationDrawer draws from) one frame at a time, following the frame clock, and when the
 * timeline has ended onDone is called. While play is false the timeline stays where it is.
 */
package app.ui

import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.CoroutineScope

class LogoAnimationEffect(
    private val play: Boolean,
    private val onDone: Function0<*>,
    private val progress: L.a0_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!play) return
        progress.i(0f)
        val start = withFrameMillis { it }
        while (true) {
            val elapsed = (withFrameMillis { it } - start).toFloat()
            progress.i(minOf(elapsed, TIMELINE_END))
            if (elapsed >= TIMELINE_END) break
        }
        onDone.invoke()
    }

    private companion object {
        /** The background has faded out completely at this point of the timeline. */
        const val TIMELINE_END = 1300f
    }
}
