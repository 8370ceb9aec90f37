// Invented name z.Arrangement for androidx.compose.foundation.layout.Arrangement (as z.k_2).
package z

import androidx.compose.foundation.layout.Arrangement as Real

object Arrangement {
    @JvmField val a: e_2 = Real.Start
}
