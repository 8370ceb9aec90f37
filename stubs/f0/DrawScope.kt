// R8 names of Jetpack Compose's androidx.compose.ui.graphics.drawscope (stand-in in
// stubs/androidx/compose/ui/graphics/drawscope/DrawScope.kt): f0.d_2 DrawScope (an interface the
// real DrawScope extends, with its R8-named members and the R8-trimmed drawX$default statics, whose
// mask bits say which arguments take their defaults), f0.e_2 DrawStyle, f0.g_2 Fill, f0.h_2 Stroke,
// f0.b_2 CanvasDrawScope. Drawing does nothing here.
package f0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

private fun col(v: Long) = Color(v.toULong())
private fun bit(mask: Int, i: Int) = mask and (1 shl i) != 0
private fun style(s: e_2?, mask: Int, i: Int): DrawStyle = if (bit(mask, i) || s == null) Fill else s as DrawStyle
private fun alpha(a: Float, mask: Int, i: Int) = if (bit(mask, i)) 1f else a
private fun blend(b: Int, mask: Int, i: Int) = if (bit(mask, i)) DrawScope.DefaultBlendMode else BlendMode(b)

/** DrawScope under its R8 name. */
interface d_2 {
    /** getSize (a packed Size). */
    fun h(): Long
    /** getCenter (a packed Offset). */
    fun E(): Long
    /** Dp.toPx. */
    fun W(dp: Float): Float
    /** getDensity. */
    fun a(): Float
    /** getDrawContext, under its R8 name B.q_2. */
    fun g0(): B.q_2
    /** drawOval(color, topLeft, size, style) with the other arguments at their defaults. */
    fun J(color: Long, topLeft: Long, size: Long, style: DrawStyle) =
        (this as DrawScope).drawOval(col(color), Offset(topLeft), Size(size), style = style)

    companion object {
        private fun DrawScope.sizeFrom(topLeft: Long, size: Long, mask: Int, iTop: Int, iSize: Int): Pair<Offset, Size> {
            val tl = if (bit(mask, iTop)) Offset.Zero else Offset(topLeft)
            val sz = if (bit(mask, iSize)) Size(this.size.width - tl.x, this.size.height - tl.y) else Size(size)
            return tl to sz
        }

        /** drawCircle(color, radius, center, alpha, style, ...)$default. */
        @JvmStatic fun U(scope: d_2, color: Long, radius: Float, center: Long, alpha: Float, style: e_2?, mask: Int) {
            val s = scope as DrawScope
            s.drawCircle(col(color), if (bit(mask, 1)) s.size.minDimension / 2f else radius,
                if (bit(mask, 2)) s.center else Offset(center), alpha(alpha, mask, 3), style(style, mask, 4))
        }

        /** drawCircle(brush, radius, center, ...)$default. */
        @JvmStatic fun r0(scope: d_2, brush: Brush, radius: Float, center: Long, mask: Int) {
            val s = scope as DrawScope
            s.drawCircle(brush, if (bit(mask, 1)) s.size.minDimension / 2f else radius,
                if (bit(mask, 2)) s.center else Offset(center))
        }

        /** drawRoundRect(color, topLeft, size, cornerRadius, style, ...)$default. */
        @JvmStatic fun Z(scope: d_2, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: e_2?, mask: Int) {
            val s = scope as DrawScope
            val (tl, sz) = s.sizeFrom(topLeft, size, mask, 1, 2)
            s.drawRoundRect(col(color), tl, sz, if (bit(mask, 3)) CornerRadius.Zero else CornerRadius(cornerRadius),
                style(style, mask, 4))
        }

        /** drawRoundRect(brush, topLeft, size, cornerRadius, style, ...)$default. */
        @JvmStatic fun e0(scope: d_2, brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, style: e_2?, mask: Int) {
            val s = scope as DrawScope
            val (tl, sz) = s.sizeFrom(topLeft, size, mask, 1, 2)
            s.drawRoundRect(brush, tl, sz, if (bit(mask, 3)) CornerRadius.Zero else CornerRadius(cornerRadius),
                style = style(style, mask, 5))
        }

        /** drawPath(path, color, style, ...)$default. */
        @JvmStatic fun m(scope: d_2, path: Path, color: Long, style: e_2?, mask: Int) {
            (scope as DrawScope).drawPath(path, col(color), style = style(style, mask, 3))
        }

        /** drawPath(path, brush, alpha, style, ...)$default. */
        @JvmStatic fun y0(scope: d_2, path: Path, brush: Brush, alpha: Float, style: e_2?, mask: Int) {
            (scope as DrawScope).drawPath(path, brush, alpha(alpha, mask, 2), style(style, mask, 3))
        }

        /** drawImage(image, srcOffset, srcSize, dstOffset, dstSize, alpha, colorFilter, blendMode)$default. */
        @JvmStatic fun I(scope: d_2, image: ImageBitmap, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long,
                         alpha: Float, colorFilter: ColorFilter?, blendMode: Int, mask: Int) {
            val so = if (bit(mask, 1)) IntOffset.Zero else IntOffset(srcOffset)
            val ss = if (bit(mask, 2)) IntSize(image.width, image.height) else IntSize(srcSize)
            val dof = if (bit(mask, 3)) IntOffset.Zero else IntOffset(dstOffset)
            val ds = if (bit(mask, 4)) ss else IntSize(dstSize)
            (scope as DrawScope).drawImage(image, so, ss, dof, ds, alpha(alpha, mask, 5),
                colorFilter = if (bit(mask, 7)) null else colorFilter, blendMode = blend(blendMode, mask, 8))
        }

        /** drawLine(color, start, end, strokeWidth, ...)$default. */
        @JvmStatic fun t(scope: d_2, color: Long, start: Long, end: Long, strokeWidth: Float, mask: Int) {
            (scope as DrawScope).drawLine(col(color), Offset(start), Offset(end),
                if (bit(mask, 3)) Stroke.HairlineWidth else strokeWidth)
        }

        /** drawRect(color, topLeft, size, alpha, ...)$default. */
        @JvmStatic fun P(scope: d_2, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {
            val s = scope as DrawScope
            val (tl, sz) = s.sizeFrom(topLeft, size, mask, 1, 2)
            s.drawRect(col(color), tl, sz, alpha(alpha, mask, 3))
        }

        /** drawRect(brush, topLeft, size, alpha, style, ...)$default. */
        @JvmStatic fun B(scope: d_2, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: e_2?, mask: Int) {
            val s = scope as DrawScope
            val (tl, sz) = s.sizeFrom(topLeft, size, mask, 1, 2)
            s.drawRect(brush, tl, sz, alpha(alpha, mask, 3), style(style, mask, 4))
        }

        /** drawArc(color, startAngle, sweepAngle, useCenter, topLeft, size, style, ...)$default. */
        @JvmStatic fun o(scope: d_2, color: Long, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Long,
                         size: Long, style: e_2?, mask: Int) {
            val s = scope as DrawScope
            val (tl, sz) = s.sizeFrom(topLeft, size, mask, 4, 5)
            s.drawArc(col(color), startAngle, sweepAngle, useCenter, tl, sz, style = style(style, mask, 7))
        }
    }
}

/** DrawStyle under its R8 name (the real DrawStyle implements it). */
interface e_2

/** Fill. */
object g_2 {
    @JvmField val a: DrawStyle = Fill
}

/** Stroke(width, miter, cap, join)$default with its mask. */
open class h_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int) : Stroke(
    if (bit(mask, 0)) 0f else width,
    if (bit(mask, 1)) Stroke.DefaultMiter else miter,
    if (bit(mask, 2)) Stroke.DefaultCap else StrokeCap(cap),
    if (bit(mask, 3)) Stroke.DefaultJoin else StrokeJoin(join))

/** CanvasDrawScope under its R8 name, with its DrawContext as field i (under the R8 name B.q_2). */
open class b_2 : CanvasDrawScope() {
    @JvmField val i: B.q_2 = B.q_2(drawContext)
}
