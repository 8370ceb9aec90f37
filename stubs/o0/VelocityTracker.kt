// R8 name of Jetpack Compose's androidx.compose.ui.input.pointer.util.VelocityTracker (stand-in in
// stubs/androidx/compose/ui/input/pointer/util/VelocityTracker.kt): a addPosition, c calculateVelocity
// (packed values), b calculateVelocity(maximumVelocity).
package o0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.util.VelocityTracker

class b_2 {
    val tracker = VelocityTracker()
    fun a(timeMillis: Long, position: Long) = tracker.addPosition(timeMillis, Offset(position))
    fun c(): Long = tracker.calculateVelocity().packedValue
    /** calculateVelocity(maximumVelocity), both packed. */
    fun b(maximumVelocity: Long): Long = tracker.calculateVelocity(androidx.compose.ui.unit.Velocity(maximumVelocity)).packedValue
    fun d() = tracker.resetTracking()
}
