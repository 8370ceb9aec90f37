// Invented name app.core.LayoutUtils for a bag of R8 outlines (static helpers R8 made from repeated
// code; no library class stands behind them): float layout arithmetic, data-class hash folding,
// string building, and Compose call sequences (a group around a string resource, a Row's measure
// policy). The Compose steps hand on to the Compose stand-in; the rest is the plain arithmetic.
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

@Suppress("UNCHECKED_CAST")
object LayoutUtils {
    // ---- a * b + c + d: the next start after an item and its spacing
    @JvmStatic fun advance(a: Float, b: Float, c: Float, d: Float): Float = a * b + c + d
    @JvmStatic fun iconRowWidth(a: Float, b: Float, c: Float, d: Float): Float = a * b + c + d
    @JvmStatic fun spacedLength(a: Float, b: Float, c: Float, d: Float): Float = a * b + c + d
    @JvmStatic fun spanEnd(a: Float, b: Float, c: Float, d: Float): Float = a * b + c + d
    @JvmStatic fun stackBelow(a: Float, b: Float, c: Float, d: Float): Float = a * b + c + d

    // ---- (size + gap) * index + origin: where cell [index] of a grid starts
    @JvmStatic fun cellStart(size: Float, gap: Float, index: Float, origin: Float): Float = (size + gap) * index + origin
    @JvmStatic fun cellStartAt(size: Float, gap: Float, index: Float, origin: Float): Float = (size + gap) * index + origin
    @JvmStatic fun gridOffset(size: Float, gap: Float, index: Float, origin: Float): Float = (size + gap) * index + origin
    @JvmStatic fun gridPosition(size: Float, gap: Float, index: Float, origin: Float): Float = (size + gap) * index + origin
    @JvmStatic fun slotOffset(size: Float, gap: Float, index: Float, origin: Float): Float = (size + gap) * index + origin
    @JvmStatic fun offsetAt(size: Float, gap: Float, index: Float, origin: Float): Float = (size + gap) * index + origin

    /** value * factor / divisor + offset, in ints. */
    @JvmStatic fun scale(value: Int, factor: Int, divisor: Int, offset: Int): Int = value * factor / divisor + offset

    // ---- random value (a Number from a Function0) * span + start
    @JvmStatic fun mapRange(value: Number, span: Float, start: Float): Float = value.toFloat() * span + start
    @JvmStatic fun randomInRange(value: Number, span: Float, start: Float): Float = value.toFloat() * span + start

    // ---- data-class hash folding: (hash + hash(value)) * multiplier
    @JvmStatic fun f(hash: Int, multiplier: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
    @JvmStatic fun hashString(hash: Int, multiplier: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
    @JvmStatic fun hashInt(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier
    @JvmStatic fun hashStep(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier

    // ---- string building
    @JvmStatic fun addToken(list: String?, token: String?): String = StringBuilder().append(list).append(token).toString()
    @JvmStatic fun concat(a: Any?, b: Any?): String = StringBuilder().append(a).append(b).toString()
    @JvmStatic fun withExtension(a: Any?, b: Any?): String = StringBuilder().append(a).append(b).toString()
    @JvmStatic fun withSuffix(a: Any?, b: Any?): String = StringBuilder().append(a).append(b).toString()
    @JvmStatic fun concat(a: Any?, b: Any?, c: Any?): String = StringBuilder().append(a).append(b).append(c).toString()
    @JvmStatic fun concatWith(a: Any?, b: Any?, c: Any?): String = StringBuilder().append(a).append(b).append(c).toString()
    @JvmStatic fun join(a: Any?, b: Any?, c: Any?): String = StringBuilder().append(a).append(b).append(c).toString()
    @JvmStatic fun joinParts(a: Any?, b: Any?, c: Any?): String = StringBuilder().append(a).append(b).append(c).toString()
    @JvmStatic fun y(a: Any?, b: Any?, c: Any?): String = StringBuilder().append(a).append(b).append(c).toString()

    /** prefix + value + suffix. */
    @JvmStatic
    fun concatInt(value: Int, prefix: String?, suffix: String?): String =
        StringBuilder().append(prefix).append(value).append(suffix).toString()

    @JvmStatic
    fun concatInts(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = builderOf(a, b, c, d, e).toString()

    @JvmStatic
    fun format(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = builderOf(a, b, c, d, e).toString()

    @JvmStatic
    fun builderOf(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    @JvmStatic
    fun appendAll(builder: StringBuilder, a: Any?, b: Any?, c: Any?, d: Any?): StringBuilder =
        builder.append(a).append(b).append(c).append(d)

    // ---- Compose: a replaceable group around stringResource(id), closed with end(isNode)
    @JvmStatic
    fun stringInGroup(composer: Composer, key: Int, id: Int, resourceComposer: Composer, isNode: Boolean): String {
        composer.startReplaceableGroup(key)
        val text = stringResource(id)
        U0.d_2.end(composer, isNode)
        return text
    }

    @JvmStatic
    fun groupString(composer: Composer, key: Int, id: Int, resourceComposer: Composer, isNode: Boolean): String =
        stringInGroup(composer, key, id, resourceComposer, isNode)

    @JvmStatic
    fun groupedString(composer: Composer, key: Int, id: Int, resourceComposer: Composer, isNode: Boolean): String =
        stringInGroup(composer, key, id, resourceComposer, isNode)

    @JvmStatic
    fun stringResourceInGroup(composer: Composer, key: Int, id: Int, resourceComposer: Composer, isNode: Boolean): String =
        stringInGroup(composer, key, id, resourceComposer, isNode)

    @JvmStatic
    fun resolveString(composer: Composer, key: Int, id: Int, resourceComposer: Composer, isNode: Boolean): String =
        stringInGroup(composer, key, id, resourceComposer, isNode)

    /** Arrangement.spacedBy(spacing.dp), startReplaceableGroup(key), then the Row's measure policy. */
    @JvmStatic
    fun <T> rowPolicy(spacing: Float, composer: Composer, key: Int, verticalAlignment: Any, policyComposer: Composer): T {
        val arrangement = Arrangement.spacedBy(Dp(spacing))
        composer.startReplaceableGroup(key)
        return rowMeasurePolicy(arrangement, verticalAlignment as Alignment.Vertical) as T
    }
}
