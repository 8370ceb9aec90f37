/*
 * One item's visibility as LambdaBlock's branch 4 tracks it on each layout: whether it overlaps
 * the viewport now, whether its entry has started, the viewport epoch it was last shown under, and
 * the entry's progress from 0 (not shown) to 1 (fully shown) that ItemVisibleJob drives.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class ItemVisibility {
    var visible: Boolean = false
    var started: Boolean = false
    var epoch: Int = 0
    val progress: MutableFloatState = mutableFloatStateOf(0f)
}
