// R8 name of androidx.compose.foundation.layout.SizeKt in its compiled form (sizes in dp as
// floats; "defaults" are Kotlin's default-argument bits): c = fillMaxSize(), b/d = fillMaxHeight/
// fillMaxWidth(fraction), e = fillMaxSize on a modifier, f = height, n = width, l = size,
// j/m = size(width, height), h = heightIn(min, max), o = widthIn(max) on the empty modifier.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Suppress("UNCHECKED_CAST")
object c_2 {
    @JvmField val c: FillElement = FillWholeMaxSize

    @JvmStatic fun <T : Modifier> b(modifier: Modifier, fraction: Float): T = modifier.fillMaxHeight(fraction) as T
    @JvmStatic fun <T : Modifier> d(modifier: Modifier, fraction: Float): T = modifier.fillMaxWidth(fraction) as T
    @JvmStatic fun <T : Modifier> e(modifier: Modifier): T = modifier.fillMaxSize() as T
    @JvmStatic fun <T : Modifier> f(modifier: Modifier, height: Float): T = modifier.height(Dp(height)) as T
    @JvmStatic fun <T : Modifier> n(modifier: Modifier, width: Float): T = modifier.width(Dp(width)) as T
    @JvmStatic fun <T : Modifier> l(modifier: Modifier, size: Float): T = modifier.size(Dp(size)) as T
    @JvmStatic fun <T : Modifier> j(modifier: Modifier, width: Float, height: Float): T = modifier.size(Dp(width), Dp(height)) as T
    @JvmStatic fun <T : Modifier> m(modifier: Modifier, width: Float, height: Float): T = modifier.size(Dp(width), Dp(height)) as T

    @JvmStatic
    fun <T : Modifier> h(modifier: Modifier, min: Float, max: Float, defaults: Int): T =
        modifier.heightIn(if (defaults and 1 != 0) Dp.Unspecified else Dp(min), if (defaults and 2 != 0) Dp.Unspecified else Dp(max)) as T

    @JvmStatic fun <T : Modifier> o(max: Float): T = Modifier.widthIn(max = Dp(max)) as T
}
