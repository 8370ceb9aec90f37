// Invented name helpers.MathUtils for a bag of R8 outlines (see U0.d_2, the outline class under its
// R8 name): each member hands on to the U0.d_2 member named beside it, and clamp to kotlin's coerceIn.
package helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import U0.d_2

object MathUtils {
    // ---- Compose Layout() steps (U0.d_2 t, u, w, j)
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) = d_2.t(hash, composer, value, setter)
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) = d_2.t(hash, composer, value, setter)

    @JvmStatic
    fun materialize(changed: Int, content: Any?, updater: SkippableUpdater<*>, composer: Composer, key: Int) =
        d_2.u(changed, content, updater, composer, key)

    @JvmStatic
    fun startContent(changed: Int, content: Any?, updater: SkippableUpdater<*>, composer: Composer, key: Int) =
        d_2.u(changed, content, updater, composer, key)

    @JvmStatic fun endGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = d_2.w(composer, a, b, c, d)
    @JvmStatic fun endNode(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = d_2.w(composer, a, b, c, d)
    @JvmStatic fun endNodes(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = d_2.w(composer, a, b, c, d)

    @JvmStatic fun nextRemembered(key: Int, composer: Composer, isNode: Boolean): Any? = d_2.j(key, composer, isNode)

    // ---- hash folding, arithmetic, strings
    @JvmStatic fun combine(hash: Int, multiplier: Int, value: Long): Int = d_2.f(hash, multiplier, value)
    @JvmStatic fun interpolate(a: Float, b: Float, t: Float, c: Float): Float = d_2.y(a, b, t, c)
    @JvmStatic fun concat(a: String?, b: String?): String = d_2.m(a, b)

    /** kotlin.ranges coerceIn. */
    @JvmStatic fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
