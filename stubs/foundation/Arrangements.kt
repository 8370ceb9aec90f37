// Invented name foundation.Arrangements for androidx.compose.foundation.layout.Arrangement: spacedBy(dp) and its
// constants.
package foundation

import androidx.compose.foundation.layout.Arrangement as Real

object Arrangements {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> spacedBy(space: Float): T = z.k_2.g(space) as T
}
