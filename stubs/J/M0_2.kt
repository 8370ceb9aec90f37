// R8 name of androidx.compose.material3.Typography, with labelLarge as field m (an A0.E_2 style).
package J

import androidx.compose.material3.Typography

class M0_2 : Typography() {
    @JvmField val m: A0.E_2 = A0.E_2.of(labelLarge)
}
