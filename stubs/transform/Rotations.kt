// Invented name transform.Rotations for androidx.compose.ui.draw.RotateKt: rotate(modifier, degrees) = Modifier.rotate.
package transform

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

object Rotations {
    @JvmStatic
    fun rotate(modifier: Modifier, degrees: Float): X.l_2 = modifier.rotate(degrees) as X.l_2
}
