// R8 name of androidx.compose.animation.core.AnimationVector: a(i) = get, b() = size,
// c() = newVector, e(i, v) = set. The real class extends it.
package u

abstract class q_2 {
    abstract fun a(index: Int): Float
    abstract fun b(): Int
    abstract fun c(): q_2
    abstract fun e(index: Int, value: Float)
}
