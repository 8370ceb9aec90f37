// Stand-in for Jetpack Compose's androidx.compose.ui.graphics value types and helpers: BlendMode,
// StrokeCap, StrokeJoin, TileMode, FilterQuality, PathFillType, ClipOp, PaintingStyle, ColorFilter,
// ColorMatrix, PathEffect, Shadow, TransformOrigin, Shape/Outline/RectangleShape, Brush and its
// gradients, ImageBitmap (over android.graphics.Bitmap), Canvas (over android.graphics.Canvas),
// Path (over android.graphics.Path), Matrix. Nothing is drawn on screen.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

@JvmInline
value class BlendMode(val value: Int) {
    companion object {
        val Clear = BlendMode(0); val Src = BlendMode(1); val Dst = BlendMode(2); val SrcOver = BlendMode(3)
        val DstOver = BlendMode(4); val SrcIn = BlendMode(5); val DstIn = BlendMode(6); val SrcOut = BlendMode(7)
        val DstOut = BlendMode(8); val SrcAtop = BlendMode(9); val DstAtop = BlendMode(10); val Xor = BlendMode(11)
        val Plus = BlendMode(12); val Modulate = BlendMode(13); val Screen = BlendMode(14); val Overlay = BlendMode(15)
        val Darken = BlendMode(16); val Lighten = BlendMode(17); val ColorDodge = BlendMode(18)
        val ColorBurn = BlendMode(19); val Hardlight = BlendMode(20); val Softlight = BlendMode(21)
        val Difference = BlendMode(22); val Exclusion = BlendMode(23); val Multiply = BlendMode(24)
        val Hue = BlendMode(25); val Saturation = BlendMode(26); val Color = BlendMode(27); val Luminosity = BlendMode(28)
    }
}

/** The android.graphics.PorterDuff.Mode of [this] blend mode (SrcOver where none matches). */
fun BlendMode.toPorterDuffMode(): android.graphics.PorterDuff.Mode = when (this) {
    BlendMode.Clear -> android.graphics.PorterDuff.Mode.CLEAR
    BlendMode.Src -> android.graphics.PorterDuff.Mode.SRC
    BlendMode.Dst -> android.graphics.PorterDuff.Mode.DST
    BlendMode.DstOver -> android.graphics.PorterDuff.Mode.DST_OVER
    BlendMode.SrcIn -> android.graphics.PorterDuff.Mode.SRC_IN
    BlendMode.DstIn -> android.graphics.PorterDuff.Mode.DST_IN
    BlendMode.SrcOut -> android.graphics.PorterDuff.Mode.SRC_OUT
    BlendMode.DstOut -> android.graphics.PorterDuff.Mode.DST_OUT
    BlendMode.SrcAtop -> android.graphics.PorterDuff.Mode.SRC_ATOP
    BlendMode.DstAtop -> android.graphics.PorterDuff.Mode.DST_ATOP
    BlendMode.Xor -> android.graphics.PorterDuff.Mode.XOR
    BlendMode.Plus -> android.graphics.PorterDuff.Mode.ADD
    BlendMode.Modulate -> android.graphics.PorterDuff.Mode.MULTIPLY
    BlendMode.Screen -> android.graphics.PorterDuff.Mode.SCREEN
    BlendMode.Overlay -> android.graphics.PorterDuff.Mode.OVERLAY
    BlendMode.Darken -> android.graphics.PorterDuff.Mode.DARKEN
    BlendMode.Lighten -> android.graphics.PorterDuff.Mode.LIGHTEN
    else -> android.graphics.PorterDuff.Mode.SRC_OVER
}

@JvmInline value class StrokeCap(val value: Int) {
    companion object { val Butt = StrokeCap(0); val Round = StrokeCap(1); val Square = StrokeCap(2) }
}
@JvmInline value class StrokeJoin(val value: Int) {
    companion object { val Miter = StrokeJoin(0); val Round = StrokeJoin(1); val Bevel = StrokeJoin(2) }
}
@JvmInline value class TileMode(val value: Int) {
    companion object { val Clamp = TileMode(0); val Repeated = TileMode(1); val Mirror = TileMode(2); val Decal = TileMode(3) }
}
@JvmInline value class FilterQuality(val value: Int) {
    companion object { val None = FilterQuality(0); val Low = FilterQuality(1); val Medium = FilterQuality(2); val High = FilterQuality(3) }
}
@JvmInline value class PathFillType(val value: Int) {
    companion object { val NonZero = PathFillType(0); val EvenOdd = PathFillType(1) }
}
@JvmInline value class ClipOp(val value: Int) {
    companion object { val Difference = ClipOp(0); val Intersect = ClipOp(1) }
}
@JvmInline value class PaintingStyle(val value: Int) {
    companion object { val Fill = PaintingStyle(0); val Stroke = PaintingStyle(1) }
}
@JvmInline value class PathOperation(val value: Int) {
    companion object {
        val Difference = PathOperation(0); val Intersect = PathOperation(1); val Union = PathOperation(2)
        val Xor = PathOperation(3); val ReverseDifference = PathOperation(4)
    }
}

// ---- ColorFilter ----
open class ColorFilter internal constructor(val nativeColorFilter: android.graphics.ColorFilter?) {
    companion object {
        fun tint(color: Color, blendMode: BlendMode = BlendMode.SrcIn): ColorFilter = BlendModeColorFilter(color, blendMode)
        fun colorMatrix(colorMatrix: ColorMatrix): ColorFilter = ColorMatrixColorFilter(colorMatrix)
        fun lighting(multiply: Color, add: Color): ColorFilter =
            ColorFilter(android.graphics.LightingColorFilter(multiply.toArgb(), add.toArgb()))
    }
}

open class BlendModeColorFilter(val color: Color, val blendMode: BlendMode,
                                nativeColorFilter: android.graphics.ColorFilter?) : ColorFilter(nativeColorFilter) {
    constructor(color: Color, blendMode: BlendMode) :
        this(color, blendMode, android.graphics.PorterDuffColorFilter(color.toArgb(), blendMode.toPorterDuffMode()))
    override fun equals(other: Any?) = other is BlendModeColorFilter && color == other.color && blendMode == other.blendMode
    override fun hashCode() = color.hashCode() * 31 + blendMode.hashCode()
}

class ColorMatrixColorFilter(val colorMatrix: ColorMatrix) :
    ColorFilter(android.graphics.ColorMatrixColorFilter(colorMatrix.values))

@JvmInline
value class ColorMatrix(val values: FloatArray = floatArrayOf(1f, 0f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f,
    0f, 0f, 1f, 0f, 0f, 0f, 0f, 0f, 1f, 0f)) {
    operator fun get(row: Int, column: Int) = values[row * 5 + column]
    operator fun set(row: Int, column: Int, v: Float) { values[row * 5 + column] = v }
    fun setToSaturation(sat: Float) {
        val m = android.graphics.ColorMatrix()
        m.setSaturation(sat)
        m.array.copyInto(values)
    }
}

// ---- PathEffect / Shadow / TransformOrigin ----
class PathEffect internal constructor(val nativePathEffect: android.graphics.PathEffect) {
    companion object {
        fun dashPathEffect(intervals: FloatArray, phase: Float = 0f): PathEffect =
            PathEffect(android.graphics.DashPathEffect(intervals, phase))
        fun cornerPathEffect(radius: Float): PathEffect = PathEffect(android.graphics.CornerPathEffect(radius))
    }
}

open class Shadow(val color: Color = Color(0xFF000000), val offset: Offset = Offset.Zero, val blurRadius: Float = 0f) : d0.H_2 {
    fun copy(color: Color = this.color, offset: Offset = this.offset, blurRadius: Float = this.blurRadius) =
        Shadow(color, offset, blurRadius)
    override fun equals(other: Any?) = other is Shadow && color == other.color && offset == other.offset && blurRadius == other.blurRadius
    override fun hashCode() = (color.hashCode() * 31 + offset.hashCode()) * 31 + blurRadius.hashCode()

    companion object {
        @JvmStatic val None: Shadow = Shadow()
    }
}

@JvmInline
value class TransformOrigin(val packedValue: Long) {
    val pivotFractionX: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val pivotFractionY: Float get() = Float.fromBits(packedValue.toInt())

    companion object {
        val Center = TransformOrigin(0.5f, 0.5f)
    }
}

fun TransformOrigin(pivotFractionX: Float, pivotFractionY: Float): TransformOrigin =
    TransformOrigin((pivotFractionX.toRawBits().toLong() shl 32) or (pivotFractionY.toRawBits().toLong() and 0xFFFFFFFFL))

val DefaultShadowColor: Color = Color.Black
val DefaultCameraDistance: Float = 8.0f

// ---- Shape / Outline ----
sealed class Outline {
    abstract val bounds: Rect
    class Rectangle(val rect: Rect) : Outline() { override val bounds: Rect get() = rect }
    class Rounded(val roundRect: RoundRect) : Outline() { override val bounds: Rect get() = roundRect.boundingRect }
    class Generic(val path: Path) : Outline() { override val bounds: Rect get() = path.getBounds() }
}

interface Shape {
    fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline
}

private object RectangleShapeImpl : androidx.lifecycle.S_2 {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Rectangle(Rect(0f, 0f, size.width, size.height))
    override fun toString() = "RectangleShape"
}

val RectangleShape: Shape = RectangleShapeImpl

// ---- Brush ----
abstract class Brush internal constructor() : d0.n_2, graphics.Brush, graphics.BrushValue, graphics.FillBrush, app.graphics.Brush {
    open val intrinsicSize: Size = Size.Unspecified

    companion object {
        fun linearGradient(colors: List<Color>, start: Offset = Offset.Zero, end: Offset = Offset.Infinite,
                           tileMode: TileMode = TileMode.Clamp): Brush = LinearGradient(colors, null, start, end, tileMode)
        fun linearGradient(vararg colorStops: Pair<Float, Color>, start: Offset = Offset.Zero,
                           end: Offset = Offset.Infinite, tileMode: TileMode = TileMode.Clamp): Brush =
            LinearGradient(colorStops.map { it.second }, colorStops.map { it.first }, start, end, tileMode)
        fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY,
                               tileMode: TileMode = TileMode.Clamp): Brush =
            linearGradient(colors, Offset(startX, 0f), Offset(endX, 0f), tileMode)
        fun horizontalGradient(vararg colorStops: Pair<Float, Color>, startX: Float = 0f,
                               endX: Float = Float.POSITIVE_INFINITY, tileMode: TileMode = TileMode.Clamp): Brush =
            linearGradient(*colorStops, start = Offset(startX, 0f), end = Offset(endX, 0f), tileMode = tileMode)
        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY,
                             tileMode: TileMode = TileMode.Clamp): Brush =
            linearGradient(colors, Offset(0f, startY), Offset(0f, endY), tileMode)
        fun verticalGradient(vararg colorStops: Pair<Float, Color>, startY: Float = 0f,
                             endY: Float = Float.POSITIVE_INFINITY, tileMode: TileMode = TileMode.Clamp): Brush =
            linearGradient(*colorStops, start = Offset(0f, startY), end = Offset(0f, endY), tileMode = tileMode)
        fun radialGradient(colors: List<Color>, center: Offset = Offset.Unspecified,
                           radius: Float = Float.POSITIVE_INFINITY, tileMode: TileMode = TileMode.Clamp): Brush =
            RadialGradient(colors, null, center, radius, tileMode)
        fun radialGradient(vararg colorStops: Pair<Float, Color>, center: Offset = Offset.Unspecified,
                           radius: Float = Float.POSITIVE_INFINITY, tileMode: TileMode = TileMode.Clamp): Brush =
            RadialGradient(colorStops.map { it.second }, colorStops.map { it.first }, center, radius, tileMode)
        fun sweepGradient(colors: List<Color>, center: Offset = Offset.Unspecified): Brush =
            SweepGradient(colors, null, center)
        fun sweepGradient(vararg colorStops: Pair<Float, Color>, center: Offset = Offset.Unspecified): Brush =
            SweepGradient(colorStops.map { it.second }, colorStops.map { it.first }, center)
    }
}

class SolidColor(val value: Color) : Brush() {
    override fun equals(other: Any?) = other is SolidColor && value == other.value
    override fun hashCode() = value.hashCode()
    override fun toString() = "SolidColor(value=$value)"
}

/** A brush whose colours come as a list (Java code may hand in boxed colours of its own class). */
abstract class ShaderBrush : Brush(), graphics.ShaderBrush {
    abstract fun createShader(size: Size): android.graphics.Shader
}

/** The colours of a list that may hold boxed colours under other class names. */
internal fun colorList(colors: List<*>): List<Color> = colors.map { anyToColor(it) }

open class LinearGradient(colors: List<Color>, val stops: List<Float>? = null, val start: Offset,
                          val end: Offset, val tileMode: TileMode = TileMode.Clamp) : ShaderBrush() {
    val colors: List<Color> = colorList(colors)
    override fun createShader(size: Size): android.graphics.Shader {
        fun fix(o: Offset) = Offset(if (o.x == Float.POSITIVE_INFINITY) size.width else o.x,
            if (o.y == Float.POSITIVE_INFINITY) size.height else o.y)
        val s = fix(start); val e = fix(end)
        // The brush's tileMode is ignored here, so every shader is built with CLAMP. Compose
        // instead passes the brush's tile mode on to the Android LinearGradient.
        return android.graphics.LinearGradient(s.x, s.y, e.x, e.y, colors.map { it.toArgb() }.toIntArray(),
            stops?.toFloatArray(), android.graphics.Shader.TileMode.CLAMP)
    }
    override fun equals(other: Any?) = other is LinearGradient && colors == other.colors && stops == other.stops &&
        start == other.start && end == other.end && tileMode == other.tileMode
    override fun hashCode() = (colors.hashCode() * 31 + start.hashCode()) * 31 + end.hashCode()
}

open class RadialGradient(colors: List<Color>, val stops: List<Float>? = null, val center: Offset,
                          val radius: Float, val tileMode: TileMode = TileMode.Clamp) : ShaderBrush() {
    val colors: List<Color> = colorList(colors)
    override fun createShader(size: Size): android.graphics.Shader {
        val c = if (center == Offset.Unspecified) Offset(size.width / 2f, size.height / 2f) else center
        val r = if (radius == Float.POSITIVE_INFINITY) kotlin.math.min(size.width, size.height) / 2f else radius
        // As in LinearGradient, tileMode is ignored and CLAMP is always used, while Compose hands
        // the brush's tile mode to the Android RadialGradient.
        return android.graphics.RadialGradient(c.x, c.y, r.coerceAtLeast(0.001f), colors.map { it.toArgb() }.toIntArray(),
            stops?.toFloatArray(), android.graphics.Shader.TileMode.CLAMP)
    }
    /**
     * tileMode takes no part in equality here, so two radial brushes that differ only in tile mode
     * compare equal. Compose's RadialGradient also compares tileMode.
     */
    override fun equals(other: Any?) = other is RadialGradient && colors == other.colors && stops == other.stops &&
        center == other.center && radius == other.radius
    override fun hashCode() = (colors.hashCode() * 31 + center.hashCode()) * 31 + radius.hashCode()
}

/**
 * No equals or hashCode is overridden, so two sweep brushes with the same colours, stops and
 * center are still unequal by identity. Compose's SweepGradient compares them by those values.
 */
open class SweepGradient(colors: List<Color>, val stops: List<Float>? = null, val center: Offset) : ShaderBrush() {
    val colors: List<Color> = colorList(colors)
    override fun createShader(size: Size): android.graphics.Shader {
        val c = if (center == Offset.Unspecified) Offset(size.width / 2f, size.height / 2f) else center
        return android.graphics.SweepGradient(c.x, c.y, colors.map { it.toArgb() }.toIntArray(), stops?.toFloatArray())
    }
}

/** ShaderBrushKt.ShaderBrush: a brush over a fixed shader. */
open class FixedShaderBrush(val shader: android.graphics.Shader) : ShaderBrush() {
    override fun createShader(size: Size): android.graphics.Shader = shader
}

fun ShaderBrush(shader: android.graphics.Shader): ShaderBrush = FixedShaderBrush(shader)

// ---- ImageBitmap ----
@JvmInline value class ImageBitmapConfig(val value: Int) {
    companion object { val Argb8888 = ImageBitmapConfig(0); val Alpha8 = ImageBitmapConfig(1); val Rgb565 = ImageBitmapConfig(2) }
}

interface ImageBitmap : graphics.ImageSource, app.graphics.ImageSource {
    val width: Int
    val height: Int
    val config: ImageBitmapConfig get() = ImageBitmapConfig.Argb8888
    val hasAlpha: Boolean get() = true
    fun prepareToDraw() {}

    companion object
}

/**
 * config is not overridden, so it always reports Argb8888 from the interface default, whatever the
 * wrapped bitmap's real configuration. Compose reads the config from the Bitmap.
 */
open class AndroidImageBitmap(val bitmap: android.graphics.Bitmap) : ImageBitmap {
    override val width: Int get() = bitmap.width
    override val height: Int get() = bitmap.height
    override val hasAlpha: Boolean get() = bitmap.hasAlpha()
    override fun prepareToDraw() { bitmap.prepareToDraw() }
}

fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = AndroidImageBitmap(this)
fun ImageBitmap.asAndroidBitmap(): android.graphics.Bitmap = when (this) {
    is AndroidImageBitmap -> bitmap
    else -> throw UnsupportedOperationException("Unable to obtain android.graphics.Bitmap")
}
/**
 * The config and hasAlpha arguments are ignored, and the bitmap is always created as ARGB_8888.
 * Compose maps config to the matching Bitmap.Config and applies hasAlpha.
 */
fun ImageBitmap(width: Int, height: Int, config: ImageBitmapConfig = ImageBitmapConfig.Argb8888,
                hasAlpha: Boolean = true): ImageBitmap =
    AndroidImageBitmap(android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888))

// ---- Canvas ----
interface Canvas : d0.p_2 {
    // Every method here has an empty default body and AndroidCanvas overrides none of them, so
    // save, restore, translate, scale, rotate, clipRect and clipPath never touch internalCanvas.
    // Compose's AndroidCanvas forwards each of these to the android.graphics.Canvas.
    fun save() {}
    fun restore() {}
    override fun f() = save()
    override fun a() = restore()
    override fun c(path: Path) = clipPath(path)
    fun translate(dx: Float, dy: Float) {}
    fun scale(sx: Float, sy: Float = sx) {}
    fun rotate(degrees: Float) {}
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: ClipOp = ClipOp.Intersect) {}
    fun clipPath(path: Path, clipOp: ClipOp = ClipOp.Intersect) {}
}

/** A Canvas over an android.graphics.Canvas; its calls do nothing (no drawing here). */
open class AndroidCanvas : Canvas {
    var internalCanvas: android.graphics.Canvas = android.graphics.Canvas()
}

fun Canvas(image: ImageBitmap): Canvas =
    AndroidCanvas().also { it.internalCanvas = android.graphics.Canvas(image.asAndroidBitmap()) }
val Canvas.nativeCanvas: android.graphics.Canvas get() = (this as AndroidCanvas).internalCanvas

// ---- Path ----
interface Path {
    var fillType: PathFillType
    val isConvex: Boolean
    val isEmpty: Boolean
    fun moveTo(x: Float, y: Float)
    fun relativeMoveTo(dx: Float, dy: Float)
    fun lineTo(x: Float, y: Float)
    fun relativeLineTo(dx: Float, dy: Float)
    fun quadraticBezierTo(x1: Float, y1: Float, x2: Float, y2: Float)
    fun relativeQuadraticBezierTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float)
    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float)
    fun relativeCubicTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float)
    fun arcTo(rect: Rect, startAngleDegrees: Float, sweepAngleDegrees: Float, forceMoveTo: Boolean)
    fun addRect(rect: Rect)
    fun addOval(oval: Rect)
    fun addRoundRect(roundRect: RoundRect)
    fun addArc(oval: Rect, startAngleDegrees: Float, sweepAngleDegrees: Float)
    fun addPath(path: Path, offset: Offset = Offset.Zero)
    fun close()
    fun reset()
    fun translate(offset: Offset)
    fun getBounds(): Rect
    fun op(path1: Path, path2: Path, operation: PathOperation): Boolean

    companion object {
        /**
         * The Boolean from op is dropped, so a failed operation still returns the new, possibly
         * empty, path. Compose throws IllegalArgumentException when op returns false.
         */
        fun combine(operation: PathOperation, path1: Path, path2: Path): Path {
            val p = Path()
            p.op(path1, path2, operation)
            return p
        }
    }
}

/** Path over an android.graphics.Path. */
open class AndroidPath(val internalPath: android.graphics.Path = android.graphics.Path()) : Path {
    private val rectF = android.graphics.RectF()
    override var fillType: PathFillType
        get() = if (internalPath.fillType == android.graphics.Path.FillType.EVEN_ODD) PathFillType.EvenOdd else PathFillType.NonZero
        set(value) {
            internalPath.fillType = if (value == PathFillType.EvenOdd) android.graphics.Path.FillType.EVEN_ODD
            else android.graphics.Path.FillType.WINDING
        }
    override val isConvex: Boolean get() = internalPath.isConvex
    override val isEmpty: Boolean get() = internalPath.isEmpty
    override fun moveTo(x: Float, y: Float) { internalPath.moveTo(x, y) }
    override fun relativeMoveTo(dx: Float, dy: Float) { internalPath.rMoveTo(dx, dy) }
    override fun lineTo(x: Float, y: Float) { internalPath.lineTo(x, y) }
    override fun relativeLineTo(dx: Float, dy: Float) { internalPath.rLineTo(dx, dy) }
    override fun quadraticBezierTo(x1: Float, y1: Float, x2: Float, y2: Float) { internalPath.quadTo(x1, y1, x2, y2) }
    override fun relativeQuadraticBezierTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { internalPath.rQuadTo(dx1, dy1, dx2, dy2) }
    override fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { internalPath.cubicTo(x1, y1, x2, y2, x3, y3) }
    override fun relativeCubicTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        internalPath.rCubicTo(dx1, dy1, dx2, dy2, dx3, dy3)
    }
    override fun arcTo(rect: Rect, startAngleDegrees: Float, sweepAngleDegrees: Float, forceMoveTo: Boolean) {
        rectF.set(rect.left, rect.top, rect.right, rect.bottom)
        internalPath.arcTo(rectF, startAngleDegrees, sweepAngleDegrees, forceMoveTo)
    }
    override fun addRect(rect: Rect) {
        internalPath.addRect(rect.left, rect.top, rect.right, rect.bottom, android.graphics.Path.Direction.CCW)
    }
    override fun addOval(oval: Rect) {
        rectF.set(oval.left, oval.top, oval.right, oval.bottom)
        internalPath.addOval(rectF, android.graphics.Path.Direction.CCW)
    }
    override fun addRoundRect(roundRect: RoundRect) {
        rectF.set(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom)
        val r = floatArrayOf(roundRect.topLeftCornerRadius.x, roundRect.topLeftCornerRadius.y,
            roundRect.topRightCornerRadius.x, roundRect.topRightCornerRadius.y,
            roundRect.bottomRightCornerRadius.x, roundRect.bottomRightCornerRadius.y,
            roundRect.bottomLeftCornerRadius.x, roundRect.bottomLeftCornerRadius.y)
        internalPath.addRoundRect(rectF, r, android.graphics.Path.Direction.CCW)
    }
    override fun addArc(oval: Rect, startAngleDegrees: Float, sweepAngleDegrees: Float) {
        rectF.set(oval.left, oval.top, oval.right, oval.bottom)
        internalPath.addArc(rectF, startAngleDegrees, sweepAngleDegrees)
    }
    override fun addPath(path: Path, offset: Offset) {
        internalPath.addPath((path as AndroidPath).internalPath, offset.x, offset.y)
    }
    override fun close() { internalPath.close() }
    override fun reset() { internalPath.reset() }
    override fun translate(offset: Offset) { internalPath.offset(offset.x, offset.y) }
    override fun getBounds(): Rect {
        internalPath.computeBounds(rectF, true)
        return Rect(rectF.left, rectF.top, rectF.right, rectF.bottom)
    }
    override fun op(path1: Path, path2: Path, operation: PathOperation): Boolean {
        val op = when (operation) {
            PathOperation.Difference -> android.graphics.Path.Op.DIFFERENCE
            PathOperation.Intersect -> android.graphics.Path.Op.INTERSECT
            PathOperation.ReverseDifference -> android.graphics.Path.Op.REVERSE_DIFFERENCE
            PathOperation.Xor -> android.graphics.Path.Op.XOR
            else -> android.graphics.Path.Op.UNION
        }
        return internalPath.op((path1 as AndroidPath).internalPath, (path2 as AndroidPath).internalPath, op)
    }
}

fun Path(): Path = AndroidPath()
fun android.graphics.Path.asComposePath(): Path = AndroidPath(this)
fun Path.asAndroidPath(): android.graphics.Path = (this as AndroidPath).internalPath

// ---- Matrix ----
@JvmInline
value class Matrix(val values: FloatArray = floatArrayOf(1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f)) {
    /**
     * When the projective term w is exactly 0, this stub divides by 1 and returns the affine
     * result. For example, with all values zero, (3, 4) maps to (0, 0) through values[12] and
     * values[13]. Compose instead uses 0 as the scale when 1/w is not finite, which always gives
     * (0, 0) in that case.
     */
    fun map(point: Offset): Offset {
        val x = point.x; val y = point.y
        val w = values[3] * x + values[7] * y + values[15]
        val d = if (w == 0f) 1f else w
        return Offset((values[0] * x + values[4] * y + values[12]) / d, (values[1] * x + values[5] * y + values[13]) / d)
    }
}

/** The alpha that drawing uses when none is given. */
const val DefaultAlpha: Float = 1.0f
