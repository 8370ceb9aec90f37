// R8 outline class (helpers R8 generated from repeated code): float arithmetic (a, c, x), hash
// folding (d, f), string concatenation (m, n, y, q, k, i, l), a null check followed by a StringBuilder sized for the checked text (p), and
// Compose call sequences: g = startReplaceableGroup + rememberedValue, j = a group around a string
// resource, r / s = spacedBy + startReplaceableGroup + the Column / Row measure policy, t = setting
// the measure policy and locals of a new node (returning the composite-key-hash setter).
package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

object y_2 {
    @JvmStatic fun a(a: Float, b: Float, c: Float, d: Float): Float = (a + b) * c + d

    @JvmStatic fun c(value: Number, factor: Float, offset: Float): Float = value.toFloat() * factor + offset

    @JvmStatic fun x(a: Float, b: Float, c: Float, d: Float): Float = a * b + c + d

    @JvmStatic fun d(value: Int, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic fun f(hash: Int, multiplier: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

    @JvmStatic fun m(a: Any?, b: Any?): String = StringBuilder().append(a).append(b).toString()

    @JvmStatic fun n(a: Any?, b: Any?, c: Any?): String = StringBuilder().append(a).append(b).append(c).toString()

    @JvmStatic fun y(a: Any?, b: Any?, c: Any?): String = StringBuilder().append(a).append(b).append(c).toString()

    /** a + b + c + d + e in a StringBuilder that the caller appends more to (R8's outlined builder start). */
    @JvmStatic
    fun q(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    /** a + b + d + c (e.g. "fromIndex: " + from + " > toIndex: " + to). */
    @JvmStatic fun k(a: Any?, b: Any?, c: Any?, d: Any?): String =
        StringBuilder().append(a).append(b).append(d).append(c).toString()

    /** b + a + c (e.g. "size " + size + " must be greater than zero."). */
    @JvmStatic fun i(a: Any?, b: Any?, c: Any?): String = StringBuilder().append(b).append(a).append(c).toString()

    @JvmStatic
    fun l(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String =
        StringBuilder().append(a).append(b).append(c).append(d).append(e).toString()

    /** The null check of a platform call's result, then a StringBuilder sized for that text. */
    @JvmStatic
    fun p(value: String?, expression: String): StringBuilder {
        if (value == null) throw NullPointerException("$expression must not be null")
        return StringBuilder(value.length)
    }

    @JvmStatic
    fun g(key: Int, composer: Composer): Any? {
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }

    @JvmStatic
    fun j(composer: Composer, key: Int, resId: Int, resourceComposer: Composer, isNode: Boolean): String {
        composer.startReplaceableGroup(key)
        val text = stringResource(resId)
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
        return text
    }

    @JvmStatic
    fun r(spacing: Float, composer: Composer, key: Int, horizontalAlignment: Alignment.Horizontal, policyComposer: Composer): MeasurePolicy {
        val arrangement = Arrangement.spacedBy(Dp(spacing))
        composer.startReplaceableGroup(key)
        return columnMeasurePolicy(arrangement, horizontalAlignment)
    }

    @JvmStatic
    fun s(spacing: Float, composer: Composer, key: Int, verticalAlignment: Alignment.Vertical, policyComposer: Composer): MeasurePolicy {
        val arrangement = Arrangement.spacedBy(Dp(spacing))
        composer.startReplaceableGroup(key)
        return rowMeasurePolicy(arrangement, verticalAlignment)
    }

    @JvmStatic
    fun t(composer: Composer, measurePolicy: Any?, localsComposer: Composer, locals: Any?): s0.h_2 {
        L.p_2.T(composer, measurePolicy, s0.i_2.e)
        L.p_2.T(localsComposer, locals, s0.i_2.d)
        return s0.i_2.f
    }
}
