// R8 and invented names of Jetpack Compose's androidx.compose.ui.graphics (stand-in in
// stubs/androidx/compose/ui/graphics): d0.r_2 / d0.Color the boxed Color with its statics, d0.D_2 /
// d0.ColorKt the merged top-level functions (Color(), Path(), TransformOrigin, RectangleShape,
// toArgb, lerp, toPorterDuffMode), and the other classes under their R8 names. Types that Java
// code receives are interfaces the real classes implement; types it makes are subclasses.
package d0

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.ColorBox
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.FixedShaderBrush
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.RadialGradient
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPorterDuffMode
import androidx.compose.ui.unit.Density

private fun col(v: Long) = ComposeColor(v.toULong())

/** Color: a boxed colour (field a) and the Color statics over packed colours. */
open class r_2(@JvmField val a: Long) : ColorBox {
    override fun packedColor(): Long = a
    override fun equals(other: Any?) = other is r_2 && a == other.a
    override fun hashCode() = a.hashCode()
    override fun toString() = col(a).toString()

    companion object {
        @JvmField val b: Long = ComposeColor.Black.value.toLong()
        @JvmField val c: Long = ComposeColor.Gray.value.toLong()
        @JvmField val d: Long = ComposeColor.White.value.toLong()
        @JvmField val g: Long = ComposeColor.Transparent.value.toLong()
        @JvmField val h: Long = ComposeColor.Unspecified.value.toLong()
        /** A static int the Java code reads so that the class is loaded. */
        @JvmField val i: Int = 0
        /** box-impl. */
        @JvmStatic fun a(packed: Long): r_2 = r_2(packed)
        /** copy(alpha). */
        @JvmStatic fun c(alpha: Float, packed: Long): Long = col(packed).copy(alpha = alpha).value.toLong()
        /** getAlpha-impl. */
        @JvmStatic fun e(packed: Long): Float = col(packed).alpha
        /** getBlue-impl. */
        @JvmStatic fun f(packed: Long): Float = col(packed).blue
        /** getGreen-impl. */
        @JvmStatic fun h(packed: Long): Float = col(packed).green
        /** getRed-impl. */
        @JvmStatic fun i(packed: Long): Float = col(packed).red
    }
}

/** Color under an invented name. */
class Color(a: Long) : r_2(a) {
    companion object {
        @JvmField val Unspecified: Long = ComposeColor.Unspecified.value.toLong()
        @JvmField val White: Long = ComposeColor.White.value.toLong()
        @JvmField val Black: Long = ComposeColor.Black.value.toLong()
        @JvmStatic fun c(alpha: Float, packed: Long): Long = r_2.c(alpha, packed)
    }
}

/** The merged top-level functions of ColorKt, AndroidPath, TransformOrigin, RectangleShape and BlendMode. */
object D_2 {
    /** RectangleShape (under the shape type R8 named androidx.lifecycle.S_2). */
    @JvmField val a: androidx.lifecycle.S_2 = RectangleShape as androidx.lifecycle.S_2
    /** Color(int). */
    @JvmStatic fun b(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
    /** Color(long). */
    @JvmStatic fun c(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
    /** Path(). */
    @JvmStatic fun g(): h_2 = h_2()
    /** TransformOrigin(pivotFractionX, pivotFractionY). */
    @JvmStatic fun h(pivotFractionX: Float, pivotFractionY: Float): Long =
        TransformOrigin(pivotFractionX, pivotFractionY).packedValue
    /** Color.Transparent. */
    @JvmStatic fun m(): Long = ComposeColor.Transparent.value.toLong()
    /** Color.White. */
    @JvmStatic fun n(): Long = ComposeColor.White.value.toLong()
    /** lerp(start, stop, fraction). */
    @JvmStatic fun o(start: Long, stop: Long, fraction: Float): Long = lerp(col(start), col(stop), fraction).value.toLong()
    /** toArgb. */
    @JvmStatic fun v(packed: Long): Int = col(packed).toArgb()
    /** toPorterDuffMode. */
    @JvmStatic fun x(blendMode: Int): PorterDuff.Mode = BlendMode(blendMode).toPorterDuffMode()
    /** luminance. */
    @JvmStatic fun k(packed: Long): Float = col(packed).luminance()
    /** compositeOver. */
    @JvmStatic fun j(packed: Long, background: Long): Long = col(packed).compositeOver(col(background)).value.toLong()
}

/** ColorKt under an invented name. */
object ColorKt {
    @JvmStatic fun Color(argb: Int): Long = D_2.b(argb)
    @JvmStatic fun Color(argb: Long): Long = D_2.c(argb)
}

/** AndroidPath: R8 names of its calls, and the android.graphics.Path as field a. */
open class h_2 : AndroidPath() {
    @JvmField val a: android.graphics.Path = internalPath
    /** lineTo. */
    fun c(x: Float, y: Float) = lineTo(x, y)
    /** moveTo. */
    fun d(x: Float, y: Float) = moveTo(x, y)
    /** close. */
    fun b() = close()
    /** addRoundRect. */
    fun a(roundRect: c0.d_2) = addRoundRect(roundRect)
}

/** AndroidImageBitmap, with its bitmap as field a. */
open class f_2(bitmap: Bitmap) : AndroidImageBitmap(bitmap) {
    @JvmField val a: Bitmap = bitmap
}

/** Canvas under its R8 name (the real Canvas extends it): f save, a restore, c clipPath. */
interface p_2 {
    fun f()
    fun a()
    fun c(path: androidx.compose.ui.graphics.Path)
}

/** AndroidCanvas under its R8 name. */
open class d_2 : AndroidCanvas(), p_2

/** AndroidCanvas_androidKt: the native canvas. */
object e_2 {
    @JvmStatic fun a(canvas: p_2): android.graphics.Canvas = (canvas as androidx.compose.ui.graphics.Canvas).nativeCanvas
}

/** Brush under its R8 name (the real Brush extends it). */
interface n_2

/** Shape under its R8 name. */
interface I_2 : Shape

/** LinearGradient(colors, stops, start, end). */
open class x(colors: List<*>, stops: List<Float>?, start: Long, end: Long) :
    LinearGradient(colors.map { androidx.compose.ui.graphics.anyToColorPublic(it) }, stops, Offset(start), Offset(end))

/** RadialGradient(colors, stops, center, radius). */
open class C_2(colors: List<*>, stops: List<Float>?, center: Long, radius: Float) :
    RadialGradient(colors.map { androidx.compose.ui.graphics.anyToColorPublic(it) }, stops, Offset(center), radius)

/** ShaderBrush(shader). */
open class o_2(shader: Shader) : FixedShaderBrush(shader)

/** BlendModeColorFilter(color, blendMode, nativeColorFilter), with the native filter as field a. */
open class k_2(color: Long, blendMode: Int, nativeColorFilter: android.graphics.ColorFilter?) :
    BlendModeColorFilter(col(color), BlendMode(blendMode), nativeColorFilter) {
    @JvmField val a: android.graphics.ColorFilter? = nativeColorFilter
}

/** BlendModeColorFilterHelper: the platform BlendModeColorFilter (API 29). */
class l_2 private constructor() {
    fun a(color: Long, blendMode: Int): android.graphics.ColorFilter =
        android.graphics.BlendModeColorFilter(col(color).toArgb(), toPlatformBlendMode(blendMode))

    companion object {
        @JvmField val a: l_2 = l_2()
    }
}

internal fun toPlatformBlendMode(mode: Int): android.graphics.BlendMode =
    android.graphics.BlendMode.valueOf(BlendMode(mode).toPorterDuffMode().name.let {
        when (it) { "ADD" -> "PLUS"; "SRC_OVER" -> "SRC_OVER"; else -> it }
    })

/** WrapperVerificationHelperMethods: sets a paint's blend mode (API 29). */
class N_2 private constructor() {
    fun a(paint: Paint, blendMode: Int) { paint.blendMode = toPlatformBlendMode(blendMode) }

    companion object {
        @JvmField val a: N_2 = N_2()
    }
}

/** AndroidPaint_androidKt's WhenMappings: ordinal tables of Paint.Cap/Style and Paint.Join. */
object g_2 {
    @JvmField val `$SwitchMap$android$graphics$Paint$Style`: IntArray = intArrayOf(1, 2, 3)
    @JvmField val `$SwitchMap$android$graphics$Paint$Join`: IntArray = intArrayOf(1, 2, 3)
}

/** Shadow under its R8 name (the real Shadow implements it), with Shadow.None. */
interface H_2 {
    companion object {
        @JvmField val d: H_2 = Shadow.None
    }
}

/** TransformOrigin.Companion. */
object M_2 {
    @JvmField val b: Long = TransformOrigin.Center.packedValue
}

/** GraphicsLayerScopeKt. */
object w_2 {
    @JvmField val a: Long = DefaultShadowColor.value.toLong()
}

/**
 * GraphicsLayerScope under its R8 name: the R8-named setters, the density as field x and the size
 * as field w.
 */
open class F_2 : ReusableGraphicsLayerScope(), GraphicsLayerScope {
    @JvmField var x: Density = graphicsDensity
    @JvmField var w: Long = size.packedValue
    @JvmField var i: Float = 0f

    /** setAlpha. */
    override fun b(v: Float) { alpha = v }
    /** setTranslationX. */
    override fun z(v: Float) { translationX = v }
    /** setTranslationY. */
    override fun C(v: Float) { translationY = v }
    /** setScaleX. */
    override fun i(v: Float) { scaleX = v }
    /** setScaleY. */
    override fun q(v: Float) { scaleY = v }
    /** setRotationZ. */
    override fun g(v: Float) { rotationZ = v }
    /** setTransformOrigin. */
    fun x(origin: Long) { transformOrigin = TransformOrigin(origin) }
    /** setShadowElevation. */
    fun e(v: Float) { shadowElevation = v }
    /** setRotationX. */
    fun d(v: Float) { rotationX = v }
    /** setRotationY. */
    fun f(v: Float) { rotationY = v }
    /** setCameraDistance. */
    fun s(v: Float) { cameraDistance = v }
    /** setShape (R8 gives it the same letter as setCameraDistance in some files). */
    fun s(v: androidx.compose.ui.graphics.Shape) { shape = v }
    /** setClip (same letter as setShadowElevation in some files). */
    fun e(v: Boolean) { clip = v }
}

/** GraphicsLayerScope under an invented name (its R8 setters). */
interface GraphicsLayerScope {
    fun b(v: Float)
    fun z(v: Float)
    fun C(v: Float)
    fun i(v: Float)
    fun q(v: Float)
    fun g(v: Float)
}

/** GraphicsLayerScopeKt.DefaultShadowColor (also read as d0.w_2.a). */
val defaultShadowColor: Long get() = DefaultShadowColor.value.toLong()
