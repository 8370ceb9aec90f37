/*
 * The visible window of a scrolling page that LambdaBlock's branch 4 tests items against: top and
 * height of the window in root coordinates, and an epoch that the page raises when it is reset, so
 * items that come into view afterwards play their entry again. An item counts as visible while it
 * overlaps the open interval (top, top + height).
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class ViewportState {
    val top: MutableFloatState = mutableFloatStateOf(0f)
    val height: MutableFloatState = mutableFloatStateOf(0f)
    var epoch: Int = 0
}
