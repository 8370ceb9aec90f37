// R8 names of Jetpack Compose's androidx.compose.ui.geometry (stand-in in
// stubs/androidx/compose/ui/geometry/Geometry.kt): c0.b_2 Offset and c0.e_2 Size (their packed long
// helpers; b_2 is also a boxed Offset), c0.c_2 Rect and c0.d_2 RoundRect (subclasses that carry the
// edge fields the Java code reads), c0.a_2 (a class-init trigger).
package c0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size

/** Offset: box of a packed offset, and its statics. */
open class b_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is b_2 && a == other.a
    override fun hashCode() = a.hashCode()
    override fun toString() = Offset(a).toString()

    companion object {
        @JvmField val b: Long = Offset.Zero.packedValue
        @JvmField val c: Long = Offset.Infinite.packedValue
        @JvmField val d: Long = Offset.Unspecified.packedValue
        /** getX-impl. */
        @JvmStatic fun d(packed: Long): Float = Offset(packed).x
        /** getY-impl. */
        @JvmStatic fun e(packed: Long): Float = Offset(packed).y
    }
}

/** Size: statics over a packed size. */
object e_2 {
    @JvmStatic fun d(packed: Long): Float = Size(packed).width
    @JvmStatic fun b(packed: Long): Float = Size(packed).height
    @JvmStatic fun c(packed: Long): Float = Size(packed).minDimension
}

/** Rect with its edges as fields a (left), b (top), c (right), d (bottom). */
open class c_2(left: Float, top: Float, right: Float, bottom: Float) : Rect(left, top, right, bottom) {
    @JvmField val a: Float = left
    @JvmField val b: Float = top
    @JvmField val c: Float = right
    @JvmField val d: Float = bottom

    /** getCenter. */
    fun a(): Long = center.packedValue
    /** getHeight. */
    fun b(): Float = height
    /** getWidth. */
    fun c(): Float = width
    /** translate(offset). */
    fun f(offset: Long): c_2 = of(translate(Offset(offset)))

    companion object {
        @JvmField val e: c_2 = c_2(0f, 0f, 0f, 0f)

        /** [rect] as a c_2. */
        @JvmStatic fun of(rect: Rect): c_2 = rect as? c_2 ?: c_2(rect.left, rect.top, rect.right, rect.bottom)
    }
}

/** RoundRect with its left and top as fields a and b. */
open class d_2(left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long,
               bottomLeft: Long) : RoundRect(left, top, right, bottom, CornerRadius(topLeft), CornerRadius(topRight),
    CornerRadius(bottomRight), CornerRadius(bottomLeft)) {
    @JvmField val a: Float = left
    @JvmField val b: Float = top

    /** getHeight. */
    fun a(): Float = height
    /** getWidth. */
    fun b(): Float = width

    companion object {
        /** [r] as a d_2. */
        @JvmStatic fun of(r: RoundRect): d_2 = r as? d_2 ?: d_2(r.left, r.top, r.right, r.bottom,
            r.topLeftCornerRadius.packedValue, r.topRightCornerRadius.packedValue,
            r.bottomRightCornerRadius.packedValue, r.bottomLeftCornerRadius.packedValue)
    }
}

/** A static int that the Java code reads to make the geometry classes load. */
object a_2 {
    @JvmField var b: Int = 0
}
