// Stand-in for Jetpack Compose's androidx.compose.ui.graphics.drawscope (DrawScope, DrawContext,
// DrawTransform, ContentDrawScope, DrawStyle, Fill, Stroke, CanvasDrawScope and the DrawScope
// helpers): the scope keeps its size and density; every draw call does nothing (no drawing here).
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

sealed class DrawStyle : f0.e_2

object Fill : DrawStyle()

open class Stroke(
    val width: Float = 0.0f,
    val miter: Float = DefaultMiter,
    val cap: StrokeCap = DefaultCap,
    val join: StrokeJoin = StrokeJoin.Miter,
    val pathEffect: PathEffect? = null,
) : DrawStyle() {
    override fun equals(other: Any?) = other is Stroke && width == other.width && miter == other.miter &&
        cap == other.cap && join == other.join && pathEffect == other.pathEffect
    /**
     * pathEffect is left out of this hash, unlike Compose's Stroke, which mixes it in; strokes
     * that are equal still hash alike.
     */
    override fun hashCode() = ((width.hashCode() * 31 + miter.hashCode()) * 31 + cap.hashCode()) * 31 + join.hashCode()
    override fun toString() = "Stroke(width=$width, miter=$miter, cap=$cap, join=$join, pathEffect=$pathEffect)"

    companion object {
        const val HairlineWidth = 0.0f
        const val DefaultMiter: Float = 4.0f
        val DefaultCap = StrokeCap.Butt
        val DefaultJoin = StrokeJoin.Miter
    }
}

interface DrawTransform {
    val size: Size
    val center: Offset get() = Offset(size.width / 2f, size.height / 2f)
    /**
     * Every transform here has an empty body, so inset, clip, translate, rotate and scale leave
     * the scope unchanged in this stub; in Compose they transform and clip the canvas that later
     * draw calls use.
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {}
    fun clipRect(left: Float = 0.0f, top: Float = 0.0f, right: Float = size.width, bottom: Float = size.height,
                 clipOp: ClipOp = ClipOp.Intersect) {}
    fun clipPath(path: Path, clipOp: ClipOp = ClipOp.Intersect) {}
    fun translate(left: Float = 0.0f, top: Float = 0.0f) {}
    fun rotate(degrees: Float, pivot: Offset = center) {}
    fun scale(scaleX: Float, scaleY: Float, pivot: Offset = center) {}
}

interface DrawContext {
    var size: Size
    val canvas: Canvas
    val transform: DrawTransform
}

/** A DrawContext that keeps a size and an empty canvas. */
class SimpleDrawContext(override var size: Size) : DrawContext {
    override val canvas: Canvas = AndroidCanvas()
    override val transform: DrawTransform = object : DrawTransform {
        override val size: Size get() = this@SimpleDrawContext.size
    }
}

/** DrawScope; it also answers to its R8 name f0.d_2 and that name's members. */
interface DrawScope : Density, f0.d_2 {
    override fun h(): Long = size.packedValue
    override fun E(): Long = center.packedValue
    override fun a(): Float = density
    override fun g0(): B.q_2 = B.q_2(drawContext)
    override fun W(dp: Float): Float = super<Density>.W(dp)
    val drawContext: DrawContext
    val layoutDirection: LayoutDirection
    val size: Size get() = drawContext.size
    val center: Offset get() = Offset(size.width / 2f, size.height / 2f)

    fun drawLine(brush: Brush, start: Offset, end: Offset, strokeWidth: Float = Stroke.HairlineWidth,
                 cap: StrokeCap = Stroke.DefaultCap, pathEffect: PathEffect? = null, alpha: Float = 1.0f,
                 colorFilter: ColorFilter? = null, blendMode: BlendMode = DefaultBlendMode) {}
    fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float = Stroke.HairlineWidth,
                 cap: StrokeCap = Stroke.DefaultCap, pathEffect: PathEffect? = null, alpha: Float = 1.0f,
                 colorFilter: ColorFilter? = null, blendMode: BlendMode = DefaultBlendMode) {}
    fun drawRect(brush: Brush, topLeft: Offset = Offset.Zero, size: Size = this.size.offsetSize(topLeft),
                 alpha: Float = 1.0f, style: DrawStyle = Fill, colorFilter: ColorFilter? = null,
                 blendMode: BlendMode = DefaultBlendMode) {}
    fun drawRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size.offsetSize(topLeft),
                 alpha: Float = 1.0f, style: DrawStyle = Fill, colorFilter: ColorFilter? = null,
                 blendMode: BlendMode = DefaultBlendMode) {}
    fun drawImage(image: ImageBitmap, topLeft: Offset = Offset.Zero, alpha: Float = 1.0f, style: DrawStyle = Fill,
                  colorFilter: ColorFilter? = null, blendMode: BlendMode = DefaultBlendMode) {}
    fun drawImage(image: ImageBitmap, srcOffset: IntOffset = IntOffset.Zero,
                  srcSize: IntSize = IntSize(image.width, image.height), dstOffset: IntOffset = IntOffset.Zero,
                  dstSize: IntSize = srcSize, alpha: Float = 1.0f, style: DrawStyle = Fill,
                  colorFilter: ColorFilter? = null, blendMode: BlendMode = DefaultBlendMode,
                  filterQuality: FilterQuality = DefaultFilterQuality) {}
    fun drawRoundRect(brush: Brush, topLeft: Offset = Offset.Zero, size: Size = this.size.offsetSize(topLeft),
                      cornerRadius: CornerRadius = CornerRadius.Zero, alpha: Float = 1.0f, style: DrawStyle = Fill,
                      colorFilter: ColorFilter? = null, blendMode: BlendMode = DefaultBlendMode) {}
    fun drawRoundRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size.offsetSize(topLeft),
                      cornerRadius: CornerRadius = CornerRadius.Zero, style: DrawStyle = Fill, alpha: Float = 1.0f,
                      colorFilter: ColorFilter? = null, blendMode: BlendMode = DefaultBlendMode) {}
    fun drawCircle(brush: Brush, radius: Float = size.minDimension / 2.0f, center: Offset = this.center,
                   alpha: Float = 1.0f, style: DrawStyle = Fill, colorFilter: ColorFilter? = null,
                   blendMode: BlendMode = DefaultBlendMode) {}
    fun drawCircle(color: Color, radius: Float = size.minDimension / 2.0f, center: Offset = this.center,
                   alpha: Float = 1.0f, style: DrawStyle = Fill, colorFilter: ColorFilter? = null,
                   blendMode: BlendMode = DefaultBlendMode) {}
    fun drawOval(brush: Brush, topLeft: Offset = Offset.Zero, size: Size = this.size.offsetSize(topLeft),
                 alpha: Float = 1.0f, style: DrawStyle = Fill, colorFilter: ColorFilter? = null,
                 blendMode: BlendMode = DefaultBlendMode) {}
    fun drawOval(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size.offsetSize(topLeft),
                 alpha: Float = 1.0f, style: DrawStyle = Fill, colorFilter: ColorFilter? = null,
                 blendMode: BlendMode = DefaultBlendMode) {}
    fun drawArc(brush: Brush, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset = Offset.Zero,
                size: Size = this.size.offsetSize(topLeft), alpha: Float = 1.0f, style: DrawStyle = Fill,
                colorFilter: ColorFilter? = null, blendMode: BlendMode = DefaultBlendMode) {}
    fun drawArc(color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset = Offset.Zero,
                size: Size = this.size.offsetSize(topLeft), alpha: Float = 1.0f, style: DrawStyle = Fill,
                colorFilter: ColorFilter? = null, blendMode: BlendMode = DefaultBlendMode) {}
    fun drawPath(path: Path, color: Color, alpha: Float = 1.0f, style: DrawStyle = Fill,
                 colorFilter: ColorFilter? = null, blendMode: BlendMode = DefaultBlendMode) {}
    fun drawPath(path: Path, brush: Brush, alpha: Float = 1.0f, style: DrawStyle = Fill,
                 colorFilter: ColorFilter? = null, blendMode: BlendMode = DefaultBlendMode) {}
    fun drawPoints(points: List<Offset>, pointMode: Int, color: Color, strokeWidth: Float = Stroke.HairlineWidth,
                   cap: StrokeCap = StrokeCap.Butt, pathEffect: PathEffect? = null, alpha: Float = 1.0f,
                   colorFilter: ColorFilter? = null, blendMode: BlendMode = DefaultBlendMode) {}

    private fun Size.offsetSize(offset: Offset): Size = Size(width - offset.x, height - offset.y)

    companion object {
        val DefaultBlendMode: BlendMode = BlendMode.SrcOver
        val DefaultFilterQuality: FilterQuality = FilterQuality.Low
    }
}

interface ContentDrawScope : DrawScope {
    /** Draws the content of the modified element: nothing here. */
    fun drawContent() {}
}

/** A DrawScope with a density and a size whose draw calls do nothing. */
open class CanvasDrawScope(override val density: Float = 1f, override val fontScale: Float = 1f,
                           size: Size = Size.Zero) : DrawScope {
    override val drawContext: DrawContext = SimpleDrawContext(size)
    override val layoutDirection: LayoutDirection = LayoutDirection.Ltr

    /** Runs [block] with this scope at [size]. */
    fun draw(density: Density, layoutDirection: LayoutDirection, canvas: Canvas, size: Size, block: DrawScope.() -> Unit) {
        // Only size is taken from the arguments, and it stays set after block returns. Density,
        // layoutDirection and canvas are ignored, and layoutDirection is always Ltr. Compose's
        // draw installs all four for the block and restores the previous ones afterward.
        drawContext.size = size
        block()
    }
}

inline fun DrawScope.inset(left: Float, top: Float, right: Float, bottom: Float, block: DrawScope.() -> Unit) {
    drawContext.transform.inset(left, top, right, bottom); block(); drawContext.transform.inset(-left, -top, -right, -bottom)
}
inline fun DrawScope.inset(inset: Float, block: DrawScope.() -> Unit) = inset(inset, inset, inset, inset, block)
inline fun DrawScope.inset(horizontal: Float = 0.0f, vertical: Float = 0.0f, block: DrawScope.() -> Unit) =
    inset(horizontal, vertical, horizontal, vertical, block)
inline fun DrawScope.translate(left: Float = 0.0f, top: Float = 0.0f, block: DrawScope.() -> Unit) {
    drawContext.transform.translate(left, top); block(); drawContext.transform.translate(-left, -top)
}
/**
 * Unlike inset and translate above, this helper and the scale, clip and withTransform helpers
 * below apply no inverse after block. In Compose each of them is wrapped in a canvas save and
 * restore, so the transform lasts only for block.
 */
inline fun DrawScope.rotate(degrees: Float, pivot: Offset = center, block: DrawScope.() -> Unit) {
    drawContext.transform.rotate(degrees, pivot); block()
}
inline fun DrawScope.rotateRad(radians: Float, pivot: Offset = center, block: DrawScope.() -> Unit) =
    rotate(Math.toDegrees(radians.toDouble()).toFloat(), pivot, block)
inline fun DrawScope.scale(scaleX: Float, scaleY: Float, pivot: Offset = center, block: DrawScope.() -> Unit) {
    drawContext.transform.scale(scaleX, scaleY, pivot); block()
}
inline fun DrawScope.scale(scale: Float, pivot: Offset = center, block: DrawScope.() -> Unit) =
    scale(scale, scale, pivot, block)
inline fun DrawScope.clipRect(left: Float = 0.0f, top: Float = 0.0f, right: Float = size.width,
                              bottom: Float = size.height, clipOp: ClipOp = ClipOp.Intersect, block: DrawScope.() -> Unit) {
    drawContext.transform.clipRect(left, top, right, bottom, clipOp); block()
}
inline fun DrawScope.clipPath(path: Path, clipOp: ClipOp = ClipOp.Intersect, block: DrawScope.() -> Unit) {
    drawContext.transform.clipPath(path, clipOp); block()
}
inline fun DrawScope.withTransform(transformBlock: DrawTransform.() -> Unit, drawBlock: DrawScope.() -> Unit) {
    drawContext.transform.transformBlock(); drawBlock()
}
inline fun DrawScope.drawIntoCanvas(block: (Canvas) -> Unit) = block(drawContext.canvas)
