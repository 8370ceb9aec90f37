// Invented name app.util.MathUtils for a bag of R8 outlines (see U0.d_2, the outline class under its
// R8 name) and a few Compose and kotlin calls R8 merged beside them: the Compose Layout() steps, hash
// folding, float arithmetic and string building hand on to U0.d_2; border, painterResource and
// coerceIn hand on to the Compose stand-in and kotlin.ranges.
package app.util

import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import U0.d_2

@Suppress("UNCHECKED_CAST")
object MathUtils {
    // ---- Compose Layout() steps (U0.d_2 t, u, w, j)
    @JvmStatic fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) = d_2.t(hash, composer, value, setter)
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) = d_2.t(hash, composer, value, setter)
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) = d_2.t(hash, composer, value, setter)

    @JvmStatic
    fun invokeContent(changed: Int, content: Any?, updater: SkippableUpdater<*>, composer: Composer, key: Int) =
        d_2.u(changed, content, updater, composer, key)

    @JvmStatic
    fun materialize(changed: Int, content: Any?, updater: SkippableUpdater<*>, composer: Composer, key: Int) =
        d_2.u(changed, content, updater, composer, key)

    @JvmStatic
    fun materializeAndStart(changed: Int, content: Any?, updater: SkippableUpdater<*>, composer: Composer, key: Int) =
        d_2.u(changed, content, updater, composer, key)

    @JvmStatic fun endGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = d_2.w(composer, a, b, c, d)
    @JvmStatic fun endLayout(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = d_2.w(composer, a, b, c, d)
    @JvmStatic fun endNodeGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = d_2.w(composer, a, b, c, d)
    @JvmStatic fun finishLayout(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = d_2.w(composer, a, b, c, d)

    @JvmStatic fun nextRememberedValue(key: Int, composer: Composer, isNode: Boolean): Any? = d_2.j(key, composer, isNode)

    // ---- hash folding (U0.d_2 d, f, g)
    @JvmStatic fun hashFloat(value: Float, hash: Int, multiplier: Int): Int = d_2.d(value, hash, multiplier)
    @JvmStatic fun hashStep(value: Float, hash: Int, multiplier: Int): Int = d_2.d(value, hash, multiplier)
    @JvmStatic fun mixHash(value: Float, hash: Int, multiplier: Int): Int = d_2.d(value, hash, multiplier)
    @JvmStatic fun hashBoolean(hash: Int, multiplier: Int, value: Boolean): Int = d_2.g(hash, multiplier, value)

    // ---- float arithmetic (U0.d_2 y, B)
    @JvmStatic fun lerp(a: Float, b: Float, t: Float, c: Float): Float = d_2.y(a, b, t, c)
    @JvmStatic fun interpolateOffset(a: Float, b: Float, t: Float, c: Float): Float = d_2.y(a, b, t, c)
    @JvmStatic fun curve(a: Float, b: Float, c: Float, d: Float): Float = d_2.B(a, b, c, d)
    @JvmStatic fun modulate(a: Float, b: Float, c: Float, d: Float): Float = d_2.B(a, b, c, d)
    @JvmStatic fun stackedHeight(a: Float, b: Float, c: Float, d: Float): Float = d_2.B(a, b, c, d)

    // ---- kotlin.ranges coerceIn
    @JvmStatic fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    @JvmStatic fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    @JvmStatic fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    // ---- string building (U0.d_2 k, m, p)
    @JvmStatic fun concat(value: Float, prefix: String?, suffix: String?): String = d_2.k(value, prefix, suffix)
    @JvmStatic fun formatWithValue(value: Float, prefix: String?, suffix: String?): String = d_2.k(value, prefix, suffix)
    @JvmStatic fun concat(a: String?, b: String?): String = d_2.m(a, b)
    @JvmStatic fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: String?): String = d_2.p(builder, value, suffix)

    // ---- Compose calls
    /** Modifier.border(width.dp, Color(color), shape). */
    @JvmStatic
    fun <T> border(modifier: Modifier, width: Float, color: Long, shape: Any): T =
        modifier.border(Dp(width), Color(color.toULong()), shape as Shape) as T

    /** painterResource(id). */
    @JvmStatic
    fun <T> painterResource(id: Int, composer: Composer): T = painterResource(id) as T
}
