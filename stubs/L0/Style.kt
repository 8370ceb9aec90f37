// R8 names of Jetpack Compose's androidx.compose.ui.text.style (stand-in in
// stubs/androidx/compose/ui/text/style/Style.kt). Types the Java code receives are interfaces that
// the real classes implement, with the constants it reads; value classes come as plain boxes.
package L0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.ColorStyle
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion

/** TextAlign: a boxed value (field a); a() gives TextAlign.Center. */
open class i_2(@JvmField val a: Int) {
    val value: TextAlign get() = TextAlign(a)
    override fun equals(other: Any?) = other is i_2 && a == other.a
    override fun hashCode() = a
    override fun toString() = TextAlign(a).toString()

    companion object {
        @JvmStatic fun a(): i_2 = i_2(TextAlign.Center.value)
    }
}

/** TextDecoration under its R8 name. */
interface j_2 {
    companion object {
        @JvmField val b: j_2 = TextDecoration.None
        @JvmField val c: j_2 = TextDecoration.Underline
    }
}

/** BaselineShift: a boxed value (field a). */
class a_2(@JvmField val a: Float) {
    val value: BaselineShift get() = BaselineShift(a)
    override fun equals(other: Any?) = other is a_2 && a == other.a
    override fun hashCode() = a.hashCode()
}

/** ColorStyle(color). */
class c_2(color: Long) : ColorStyle(Color(color.toULong()))

/** LineBreak.Companion. */
object e_2 {
    @JvmField val b: Int = LineBreak.Simple.mask
}

/** LineHeightStyle under its R8 name. */
interface g_2

/** ResolvedTextDirection under its R8 name. */
interface h_2

/** TextForegroundStyle under its R8 name: b() colour, c() alpha, e() brush. */
interface n_2 {
    fun b(): Long
    fun c(): Float
    fun e(): d0.n_2?
}

/** TextForegroundStyle.Unspecified under its R8 name. */
interface l_2 : n_2 {
    companion object {
        @JvmField val a: l_2 = TextForegroundStyle.Unspecified
    }
}

/** TextGeometricTransform under its R8 name. */
interface o_2 {
    companion object {
        @JvmField val c: o_2 = TextGeometricTransform.None
    }
}

/** TextIndent under its R8 name. */
interface p_2 {
    companion object {
        @JvmField val c: p_2 = TextIndent.None
    }
}

/** TextMotion under its R8 name. */
interface q_2 {
    companion object {
        @JvmField val c: q_2 = TextMotion.Static
    }
}
