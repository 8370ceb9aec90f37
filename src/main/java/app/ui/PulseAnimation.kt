/*
 * Waits one frame, then asks the requester to show a unit rectangle, then one whose bottom edge is
 * targetValue.
 */
package app.ui

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Rect

suspend fun PulseAnimation(state: BringIntoViewRequester, targetValue: Float) {
    // Wait for the next frame before requesting the area
    withFrameNanos { }
    state.bringIntoView(Rect(0f, 0f, 1f, 1f))
    state.bringIntoView(Rect(0f, 0f, 1f, targetValue))
}
