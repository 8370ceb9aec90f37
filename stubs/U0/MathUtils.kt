// Invented name U0.MathUtils for the R8 outline class U0.d_2: each member hands on to the d_2
// member named beside it.
package U0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

object MathUtils {
    /** d_2.y: (a - b) * t + c. */
    @JvmStatic fun blend(a: Float, b: Float, t: Float, c: Float): Float = d_2.y(a, b, t, c)

    /** d_2.t. */
    @JvmStatic fun setCompositeKey(hash: Int, composer: Composer, value: Int, setter: Any?) = d_2.t(hash, composer, value, setter)

    /** d_2.u. */
    @JvmStatic
    fun invokeContent(changed: Int, content: Any?, updater: SkippableUpdater<*>, composer: Composer, key: Int) =
        d_2.u(changed, content, updater, composer, key)

    /** d_2.w. */
    @JvmStatic
    fun endNode(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = d_2.w(composer, a, b, c, d)
}
