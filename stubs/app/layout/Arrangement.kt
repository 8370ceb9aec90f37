// Invented name app.layout.Arrangement for androidx.compose.foundation.layout.Arrangement: spacedBy(dp) and its
// constants.
package app.layout

import androidx.compose.foundation.layout.Arrangement as Real

object Arrangement {
    /**
     * Unchecked T; Arrangement.spacedBy itself returns HorizontalOrVertical.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> spacedBy(space: Float): T = z.k_2.g(space) as T
    @JvmField val top: z.d_2 = Real.Top as z.d_2
    @JvmField val Top: z.d_2 = Real.Top as z.d_2
    @JvmField val center: HorizontalArrangement = Real.Center as HorizontalArrangement
    @JvmField val start: z.d_2 = Real.Start as z.d_2
}
