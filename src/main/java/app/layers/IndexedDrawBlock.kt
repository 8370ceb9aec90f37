/*
 * Draw blocks that hold one image; the kind chooses how they draw it. Kind 6 fills the canvas with
 * the image, scaled to its size.
 */
package app.layers

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

class IndexedDrawBlock(private val image: ImageBitmap, private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        when (kind) {
            6 -> scope.drawImage(
                image = image,
                dstSize = IntSize(scope.size.width.roundToInt(), scope.size.height.roundToInt()),
            )
        }
    }
}
