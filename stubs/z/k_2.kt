// R8 name of androidx.compose.foundation.layout.Arrangement: its constants and spacedBy(dp).
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/**
 * Exposes Arrangement's constants and spacedBy(dp) under these short field names.
 */
object k_2 {
    @JvmField val a: e_2 = Arrangement.Start
    @JvmField val b: e_2 = Arrangement.End
    @JvmField val c: c_2 = Arrangement.Top as c_2
    @JvmField val d: i_2 = Arrangement.Bottom
    @JvmField val e: d_2 = Arrangement.Center
    @JvmField val f: d_2 = Arrangement.SpaceBetween

    /** spacedBy(space dp). */
    @JvmStatic fun g(space: Float): h_2 = Arrangement.spacedBy(Dp(space)) as h_2
}
