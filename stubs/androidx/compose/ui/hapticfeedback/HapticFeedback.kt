// Stand-in for Jetpack Compose's androidx.compose.ui.hapticfeedback (HapticFeedback,
// HapticFeedbackType, PlatformHapticFeedback): performs the feedback on an Android view.
package androidx.compose.ui.hapticfeedback

import android.view.HapticFeedbackConstants
import android.view.View

@JvmInline
value class HapticFeedbackType(internal val value: Int) {
    companion object {
        val LongPress = HapticFeedbackType(HapticFeedbackConstants.LONG_PRESS)
        val TextHandleMove = HapticFeedbackType(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
        val ContextClick = HapticFeedbackType(HapticFeedbackConstants.CONTEXT_CLICK)
        val VirtualKey = HapticFeedbackType(HapticFeedbackConstants.VIRTUAL_KEY)
        val Confirm = HapticFeedbackType(HapticFeedbackConstants.CONFIRM)
        val Reject = HapticFeedbackType(HapticFeedbackConstants.REJECT)
        val KeyboardTap = HapticFeedbackType(HapticFeedbackConstants.KEYBOARD_TAP)
        val SegmentTick = HapticFeedbackType(HapticFeedbackConstants.SEGMENT_TICK)
        val ToggleOn = HapticFeedbackType(HapticFeedbackConstants.TOGGLE_ON)
        val ToggleOff = HapticFeedbackType(HapticFeedbackConstants.TOGGLE_OFF)
        fun values(): List<HapticFeedbackType> = listOf(LongPress, TextHandleMove)
    }
}

interface HapticFeedback : j0.a_2 {
    fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType)
    override fun a() = performHapticFeedback(HapticFeedbackType.LongPress)
}

/** Haptic feedback through [view] (none when there is no view). */
open class PlatformHapticFeedback(private val view: View?) : HapticFeedback, j0.b_2 {
    /**
     * A null view makes this do nothing in this stub, while Compose's Android implementation
     * always holds a non-null View.
     */
    override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {
        view?.performHapticFeedback(hapticFeedbackType.value)
    }
}
