/*
 * Runs one pass: it exits early on a set token or a null LocalSettings.state, passes w.X_2.i an
 * offset when reverse is null or expand is true, and otherwise asks the requester for two rects.
 */
package app.ui

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Rect

suspend fun ScrollIntoViewRoutine(
    reverse: String?,
    expand: Boolean,
    shrink: BringIntoViewRequester,
    alpha: Float,
    invalidToken: MutableState<Boolean>,
) {
    // A set token is cleared and this run is skipped, so only the next call goes on.
    if (invalidToken.value) {
        invalidToken.value = false
        return
    }
    val target = LocalSettings.state ?: return
    // Wait for the next frame before scrolling
    withFrameNanos { }
    if (reverse == null) {
        val to = LocalSettings.counter
        w.X_2.i(target, to - target.a.h())
        return
    }
    if (expand) {
        w.X_2.i(target, 0 - target.a.h())
        return
    }
    shrink.bringIntoView(Rect(0f, 0f, 1f, 1f))
    shrink.bringIntoView(Rect(0f, 0f, 1f, alpha))
}
