/*
 * The frame callback ProgressAnimator waits on first (tag 0, the only one its caller uses): it
 * answers the frame time in nanoseconds as it comes, which becomes the animation's start time.
 */
package app.ui

internal class FrameStartLambda(@Suppress("UNUSED_PARAMETER") tag: Int) : (Long) -> Long {
    override fun invoke(frameTimeNanos: Long): Long = frameTimeNanos
}
