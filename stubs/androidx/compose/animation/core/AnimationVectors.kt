// Stand-in for Jetpack Compose's androidx.compose.animation.core AnimationVector(1D-4D),
// TwoWayConverter and the VectorConverters (not served for Android here), as in the library.
package androidx.compose.animation.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

abstract class AnimationVector : u.q_2() {
    abstract fun reset()
    abstract fun newVector(): AnimationVector
    abstract operator fun get(index: Int): Float
    abstract operator fun set(index: Int, value: Float)
    abstract val size: Int

    final override fun a(index: Int): Float = get(index)
    final override fun b(): Int = size
    final override fun c(): u.q_2 = newVector()
    final override fun e(index: Int, value: Float) = set(index, value)
}

class AnimationVector1D(initVal: Float) : AnimationVector() {
    var value: Float = initVal
        internal set
    override fun reset() { value = 0f }
    override fun newVector() = AnimationVector1D(0f)
    override fun get(index: Int) = if (index == 0) value else 0f
    override fun set(index: Int, value: Float) { if (index == 0) this.value = value }
    override val size: Int get() = 1
    override fun equals(other: Any?) = other is AnimationVector1D && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = "AnimationVector1D: value = $value"
}

class AnimationVector2D(v1: Float, v2: Float) : AnimationVector() {
    var v1: Float = v1
        internal set
    var v2: Float = v2
        internal set
    override fun reset() { v1 = 0f; v2 = 0f }
    override fun newVector() = AnimationVector2D(0f, 0f)
    override fun get(index: Int) = when (index) { 0 -> v1; 1 -> v2; else -> 0f }
    override fun set(index: Int, value: Float) { when (index) { 0 -> v1 = value; 1 -> v2 = value } }
    override val size: Int get() = 2
    override fun equals(other: Any?) = other is AnimationVector2D && other.v1 == v1 && other.v2 == v2
    override fun hashCode() = v1.hashCode() * 31 + v2.hashCode()
    override fun toString() = "AnimationVector2D: v1 = $v1, v2 = $v2"
}

class AnimationVector4D(v1: Float, v2: Float, v3: Float, v4: Float) : AnimationVector() {
    private val v = floatArrayOf(v1, v2, v3, v4)
    val v1: Float get() = v[0]
    val v2: Float get() = v[1]
    val v3: Float get() = v[2]
    val v4: Float get() = v[3]
    override fun reset() = v.fill(0f)
    override fun newVector() = AnimationVector4D(0f, 0f, 0f, 0f)
    override fun get(index: Int) = if (index in 0..3) v[index] else 0f
    override fun set(index: Int, value: Float) { if (index in 0..3) v[index] = value }
    override val size: Int get() = 4
    /**
     * contentEquals compares bit patterns, so here NaN equals NaN and 0f differs from -0f. The
     * library's AnimationVector4D compares each component with ==.
     */
    override fun equals(other: Any?) = other is AnimationVector4D && other.v.contentEquals(v)
    override fun hashCode() = v.contentHashCode()
    override fun toString() = "AnimationVector4D: v1 = $v1, v2 = $v2, v3 = $v3, v4 = $v4"
}

interface TwoWayConverter<T, V : AnimationVector> {
    val convertToVector: (T) -> V
    val convertFromVector: (V) -> T
}

fun <T, V : AnimationVector> TwoWayConverter(convertToVector: (T) -> V, convertFromVector: (V) -> T): TwoWayConverter<T, V> =
    object : TwoWayConverter<T, V> {
        override val convertToVector = convertToVector
        override val convertFromVector = convertFromVector
    }

val Float.Companion.VectorConverter: TwoWayConverter<Float, AnimationVector1D>
    get() = FloatToVector
val Int.Companion.VectorConverter: TwoWayConverter<Int, AnimationVector1D>
    get() = IntToVector
val Dp.Companion.VectorConverter: TwoWayConverter<Dp, AnimationVector1D>
    get() = DpToVector
val Offset.Companion.VectorConverter: TwoWayConverter<Offset, AnimationVector2D>
    get() = OffsetToVector
val Size.Companion.VectorConverter: TwoWayConverter<Size, AnimationVector2D>
    get() = SizeToVector
val IntOffset.Companion.VectorConverter: TwoWayConverter<IntOffset, AnimationVector2D>
    get() = IntOffsetToVector
val IntSize.Companion.VectorConverter: TwoWayConverter<IntSize, AnimationVector2D>
    get() = IntSizeToVector

private val FloatToVector = TwoWayConverter<Float, AnimationVector1D>({ AnimationVector1D(it) }, { it.value })
private val IntToVector = TwoWayConverter<Int, AnimationVector1D>({ AnimationVector1D(it.toFloat()) }, { it.value.toInt() })
private val DpToVector = TwoWayConverter<Dp, AnimationVector1D>({ AnimationVector1D(it.value) }, { Dp(it.value) })
private val OffsetToVector = TwoWayConverter<Offset, AnimationVector2D>({ AnimationVector2D(it.x, it.y) }, { Offset(it.v1, it.v2) })
private val SizeToVector = TwoWayConverter<Size, AnimationVector2D>({ AnimationVector2D(it.width, it.height) }, { Size(it.v1, it.v2) })
private val IntOffsetToVector = TwoWayConverter<IntOffset, AnimationVector2D>(
    { AnimationVector2D(it.x.toFloat(), it.y.toFloat()) }, { IntOffset(Math.round(it.v1), Math.round(it.v2)) })
private val IntSizeToVector = TwoWayConverter<IntSize, AnimationVector2D>(
    { AnimationVector2D(it.width.toFloat(), it.height.toFloat()) }, { IntSize(Math.round(it.v1), Math.round(it.v2)) })
