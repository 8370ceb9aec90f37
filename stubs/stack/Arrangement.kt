// Invented name stack.Arrangement for androidx.compose.foundation.layout.Arrangement: spacedBy(dp) and its
// constants.
package stack

import androidx.compose.foundation.layout.Arrangement as Real

object Arrangement {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> spacedBy(space: Float): T = z.k_2.g(space) as T
}
