// Invented name arrange.Arrangements for androidx.compose.foundation.layout.Arrangement: spacedBy(dp) and its
// constants.
package arrange

import androidx.compose.foundation.layout.Arrangement as Real

object Arrangements {
    @JvmField val top: VerticalArrangement = Real.Top as VerticalArrangement
}
