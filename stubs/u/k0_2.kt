// R8 name of androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec in its compiled
// form: k = getValueFromNanos, l = getVelocityFromNanos, i = durationMillis, n = delayMillis.
package u

interface k0_2 {
    fun k(playTimeNanos: Long, initialValue: q_2, targetValue: q_2, initialVelocity: q_2): q_2
    fun l(playTimeNanos: Long, initialValue: q_2, targetValue: q_2, initialVelocity: q_2): q_2
    fun i(): Int
    fun n(): Int
}
