// Stand-in for Jetpack Compose's androidx.compose.ui.graphics.vector (ImageVector and its Builder,
// VectorGroup/VectorPath, PathNode, PathParser, toPath, VectorPainter, rememberVectorPainter):
// vectors keep their paths as nodes; a painter from them has the vector's size and draws nothing.
package androidx.compose.ui.graphics.vector

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class PathNode(val isCurve: Boolean = false, val isQuad: Boolean = false) {
    object Close : PathNode()
    data class RelativeMoveTo(val dx: Float, val dy: Float) : PathNode()
    data class MoveTo(val x: Float, val y: Float) : PathNode()
    data class RelativeLineTo(val dx: Float, val dy: Float) : PathNode()
    data class LineTo(val x: Float, val y: Float) : PathNode()
    data class RelativeHorizontalTo(val dx: Float) : PathNode()
    data class HorizontalTo(val x: Float) : PathNode()
    data class RelativeVerticalTo(val dy: Float) : PathNode()
    data class VerticalTo(val y: Float) : PathNode()
    data class RelativeCurveTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float, val dx3: Float, val dy3: Float) : PathNode(isCurve = true)
    data class CurveTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val x3: Float, val y3: Float) : PathNode(isCurve = true)
    data class RelativeReflectiveCurveTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float) : PathNode(isCurve = true)
    data class ReflectiveCurveTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float) : PathNode(isCurve = true)
    data class RelativeQuadTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float) : PathNode(isQuad = true)
    data class QuadTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float) : PathNode(isQuad = true)
    data class RelativeReflectiveQuadTo(val dx: Float, val dy: Float) : PathNode(isQuad = true)
    data class ReflectiveQuadTo(val x: Float, val y: Float) : PathNode(isQuad = true)
    data class RelativeArcTo(val horizontalEllipseRadius: Float, val verticalEllipseRadius: Float, val theta: Float,
                             val isMoreThanHalf: Boolean, val isPositiveArc: Boolean, val arcStartDx: Float, val arcStartDy: Float) : PathNode()
    data class ArcTo(val horizontalEllipseRadius: Float, val verticalEllipseRadius: Float, val theta: Float,
                     val isMoreThanHalf: Boolean, val isPositiveArc: Boolean, val arcStartX: Float, val arcStartY: Float) : PathNode()
}

/** Parses SVG path data into PathNodes. */
open class PathParser {
    val nodes = ArrayList<PathNode>()

    fun clear() { nodes.clear() }

    fun parsePathString(pathData: String): PathParser {
        val tokens = Regex("[MmLlHhVvCcSsQqTtAaZz]|-?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?").findAll(pathData).map { it.value }.toList()
        var i = 0
        var cmd = ' '
        fun num(): Float = tokens[i++].toFloat()
        fun flag(): Boolean = num() != 0f
        while (i < tokens.size) {
            val t = tokens[i]
            if (t[0].isLetter()) { cmd = t[0]; i++ }
            if (cmd == 'Z' || cmd == 'z') { nodes.add(PathNode.Close); continue }
            if (i >= tokens.size) break
            when (cmd) {
                'M' -> { nodes.add(PathNode.MoveTo(num(), num())); cmd = 'L' }
                'm' -> { nodes.add(PathNode.RelativeMoveTo(num(), num())); cmd = 'l' }
                'L' -> nodes.add(PathNode.LineTo(num(), num()))
                'l' -> nodes.add(PathNode.RelativeLineTo(num(), num()))
                'H' -> nodes.add(PathNode.HorizontalTo(num()))
                'h' -> nodes.add(PathNode.RelativeHorizontalTo(num()))
                'V' -> nodes.add(PathNode.VerticalTo(num()))
                'v' -> nodes.add(PathNode.RelativeVerticalTo(num()))
                'C' -> nodes.add(PathNode.CurveTo(num(), num(), num(), num(), num(), num()))
                'c' -> nodes.add(PathNode.RelativeCurveTo(num(), num(), num(), num(), num(), num()))
                'S' -> nodes.add(PathNode.ReflectiveCurveTo(num(), num(), num(), num()))
                's' -> nodes.add(PathNode.RelativeReflectiveCurveTo(num(), num(), num(), num()))
                'Q' -> nodes.add(PathNode.QuadTo(num(), num(), num(), num()))
                'q' -> nodes.add(PathNode.RelativeQuadTo(num(), num(), num(), num()))
                'T' -> nodes.add(PathNode.ReflectiveQuadTo(num(), num()))
                't' -> nodes.add(PathNode.RelativeReflectiveQuadTo(num(), num()))
                'A' -> nodes.add(PathNode.ArcTo(num(), num(), num(), flag(), flag(), num(), num()))
                'a' -> nodes.add(PathNode.RelativeArcTo(num(), num(), num(), flag(), flag(), num(), num()))
                else -> i++
            }
        }
        return this
    }

    fun addPathNodes(nodes: List<PathNode>): PathParser { this.nodes.addAll(nodes); return this }
    fun toNodes(): List<PathNode> = nodes
    fun toPath(target: Path = Path()): Path = nodes.toPath(target)
}

fun addPathNodes(pathStr: String?): List<PathNode> =
    if (pathStr == null) emptyList() else PathParser().parsePathString(pathStr).toNodes()

/** Adds [this] list of nodes to [target] (arcs become straight lines to their end point). */
fun List<PathNode>.toPath(target: Path = Path()): Path {
    var cx = 0f; var cy = 0f; var sx = 0f; var sy = 0f
    var lastCtrlX = 0f; var lastCtrlY = 0f; var prevCurve = false; var prevQuad = false
    for (n in this) {
        var curve = false; var quad = false
        when (n) {
            is PathNode.Close -> { target.close(); cx = sx; cy = sy }
            is PathNode.MoveTo -> { cx = n.x; cy = n.y; sx = cx; sy = cy; target.moveTo(cx, cy) }
            is PathNode.RelativeMoveTo -> { cx += n.dx; cy += n.dy; sx = cx; sy = cy; target.moveTo(cx, cy) }
            is PathNode.LineTo -> { cx = n.x; cy = n.y; target.lineTo(cx, cy) }
            is PathNode.RelativeLineTo -> { cx += n.dx; cy += n.dy; target.lineTo(cx, cy) }
            is PathNode.HorizontalTo -> { cx = n.x; target.lineTo(cx, cy) }
            is PathNode.RelativeHorizontalTo -> { cx += n.dx; target.lineTo(cx, cy) }
            is PathNode.VerticalTo -> { cy = n.y; target.lineTo(cx, cy) }
            is PathNode.RelativeVerticalTo -> { cy += n.dy; target.lineTo(cx, cy) }
            is PathNode.CurveTo -> { target.cubicTo(n.x1, n.y1, n.x2, n.y2, n.x3, n.y3); lastCtrlX = n.x2; lastCtrlY = n.y2; cx = n.x3; cy = n.y3; curve = true }
            is PathNode.RelativeCurveTo -> {
                target.cubicTo(cx + n.dx1, cy + n.dy1, cx + n.dx2, cy + n.dy2, cx + n.dx3, cy + n.dy3)
                lastCtrlX = cx + n.dx2; lastCtrlY = cy + n.dy2; cx += n.dx3; cy += n.dy3; curve = true
            }
            is PathNode.ReflectiveCurveTo -> {
                val rx = if (prevCurve) 2 * cx - lastCtrlX else cx; val ry = if (prevCurve) 2 * cy - lastCtrlY else cy
                target.cubicTo(rx, ry, n.x1, n.y1, n.x2, n.y2); lastCtrlX = n.x1; lastCtrlY = n.y1; cx = n.x2; cy = n.y2; curve = true
            }
            is PathNode.RelativeReflectiveCurveTo -> {
                val rx = if (prevCurve) 2 * cx - lastCtrlX else cx; val ry = if (prevCurve) 2 * cy - lastCtrlY else cy
                target.cubicTo(rx, ry, cx + n.dx1, cy + n.dy1, cx + n.dx2, cy + n.dy2)
                lastCtrlX = cx + n.dx1; lastCtrlY = cy + n.dy1; cx += n.dx2; cy += n.dy2; curve = true
            }
            is PathNode.QuadTo -> { target.quadraticBezierTo(n.x1, n.y1, n.x2, n.y2); lastCtrlX = n.x1; lastCtrlY = n.y1; cx = n.x2; cy = n.y2; quad = true }
            is PathNode.RelativeQuadTo -> {
                target.quadraticBezierTo(cx + n.dx1, cy + n.dy1, cx + n.dx2, cy + n.dy2)
                lastCtrlX = cx + n.dx1; lastCtrlY = cy + n.dy1; cx += n.dx2; cy += n.dy2; quad = true
            }
            is PathNode.ReflectiveQuadTo -> {
                val rx = if (prevQuad) 2 * cx - lastCtrlX else cx; val ry = if (prevQuad) 2 * cy - lastCtrlY else cy
                target.quadraticBezierTo(rx, ry, n.x, n.y); lastCtrlX = rx; lastCtrlY = ry; cx = n.x; cy = n.y; quad = true
            }
            is PathNode.RelativeReflectiveQuadTo -> {
                val rx = if (prevQuad) 2 * cx - lastCtrlX else cx; val ry = if (prevQuad) 2 * cy - lastCtrlY else cy
                target.quadraticBezierTo(rx, ry, cx + n.dx, cy + n.dy); lastCtrlX = rx; lastCtrlY = ry; cx += n.dx; cy += n.dy; quad = true
            }
            is PathNode.ArcTo -> { cx = n.arcStartX; cy = n.arcStartY; target.lineTo(cx, cy) }
            is PathNode.RelativeArcTo -> { cx += n.arcStartDx; cy += n.arcStartDy; target.lineTo(cx, cy) }
        }
        prevCurve = curve; prevQuad = quad
    }
    return target
}

sealed class VectorNode

/**
 * trimPathStart, trimPathEnd and trimPathOffset are not kept here. There is no equals either, so
 * two paths are equal only when they are the same object, unlike Compose's VectorPath, which
 * compares its fields.
 */
class VectorPath(
    val name: String = "",
    val pathData: List<PathNode>,
    val pathFillType: PathFillType = PathFillType.NonZero,
    val fill: Brush? = null,
    val fillAlpha: Float = 1f,
    val stroke: Brush? = null,
    val strokeLineAlpha: Float = 1f,
    val strokeLineWidth: Float = 0f,
    val strokeLineCap: StrokeCap = StrokeCap.Butt,
    val strokeLineJoin: StrokeJoin = StrokeJoin.Miter,
    val strokeLineMiter: Float = 4f,
) : VectorNode()

class VectorGroup(
    val name: String = "",
    val rotation: Float = 0f, val pivotX: Float = 0f, val pivotY: Float = 0f,
    val scaleX: Float = 1f, val scaleY: Float = 1f, val translationX: Float = 0f, val translationY: Float = 0f,
    val clipPathData: List<PathNode> = emptyList(),
    val children: List<VectorNode> = emptyList(),
) : VectorNode(), Iterable<VectorNode> {
    val size: Int get() = children.size
    operator fun get(index: Int) = children[index]
    override fun iterator(): Iterator<VectorNode> = children.iterator()
}

/**
 * With no equals of its own, two vectors here compare by identity, while Compose's ImageVector
 * compares its name, sizes, viewport, tint, autoMirror and root group.
 */
class ImageVector internal constructor(
    val name: String,
    val defaultWidth: Dp,
    val defaultHeight: Dp,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val root: VectorGroup,
    val tintColor: Color,
    val tintBlendMode: BlendMode,
    val autoMirror: Boolean,
) {
    class Builder(
        private val name: String = "",
        private val defaultWidth: Dp,
        private val defaultHeight: Dp,
        private val viewportWidth: Float,
        private val viewportHeight: Float,
        private val tintColor: Color = Color.Unspecified,
        private val tintBlendMode: BlendMode = BlendMode.SrcIn,
        private val autoMirror: Boolean = false,
    ) {
        private class Group(val name: String, val rotation: Float, val pivotX: Float, val pivotY: Float,
                            val scaleX: Float, val scaleY: Float, val translationX: Float, val translationY: Float,
                            val clipPathData: List<PathNode>, val children: MutableList<VectorNode> = ArrayList())
        private val stack = ArrayList<Group>().apply { add(Group("", 0f, 0f, 0f, 1f, 1f, 0f, 0f, emptyList())) }
        private var built = false

        /**
         * Only build checks the built flag in this stub. Compose's addGroup, clearGroup and
         * addPath also throw once the builder has been built.
         */
        fun addGroup(name: String = "", rotate: Float = 0f, pivotX: Float = 0f, pivotY: Float = 0f,
                     scaleX: Float = 1f, scaleY: Float = 1f, translationX: Float = 0f, translationY: Float = 0f,
                     clipPathData: List<PathNode> = emptyList()): Builder {
            stack.add(Group(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData))
            return this
        }

        fun clearGroup(): Builder {
            val g = stack.removeAt(stack.size - 1)
            stack.last().children.add(g.asVectorGroup())
            return this
        }

        fun addPath(pathData: List<PathNode>, pathFillType: PathFillType = PathFillType.NonZero, name: String = "",
                    fill: Brush? = null, fillAlpha: Float = 1.0f, stroke: Brush? = null, strokeAlpha: Float = 1.0f,
                    strokeLineWidth: Float = 0f, strokeLineCap: StrokeCap = StrokeCap.Butt,
                    strokeLineJoin: StrokeJoin = StrokeJoin.Bevel, strokeLineMiter: Float = 4f,
                    trimPathStart: Float = 0f, trimPathEnd: Float = 1f, trimPathOffset: Float = 0f): Builder {
            // trimPathStart, trimPathEnd and trimPathOffset are accepted but ignored in this stub;
            // Compose passes them on to the VectorPath it adds.
            stack.last().children.add(VectorPath(name, pathData, pathFillType, fill, fillAlpha, stroke, strokeAlpha,
                strokeLineWidth, strokeLineCap, strokeLineJoin, strokeLineMiter))
            return this
        }

        fun build(): ImageVector {
            check(!built) { "ImageVector.Builder is single use, create a new instance to create a new ImageVector" }
            built = true
            while (stack.size > 1) clearGroup()
            return ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
                stack[0].asVectorGroup(), tintColor, tintBlendMode, autoMirror)
        }

        private fun Group.asVectorGroup() = VectorGroup(name, rotation, pivotX, pivotY, scaleX, scaleY,
            translationX, translationY, clipPathData, children.toList())
    }

    companion object
}

inline fun ImageVector.Builder.path(
    name: String = "", fill: Brush? = null, fillAlpha: Float = 1.0f, stroke: Brush? = null, strokeAlpha: Float = 1.0f,
    strokeLineWidth: Float = 0f, strokeLineCap: StrokeCap = StrokeCap.Butt, strokeLineJoin: StrokeJoin = StrokeJoin.Miter,
    strokeLineMiter: Float = 4f, pathFillType: PathFillType = PathFillType.NonZero, pathBuilder: PathBuilder.() -> Unit,
): ImageVector.Builder = addPath(PathBuilder().apply(pathBuilder).nodes, pathFillType, name, fill, fillAlpha, stroke,
    strokeAlpha, strokeLineWidth, strokeLineCap, strokeLineJoin, strokeLineMiter)

inline fun ImageVector.Builder.group(name: String = "", rotate: Float = 0f, pivotX: Float = 0f, pivotY: Float = 0f,
                                     scaleX: Float = 1f, scaleY: Float = 1f, translationX: Float = 0f,
                                     translationY: Float = 0f, clipPathData: List<PathNode> = emptyList(),
                                     block: ImageVector.Builder.() -> Unit): ImageVector.Builder {
    addGroup(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData)
    block()
    clearGroup()
    return this
}

class PathBuilder {
    val nodes = ArrayList<PathNode>()
    fun close(): PathBuilder { nodes.add(PathNode.Close); return this }
    fun moveTo(x: Float, y: Float): PathBuilder { nodes.add(PathNode.MoveTo(x, y)); return this }
    fun moveToRelative(dx: Float, dy: Float): PathBuilder { nodes.add(PathNode.RelativeMoveTo(dx, dy)); return this }
    fun lineTo(x: Float, y: Float): PathBuilder { nodes.add(PathNode.LineTo(x, y)); return this }
    fun lineToRelative(dx: Float, dy: Float): PathBuilder { nodes.add(PathNode.RelativeLineTo(dx, dy)); return this }
    fun horizontalLineTo(x: Float): PathBuilder { nodes.add(PathNode.HorizontalTo(x)); return this }
    fun horizontalLineToRelative(dx: Float): PathBuilder { nodes.add(PathNode.RelativeHorizontalTo(dx)); return this }
    fun verticalLineTo(y: Float): PathBuilder { nodes.add(PathNode.VerticalTo(y)); return this }
    fun verticalLineToRelative(dy: Float): PathBuilder { nodes.add(PathNode.RelativeVerticalTo(dy)); return this }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): PathBuilder {
        nodes.add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3)); return this
    }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathBuilder {
        nodes.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3)); return this
    }
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder {
        nodes.add(PathNode.ReflectiveCurveTo(x1, y1, x2, y2)); return this
    }
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float): PathBuilder {
        nodes.add(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2)); return this
    }
    fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder { nodes.add(PathNode.QuadTo(x1, y1, x2, y2)); return this }
    fun quadToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float): PathBuilder {
        nodes.add(PathNode.RelativeQuadTo(dx1, dy1, dx2, dy2)); return this
    }
    fun arcTo(horizontalEllipseRadius: Float, verticalEllipseRadius: Float, theta: Float, isMoreThanHalf: Boolean,
              isPositiveArc: Boolean, x1: Float, y1: Float): PathBuilder {
        nodes.add(PathNode.ArcTo(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, x1, y1)); return this
    }
    fun arcToRelative(a: Float, b: Float, theta: Float, isMoreThanHalf: Boolean, isPositiveArc: Boolean,
                      dx1: Float, dy1: Float): PathBuilder {
        nodes.add(PathNode.RelativeArcTo(a, b, theta, isMoreThanHalf, isPositiveArc, dx1, dy1)); return this
    }
}

/** A painter of an ImageVector: its size is the vector's default size in pixels; draws nothing. */
class VectorPainter internal constructor(val image: ImageVector?, private val sizePx: Size) : Painter() {
    override val intrinsicSize: Size get() = sizePx
    override fun DrawScope.onDraw() {}
}

@Composable
fun rememberVectorPainter(image: ImageVector): VectorPainter {
    val density = LocalDensity.current
    return remember(image, density) {
        VectorPainter(image, Size(image.defaultWidth.value * density.density, image.defaultHeight.value * density.density))
    }
}

@Composable
fun rememberVectorPainter(defaultWidth: Dp, defaultHeight: Dp, viewportWidth: Float = Float.NaN,
                          viewportHeight: Float = Float.NaN, name: String = "", tintColor: Color = Color.Unspecified,
                          tintBlendMode: BlendMode = BlendMode.SrcIn, autoMirror: Boolean = false,
                          content: @Composable (Float, Float) -> Unit): VectorPainter {
    val density = LocalDensity.current
    // The viewport sizes, name, tint, blend mode, autoMirror and content are ignored, and content
    // never runs, so the painter has only a size and no vector. In Compose, content is composed
    // into the vector the painter draws.
    return remember(defaultWidth, defaultHeight, density) {
        VectorPainter(null, Size(defaultWidth.value * density.density, defaultHeight.value * density.density))
    }
}

internal val DefaultIconSize: Dp = 24.dp
