// Stand-in for Jetpack Compose's androidx.compose.ui.input.pointer.util.VelocityTracker: the
// velocity from the positions of the last 100 ms (end minus start over the time between).
package androidx.compose.ui.input.pointer.util

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

class VelocityTracker {
    private val times = ArrayList<Long>()
    private val positions = ArrayList<Offset>()

    fun addPosition(timeMillis: Long, position: Offset) {
        times.add(timeMillis); positions.add(position)
        while (times.size > 20) { times.removeAt(0); positions.removeAt(0) }
    }

    fun calculateVelocity(): Velocity {
        if (times.size < 2) return Velocity.Zero
        val end = times.last()
        var first = times.size - 1
        // Walks back to the oldest sample within 100 ms of the newest; the velocity is the
        // straight change between those two samples, not Compose's polynomial fit over all of
        // them.
        while (first > 0 && end - times[first - 1] <= 100L) first--
        val dt = (end - times[first]).toFloat()
        if (dt <= 0f) return Velocity.Zero
        val d = positions.last() - positions[first]
        return Velocity(d.x / dt * 1000f, d.y / dt * 1000f)
    }

    fun calculateVelocity(maximumVelocity: Velocity): Velocity {
        val v = calculateVelocity()
        return Velocity(v.x.coerceIn(-maximumVelocity.x, maximumVelocity.x), v.y.coerceIn(-maximumVelocity.y, maximumVelocity.y))
    }

    fun resetTracking() { times.clear(); positions.clear() }
}
