// Invented name helpers.Scaler for Jetpack Compose's DrawTransform (stand-in in
// stubs/androidx/compose/ui/graphics/drawscope/DrawScope.kt): scale with a packed pivot Offset.
package helpers

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform

class Scaler(val transform: DrawTransform) {
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) = transform.scale(scaleX, scaleY, Offset(pivot))
}
