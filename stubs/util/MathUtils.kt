// Invented name util.MathUtils for a bag of R8 outlines (see U0.d_2, the outline class under its R8
// name) and kotlin / Compose calls R8 merged beside them: the Compose Layout() steps, remember steps,
// float arithmetic and string building hand on to U0.d_2; range, lineSequence and
// rememberInteractionSource hand on to kotlin.ranges, kotlin.io and the Compose stand-in.
package util

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import kotlinx.coroutines.CoroutineScope
import U0.d_2

object MathUtils {
    // ---- Compose Layout() steps (U0.d_2 t, u, w)
    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) = d_2.t(hash, composer, value, setter)
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) = d_2.t(hash, composer, value, setter)

    @JvmStatic
    fun invokeMaterializer(changed: Int, content: Any?, updater: SkippableUpdater<*>, composer: Composer, key: Int) =
        d_2.u(changed, content, updater, composer, key)

    @JvmStatic
    fun startContent(changed: Int, content: Any?, updater: SkippableUpdater<*>, composer: Composer, key: Int) =
        d_2.u(changed, content, updater, composer, key)

    @JvmStatic fun endLayout(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = d_2.w(composer, a, b, c, d)

    // ---- remember steps (U0.d_2 j, h)
    @JvmStatic fun endThenStartGroup(key: Int, composer: Composer, isNode: Boolean): Any? = d_2.j(key, composer, isNode)

    @JvmStatic fun rememberScopeHolder(scope: CoroutineScope, composer: Composer): L.w_2 = d_2.h(scope, composer)

    /** remember { MutableInteractionSource() }'s new slot value. */
    @JvmStatic
    fun rememberInteractionSource(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    // ---- float arithmetic
    /** (a - b) / c + d. */
    @JvmStatic fun centerOffset(a: Float, b: Float, c: Float, d: Float): Float = (a - b) / c + d
    @JvmStatic fun centeredStart(a: Float, b: Float, c: Float, d: Float): Float = (a - b) / c + d
    @JvmStatic fun hueSegment(a: Float, b: Float, c: Float, d: Float): Float = (a - b) / c + d
    @JvmStatic fun scaleAndShift(a: Float, b: Float, t: Float, c: Float): Float = d_2.y(a, b, t, c)

    // ---- string building (U0.d_2 k, l, m)
    @JvmStatic fun concat(value: Float, prefix: String?, suffix: String?): String = d_2.k(value, prefix, suffix)
    @JvmStatic fun enclosed(value: Float, prefix: String?, suffix: String?): String = d_2.k(value, prefix, suffix)
    @JvmStatic fun concat(a: String?, b: String?): String = d_2.m(a, b)
    @JvmStatic fun prefixed(value: Int, prefix: String?): String = d_2.l(value, prefix)

    /** StringBuilder(prefix).append(value).append(suffix), left open for more. */
    @JvmStatic
    fun buildLogHeader(value: Int, prefix: String?, suffix: String?): StringBuilder =
        StringBuilder().append(prefix).append(value).append(suffix)

    // ---- kotlin
    /** start..endInclusive (kotlin.ranges.IntRange, R8 name q3.g_2). */
    @JvmStatic fun range(start: Int, endInclusive: Int): q3.g_2 = q3.g_2(start, endInclusive, 1)

    /** kotlin.io.lineSequence. */
    @JvmStatic fun lineSequence(reader: java.io.BufferedReader): sequence.LineSequence = sequence.LineSequence(reader)
}
