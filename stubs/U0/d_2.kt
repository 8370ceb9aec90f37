// R8 outline class U0.d_2 (static helpers R8 made from code repeated across the app; no library
// class stands behind it). Each member is the short sequence it replaced:
// - Compose layout emission (the inlined Layout(): compositeKeyHash setter, materializer content,
//   closing groups), through the Compose stand-in's Composer: t, u, w, and the remember steps h, j;
// - data-class hash folding (result + hash(value)) * 31: d (Float), f (Long), g (Boolean);
// - float arithmetic: y (a - b) * t + c, B (a * b + c) * d, c (c - a * b) / d;
// - string building: k, l, m, o, p.
// The invented-name outline holders (U0.MathUtils, app.util.MathUtils, util.MathUtils ...) hand on here.
package U0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
object d_2 {
    /** Closes one group: the node group when [isNode], else a replaceable group (ComposerImpl.end). */
    internal fun end(composer: Composer, isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) once the slot differs: remember it, apply the setter. */
    @JvmStatic
    fun t(hash: Int, composer: Composer, value: Int, setter: Any?) {
        composer.updateRememberedValue(Integer.valueOf(hash))
        composer.apply(Integer.valueOf(value), FunctionCasts.f2<Any?, Int, Unit>(setter))
    }

    /** materializerOf(modifier)(SkippableUpdater(composer), composer, changed), then startReplaceableGroup(key). */
    @JvmStatic
    fun u(changed: Int, content: Any?, updater: SkippableUpdater<*>, composer: Composer, key: Int) {
        FunctionCasts.f3<Any?, Any?, Any?, Any?>(content).invoke(updater, composer, Integer.valueOf(changed))
        composer.startReplaceableGroup(key)
    }

    /** The four end(isNode) calls that close a layout (content group, node, layout groups). */
    @JvmStatic
    fun w(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
        end(composer, fourth)
    }

    /** rememberCoroutineScope's new slot value: the scope wrapped so it is cancelled when forgotten. */
    @JvmStatic
    fun h(scope: CoroutineScope, composer: Composer): L.w_2 {
        val holder = L.w_2(scope)
        composer.updateRememberedValue(holder)
        return holder
    }

    /** Ends the open group, starts a replaceable group of [key] and reads its remembered value. */
    @JvmStatic
    fun j(key: Int, composer: Composer, isNode: Boolean): Any? {
        end(composer, isNode)
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }

    @JvmStatic fun d(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic fun f(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic fun g(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic fun y(a: Float, b: Float, t: Float, c: Float): Float = (a - b) * t + c

    @JvmStatic fun B(a: Float, b: Float, c: Float, d: Float): Float = (a * b + c) * d

    @JvmStatic fun c(a: Float, b: Float, c: Float, d: Float): Float = (c - a * b) / d

    /** prefix + value + suffix. */
    @JvmStatic
    fun k(value: Float, prefix: String?, suffix: String?): String =
        StringBuilder().append(prefix).append(value).append(suffix).toString()

    /** prefix + value. */
    @JvmStatic
    fun l(value: Int, prefix: String?): String = StringBuilder().append(prefix).append(value).toString()

    @JvmStatic
    fun m(a: String?, b: String?): String = StringBuilder().append(a).append(b).toString()

    @JvmStatic
    fun o(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun p(builder: StringBuilder, value: Any?, end: String?): String = builder.append(value).append(end).toString()
}
