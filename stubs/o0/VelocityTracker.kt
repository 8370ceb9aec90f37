// R8 name of Jetpack Compose's androidx.compose.ui.input.pointer.util.VelocityTracker (stand-in in
// stubs/androidx/compose/ui/input/pointer/util/VelocityTracker.kt): a addPosition, c calculateVelocity
// (packed values).
package o0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.util.VelocityTracker

class b_2 {
    val tracker = VelocityTracker()
    fun a(timeMillis: Long, position: Long) = tracker.addPosition(timeMillis, Offset(position))
    fun c(): Long = tracker.calculateVelocity().packedValue
    fun d() = tracker.resetTracking()
}
