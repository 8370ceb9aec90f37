// Stand-in for Jetpack Compose's androidx.compose.ui.graphics GraphicsLayerScope,
// ReusableGraphicsLayerScope and the graphicsLayer modifiers: the layer's properties are kept on a
// modifier element; no layer is drawn here, so the layer block does not run.
@file:JvmName("GraphicsLayerModifierKt")
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

@JvmInline
value class CompositingStrategy(val value: Int) {
    companion object { val Auto = CompositingStrategy(0); val Offscreen = CompositingStrategy(1); val ModulateAlpha = CompositingStrategy(2) }
}

interface GraphicsLayerScope : Density {
    var scaleX: Float
    var scaleY: Float
    var alpha: Float
    var translationX: Float
    var translationY: Float
    var shadowElevation: Float
    var ambientShadowColor: Color
    var spotShadowColor: Color
    var rotationX: Float
    var rotationY: Float
    var rotationZ: Float
    var cameraDistance: Float
    var transformOrigin: TransformOrigin
    var shape: Shape
    var clip: Boolean
    var compositingStrategy: CompositingStrategy
    val size: Size get() = Size.Unspecified
}

open class ReusableGraphicsLayerScope : GraphicsLayerScope {
    override var scaleX: Float = 1f
    override var scaleY: Float = 1f
    override var alpha: Float = 1f
    override var translationX: Float = 0f
    override var translationY: Float = 0f
    override var shadowElevation: Float = 0f
    override var ambientShadowColor: Color = DefaultShadowColor
    override var spotShadowColor: Color = DefaultShadowColor
    override var rotationX: Float = 0f
    override var rotationY: Float = 0f
    override var rotationZ: Float = 0f
    override var cameraDistance: Float = DefaultCameraDistance
    override var transformOrigin: TransformOrigin = TransformOrigin.Center
    override var shape: Shape = RectangleShape
    override var clip: Boolean = false
    override var compositingStrategy: CompositingStrategy = CompositingStrategy.Auto
    override var size: Size = Size.Unspecified
    var graphicsDensity: Density = Density(1f)
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    override val density: Float get() = graphicsDensity.density
    override val fontScale: Float get() = graphicsDensity.fontScale

    /**
     * reset restores every property except ambientShadowColor, spotShadowColor and
     * compositingStrategy, which keep their last values; Compose's reset also returns those three
     * to their defaults.
     */
    fun reset() {
        scaleX = 1f; scaleY = 1f; alpha = 1f; translationX = 0f; translationY = 0f; shadowElevation = 0f
        rotationX = 0f; rotationY = 0f; rotationZ = 0f; cameraDistance = DefaultCameraDistance
        transformOrigin = TransformOrigin.Center; shape = RectangleShape; clip = false; size = Size.Unspecified
    }
}

/** A graphics layer: its block (or fixed properties) kept; nothing is drawn. */
open class GraphicsLayerElement(val block: (GraphicsLayerScope.() -> Unit)?, val properties: List<Any?>) : Modifier.Element {
    override fun equals(other: Any?) = other is GraphicsLayerElement && block == other.block && properties == other.properties
    override fun hashCode() = (block?.hashCode() ?: 0) * 31 + properties.hashCode()
}

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier =
    this.then(GraphicsLayerElement(block, emptyList()))

fun Modifier.graphicsLayer(
    scaleX: Float = 1f, scaleY: Float = 1f, alpha: Float = 1f, translationX: Float = 0f, translationY: Float = 0f,
    shadowElevation: Float = 0f, rotationX: Float = 0f, rotationY: Float = 0f, rotationZ: Float = 0f,
    cameraDistance: Float = DefaultCameraDistance, transformOrigin: TransformOrigin = TransformOrigin.Center,
    shape: Shape = RectangleShape, clip: Boolean = false, ambientShadowColor: Color = DefaultShadowColor,
    spotShadowColor: Color = DefaultShadowColor, compositingStrategy: CompositingStrategy = CompositingStrategy.Auto,
): Modifier = this.then(GraphicsLayerElement(null, listOf(scaleX, scaleY, alpha, translationX, translationY,
    shadowElevation, rotationX, rotationY, rotationZ, cameraDistance, transformOrigin, shape, clip,
    ambientShadowColor, spotShadowColor, compositingStrategy)))

/**
 * Gives back the receiver unchanged in this stub, whereas Compose appends a plain graphicsLayer
 * when debug inspector info is enabled.
 */
fun Modifier.toolingGraphicsLayer(): Modifier = this
