// R8 name of androidx.compose.foundation.layout.PaddingKt merged with OffsetKt, AspectRatioKt and
// IntrinsicKt, in their compiled forms (dp as floats; "defaults" are Kotlin's default-argument
// bits): h = padding(all), i = padding(horizontal, vertical), j = the same with defaults,
// k = padding(start, top, end, bottom), l = the same with defaults, a = aspectRatio,
// c = height(IntrinsicSize by ordinal + 1, as R8 unboxes enums), d = offset { }, e = offset(x, y), f = the same with defaults.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

@Suppress("UNCHECKED_CAST")
object a_2 {
    private fun dp(value: Float, defaults: Int, bit: Int) = if (defaults and bit != 0) Dp(0f) else Dp(value)

    @JvmStatic fun <T : Modifier> h(modifier: Modifier, all: Float): T = modifier.padding(Dp(all)) as T

    @JvmStatic
    fun <T : Modifier> i(modifier: Modifier, horizontal: Float, vertical: Float): T =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical)) as T

    @JvmStatic
    fun <T : Modifier> j(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): T =
        modifier.padding(horizontal = dp(horizontal, defaults, 1), vertical = dp(vertical, defaults, 2)) as T

    @JvmStatic
    fun <T : Modifier> k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): T =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom)) as T

    @JvmStatic
    fun <T : Modifier> l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): T =
        modifier.padding(dp(start, defaults, 1), dp(top, defaults, 2), dp(end, defaults, 4), dp(bottom, defaults, 8)) as T

    @JvmStatic fun <T : Modifier> a(modifier: Modifier, ratio: Float): T = modifier.aspectRatio(ratio) as T

    @JvmStatic
    fun <T : Modifier> c(modifier: Modifier, intrinsicSize: Int): T = modifier.height(IntrinsicSize.values()[intrinsicSize - 1]) as T

    @JvmStatic
    fun <T : Modifier> d(modifier: Modifier, offset: Function1<*, *>): T =
        modifier.offset { U0.FunctionCasts.f1<Density, IntOffset>(offset).invoke(this) } as T

    @JvmStatic fun <T : Modifier> e(modifier: Modifier, x: Float, y: Float): T = modifier.offset(Dp(x), Dp(y)) as T

    @JvmStatic
    fun <T : Modifier> f(modifier: Modifier, x: Float, y: Float, defaults: Int): T =
        modifier.offset(dp(x, defaults, 1), dp(y, defaults, 2)) as T
}
