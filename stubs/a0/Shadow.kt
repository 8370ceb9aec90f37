// R8 name of Jetpack Compose's Modifier.shadow graphics-layer block (ShadowKt$shadow$2$1; stand-in
// modifiers in stubs/androidx/compose/ui/draw/Draw.kt): a layer block that sets the shadow.
package a0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape

class i_2(private val elevation: Float, private val shape: Shape, private val clip: Boolean,
          private val ambientColor: Long, private val spotColor: Long) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.shadowElevation = scope.W(elevation)
        scope.shape = shape
        scope.clip = clip
        scope.ambientShadowColor = Color(ambientColor.toULong())
        scope.spotShadowColor = Color(spotColor.toULong())
    }
}
