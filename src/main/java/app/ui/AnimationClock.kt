/*
 * Timeline helpers of the one-shot screen animations: where a time in milliseconds stands inside
 * a window of the timeline, and the curves those windows are eased with. EASING is the standard
 * decelerate-then-settle curve that the swaying bitmap eases in with, revealEasing the same
 * curve for the circular reveal, and fadeEasing an accelerating curve for the closing fade.
 */
package app.ui

object AnimationClock {
    @JvmField val EASING = u.t_2(0.4f, 0.0f, 0.2f, 1.0f)
    @JvmField val revealEasing = u.t_2(0.4f, 0.0f, 0.2f, 1.0f)
    @JvmField val fadeEasing = u.t_2(0.4f, 0.0f, 1.0f, 1.0f)

    /** How far time has gone through the window of duration ms that opens at start: 0 to 1. */
    @JvmStatic
    fun progress(start: Int, duration: Int, time: Long): Float =
        if (duration <= 0) (if (time >= start) 1f else 0f)
        else ((time - start).toFloat() / duration).coerceIn(0f, 1f)

    /** The same as progress. */
    @JvmStatic
    fun fraction(start: Int, duration: Int, time: Long): Float = progress(start, duration, time)
}
