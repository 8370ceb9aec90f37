// Invented name groups.MathUtils for R8 outlines of the inlined Compose Layout() (see U0.d_2, the
// outline class under its R8 name): each member hands on to the U0.d_2 member named beside it.
package groups

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import U0.d_2

object MathUtils {
    /** d_2.t: remember the composite key hash and apply its setter. */
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) = d_2.t(hash, composer, value, setter)

    /** d_2.u: run the materializer content, then startReplaceableGroup(key). */
    @JvmStatic
    fun applyContent(changed: Int, content: Any?, updater: SkippableUpdater<*>, composer: Composer, key: Int) =
        d_2.u(changed, content, updater, composer, key)

    /** d_2.w: four end(isNode) calls. */
    @JvmStatic fun endGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = d_2.w(composer, a, b, c, d)
}
