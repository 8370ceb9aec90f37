// R8 names of Jetpack Compose's androidx.compose.ui.unit (stand-in in
// stubs/androidx/compose/ui/unit/Unit.kt): M0.b_2 Density (an interface that the real Density
// extends, with R8-named members), boxes of the value classes (e_2 Dp, n_2 TextUnit, i_2/IntOffset,
// p_2 Velocity) with their statics, a_2 Constraints and k_2 IntSize statics, j_2 IntRect,
// d_2 DensityWithConverter, m_2 LinearFontScaleConverter, h_2 the font-scaling flag.
package M0

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DensityWithConverter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.LinearFontScaleConverter

/** Density under its R8 name; the real Density implements these members. */
interface b_2 {
    /** getDensity. */
    fun a(): Float
    /** getFontScale. */
    fun w(): Float
    /** Dp.toPx. */
    fun W(dp: Float): Float
    /** Dp.roundToPx. */
    fun p(dp: Float): Int
    /** Float.toDp (a Dp as a float). */
    fun u0(px: Float): Float
    /** Int.toDp (a Dp as a float). */
    fun s0(px: Int): Float
    /** Float.toSp (a packed TextUnit). */
    fun R(px: Float): Long
}

/** Dp: a boxed Dp (field h), made by box-impl a. */
class e_2(@JvmField val h: Float) : Comparable<e_2> {
    override fun compareTo(other: e_2): Int = Dp(h).compareTo(Dp(other.h))
    override fun equals(other: Any?) = other is e_2 && h == other.h
    override fun hashCode() = h.hashCode()
    override fun toString() = Dp(h).toString()

    companion object {
        @JvmStatic fun a(value: Float): e_2 = e_2(value)
    }
}

/** TextUnit: a boxed TextUnit (field a) and its statics. */
class n_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is n_2 && a == other.a
    override fun hashCode() = a.hashCode()
    override fun toString() = TextUnit(a).toString()

    companion object {
        /** TextUnit.Unspecified. */
        @JvmField val c: Long = TextUnit.Unspecified.packedValue
        /** getValue-impl. */
        @JvmStatic fun c(packed: Long): Float = TextUnit(packed).value
    }
}

/** IntOffset: a boxed IntOffset (field a). */
open class IntOffset(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is M0.IntOffset && a == other.a
    override fun hashCode() = a.hashCode()
    override fun toString() = androidx.compose.ui.unit.IntOffset(a).toString()
}

/** IntOffset under its R8 name, with IntOffset.Zero. */
class i_2(a: Long) : M0.IntOffset(a) {
    companion object {
        /** A static int the Java code reads so that the class is loaded. */
        @JvmField val c: Int = 0
    }
}

/** IntSize: statics over a packed size. */
class k_2(@JvmField val a: Long) {
    companion object {
        /** getWidth-impl. */
        @JvmStatic fun b(packed: Long): Int = IntSize(packed).width
        /** getHeight-impl. */
        @JvmStatic fun a(packed: Long): Int = IntSize(packed).height
    }
}

/** Velocity: a boxed Velocity and its statics. */
class p_2(@JvmField val a: Long) {
    companion object {
        @JvmField val b: Long = Velocity.Zero.packedValue
        /** A static int the Java code reads so that the class is loaded. */
        @JvmField val c: Int = 0
        /** getX-impl. */
        @JvmStatic fun b(packed: Long): Float = Velocity(packed).x
        /** getY-impl. */
        @JvmStatic fun c(packed: Long): Float = Velocity(packed).y
    }
}

/** Constraints: statics over packed constraints. */
object a_2 {
    @JvmStatic fun h(packed: Long): Int = Constraints(packed).maxWidth
    @JvmStatic fun g(packed: Long): Int = Constraints(packed).maxHeight
    @JvmStatic fun j(packed: Long): Int = Constraints(packed).minWidth
    @JvmStatic fun i(packed: Long): Int = Constraints(packed).minHeight
    @JvmStatic fun d(packed: Long): Boolean = Constraints(packed).hasBoundedWidth
    @JvmStatic fun c(packed: Long): Boolean = Constraints(packed).hasBoundedHeight
    /** Constraints.fixed(width, height), packed (for Java, which can't call the value class). */
    @JvmStatic fun fixed(width: Int, height: Int): Long = Constraints.fixed(width, height).value
}

/** IntRect with its left and top as fields a and b. */
class j_2(left: Int, top: Int, right: Int, bottom: Int) {
    val rect = IntRect(left, top, right, bottom)
    @JvmField val a: Int = left
    @JvmField val b: Int = top
    @JvmField val c: Int = right
    @JvmField val d: Int = bottom
}

/** DensityWithConverter under its R8 name. */
class d_2(density: Float, fontScale: Float, converter: N0.a_2) :
    Density by DensityWithConverter(density, fontScale, converter)

/** LinearFontScaleConverter under its R8 name. */
class m_2(fontScale: Float) : N0.a_2, FontScaleConverter by LinearFontScaleConverter(fontScale)

/** Whether font scaling is linear (DensityKt's flag): this stand-in scales linearly. */
object h_2 {
    @JvmField val a: Lazy<Boolean> = lazyOf(true)
}

/** TextUnitKt under the names the invented aliases use: sp, pack, type, format. */
object TextUnits {
    @JvmField val TYPES: LongArray = longArrayOf(androidx.compose.ui.unit.TextUnitType.Unspecified.type,
        androidx.compose.ui.unit.TextUnitType.Sp.type, androidx.compose.ui.unit.TextUnitType.Em.type)
    @JvmStatic fun sp(value: Float): Long = androidx.compose.ui.unit.pack(androidx.compose.ui.unit.TextUnitType.Sp.type, value).packedValue
    @JvmStatic fun pack(unitType: Long, value: Float): Long = androidx.compose.ui.unit.pack(unitType, value).packedValue
    @JvmStatic fun type(packed: Long): Long = TextUnit(packed).rawType
    @JvmStatic fun format(packed: Long): String = TextUnit(packed).toString()
}
