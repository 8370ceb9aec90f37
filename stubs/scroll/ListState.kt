// Invented name scroll.ListState for androidx.compose.foundation.ScrollState: maxScroll = the state of its
// largest offset.
package scroll

import androidx.compose.runtime.MutableIntState

open class ListState(initial: Int) : v.G0_2(initial) {
    /** The largest offset's state. */
    @JvmField val maxScroll: MutableIntState = maxValueState
}
