/*
 * Graphics-layer blocks without state; the kind chooses the layer. Kind 29, the segmented tab row,
 * clips its content to the layer's shape.
 */
package app.layers

import androidx.compose.ui.graphics.GraphicsLayerScope

class IndexedLayerBlock(private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        when (kind) {
            29 -> scope.clip = true
        }
    }
}
