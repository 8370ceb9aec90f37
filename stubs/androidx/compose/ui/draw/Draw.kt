// Stand-in for Jetpack Compose's androidx.compose.ui.draw modifiers (drawBehind, drawWithContent,
// drawWithCache, clip, clipToBounds, alpha, rotate, scale, shadow, paint, blur): each is a modifier
// element that keeps what it was given; nothing is drawn here, so the draw blocks do not run.
@file:JvmName("DrawModifierKt")
package androidx.compose.ui.draw

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** A drawing modifier: it keeps its parameters and does nothing to the node. */
open class DrawElement(val kind: String, val params: List<Any?>) : Modifier.Element {
    override fun equals(other: Any?) = other is DrawElement && kind == other.kind && params == other.params
    override fun hashCode() = kind.hashCode() * 31 + params.hashCode()
    override fun toString() = "$kind$params"
}

fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = this.then(DrawElement("drawBehind", listOf(onDraw)))
fun Modifier.drawWithContent(onDraw: ContentDrawScope.() -> Unit): Modifier =
    this.then(DrawElement("drawWithContent", listOf(onDraw)))
fun Modifier.drawWithCache(onBuildDrawCache: CacheDrawScope.() -> DrawResult): Modifier =
    this.then(DrawElement("drawWithCache", listOf(onBuildDrawCache)))

class DrawResult internal constructor(internal var block: ContentDrawScope.() -> Unit)

/** The scope of drawWithCache's build block: a size, a density and the draw results it makes. */
class CacheDrawScope internal constructor() : Density {
    // These are fixed values, unlike Compose, which gives the values of the node being drawn:
    // density and font scale are always 1, size is always Size.Zero and direction is always Ltr.
    override val density: Float get() = 1f
    override val fontScale: Float get() = 1f
    val size: Size get() = Size.Zero
    val layoutDirection: LayoutDirection get() = LayoutDirection.Ltr
    fun onDrawBehind(block: DrawScope.() -> Unit): DrawResult = DrawResult { block() }
    fun onDrawWithContent(block: ContentDrawScope.() -> Unit): DrawResult = DrawResult(block)
}

fun Modifier.clip(shape: Shape): Modifier = this.then(DrawElement("clip", listOf(shape)))
fun Modifier.clipToBounds(): Modifier = clip(RectangleShape)
fun Modifier.alpha(alpha: Float): Modifier = this.then(DrawElement("alpha", listOf(alpha)))
fun Modifier.rotate(degrees: Float): Modifier = this.then(DrawElement("rotate", listOf(degrees)))
fun Modifier.scale(scale: Float): Modifier = this.then(DrawElement("scale", listOf(scale, scale)))
fun Modifier.scale(scaleX: Float, scaleY: Float): Modifier = this.then(DrawElement("scale", listOf(scaleX, scaleY)))
fun Modifier.blur(radius: Dp): Modifier = this.then(DrawElement("blur", listOf(radius)))
fun Modifier.shadow(elevation: Dp, shape: Shape = RectangleShape, clip: Boolean = elevation > Dp(0f),
                    ambientColor: Color = DefaultShadowColor, spotColor: Color = DefaultShadowColor): Modifier =
    this.then(DrawElement("shadow", listOf(elevation, shape, clip, ambientColor, spotColor)))
/**
 * sizeToIntrinsics is not kept in params, so two paint modifiers that differ only in it compare
 * equal here, unlike Compose's paint element.
 */
fun Modifier.paint(painter: Painter, sizeToIntrinsics: Boolean = true, alignment: Alignment = Alignment.Center,
                   contentScale: ContentScale = ContentScale.Inside, alpha: Float = 1.0f,
                   colorFilter: ColorFilter? = null): Modifier =
    this.then(DrawElement("paint", listOf(painter, alignment, contentScale, alpha, colorFilter)))
