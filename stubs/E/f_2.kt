// R8 name of androidx.compose.foundation.shape.RoundedCornerShapeKt: b(dp) = RoundedCornerShape(size),
// a (field) and a()/c() = CircleShape.
package E

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object f_2 {
    @JvmField val a: e_2 = CircleShape as e_2

    @JvmStatic fun a(): e_2 = a

    @JvmStatic fun c(): e_2 = a

    @JvmStatic fun b(size: Float): e_2 = RoundedCornerShape(Dp(size)) as e_2
}
