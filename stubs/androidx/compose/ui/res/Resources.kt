// Stand-in for Jetpack Compose's androidx.compose.ui.res (stringResource, pluralStringResource,
// stringArrayResource, colorResource, dimensionResource, integerResource, booleanResource,
// painterResource, ImageBitmap.imageResource, ImageVector.vectorResource): these read the app's
// Android resources through LocalContext's Resources.
@file:JvmName("StringResources_androidKt")
package androidx.compose.ui.res

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** The Resources of the composition's context. */
@Composable
fun resources(): Resources {
    LocalConfiguration.current
    return LocalContext.current.resources
}

@Composable
fun stringResource(id: Int): String = resources().getString(id)

@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String = resources().getString(id, *formatArgs)

@Composable
fun stringArrayResource(id: Int): Array<String> = resources().getStringArray(id)

@Composable
fun pluralStringResource(id: Int, count: Int): String = resources().getQuantityString(id, count)

@Composable
fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String =
    resources().getQuantityString(id, count, *formatArgs)

@Composable
fun colorResource(id: Int): Color {
    val context = LocalContext.current
    return Color(context.resources.getColor(id, context.theme))
}

@Composable
fun dimensionResource(id: Int): Dp {
    val context = LocalContext.current
    val density = LocalDensity.current
    return Dp(context.resources.getDimension(id) / density.density)
}

@Composable
fun integerResource(id: Int): Int = resources().getInteger(id)

@Composable
fun booleanResource(id: Int): Boolean = resources().getBoolean(id)

/** A painter of an Android drawable that is not a bitmap (e.g. a vector): it has the drawable's size. */
class DrawablePainter(val drawable: Drawable) : Painter() {
    override val intrinsicSize: Size
        get() = if (drawable.intrinsicWidth < 0 || drawable.intrinsicHeight < 0) Size.Unspecified
        else Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
    // This stub draws nothing. For an XML drawable, Compose's painterResource gives a vector
    // painter that draws the drawable's paths.
    override fun DrawScope.onDraw() {}
}

/** The painter of drawable [id]: a BitmapPainter for bitmaps, otherwise one of the drawable. */
@Composable
fun painterResource(id: Int): Painter {
    val context = LocalContext.current
    return remember(id, context) { loadPainter(context.resources, context.theme, id) }
}

internal fun loadPainter(res: Resources, theme: Resources.Theme?, id: Int): Painter {
    val value = TypedValue()
    res.getValue(id, value, true)
    val path = value.string?.toString()
    if (path != null && !path.endsWith(".xml")) {
        BitmapFactory.decodeResource(res, id)?.let { return BitmapPainter(it.asImageBitmap()) }
    }
    val drawable = res.getDrawable(id, theme)
    if (drawable is BitmapDrawable && drawable.bitmap != null) return BitmapPainter(drawable.bitmap.asImageBitmap())
    return DrawablePainter(drawable)
}

/** ImageBitmap.imageResource: the bitmap of drawable [id]. */
fun ImageBitmap.Companion.imageResource(res: Resources, id: Int): ImageBitmap =
    (BitmapFactory.decodeResource(res, id) ?: (res.getDrawable(id, null) as BitmapDrawable).bitmap).asImageBitmap()

@Composable
fun ImageBitmap.Companion.imageResource(id: Int): ImageBitmap {
    val context = LocalContext.current
    return remember(id) { imageResource(context.resources, id) }
}

/** ImageVector.vectorResource: a vector of the drawable's size (its paths are not read here). */
fun ImageVector.Companion.vectorResource(theme: Resources.Theme?, res: Resources, resId: Int): ImageVector {
    val d = res.getDrawable(resId, theme)
    val density = res.displayMetrics.density
    val w = d.intrinsicWidth.coerceAtLeast(0) / density
    val h = d.intrinsicHeight.coerceAtLeast(0) / density
    // The vector has no paths, and its viewport equals its dp size. For example, intrinsicWidth 72
    // at density 3 gives 24dp wide with a viewport width of 24. Compose instead reads both the
    // paths and the viewport from the vector XML.
    return ImageVector.Builder(defaultWidth = Dp(w), defaultHeight = Dp(h), viewportWidth = w, viewportHeight = h).build()
}

@Composable
fun ImageVector.Companion.vectorResource(id: Int): ImageVector {
    val context = LocalContext.current
    return remember(id) { vectorResource(context.theme, context.resources, id) }
}
