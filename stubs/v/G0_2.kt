// R8 name of androidx.compose.foundation.ScrollState: a = the offset state, f = whether it has
// scrolled from the start (a state read with e()), a() = canScrollForward, f() = the offset.
package v

import androidx.compose.foundation.ScrollState

open class G0_2(initial: Int) : ScrollState(initial) {
    @JvmField val f = Scrolled(this)

    fun a(): Boolean = canScrollForward

    fun f(): Int = value

    /** The largest offset (maxValue) as a state: d.h() reads it. */
    @JvmField val d = MaxValue(this)

    /** Whether the state has left the start: e() reads it. */
    class Scrolled(private val state: ScrollState) : androidx.compose.runtime.State<Boolean> {
        override val value: Boolean get() = state.canScrollBackward
        fun e(): Boolean = value
    }

    class MaxValue(private val state: ScrollState) {
        fun h(): Int = state.maxValue
    }
}
