// Stand-in for Jetpack Compose's androidx.compose.foundation.layout.SizeKt (not served for Android
// here): size modifiers. Nothing is measured, so each one only records the size that it asks for.
// (The size functions are typed X.l_2, the alias every modifier implements, so that Java code can hold
// their result under any of the Modifier alias names.)
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

/** fillMaxWidth / fillMaxHeight / fillMaxSize: fills [fraction] of the room in [direction]. */
class FillElement(val direction: Int, val fraction: Float) : Modifier.Element {
    override fun equals(other: Any?) = other is FillElement && other.direction == direction && other.fraction == fraction
    override fun hashCode() = direction * 31 + fraction.hashCode()
    override fun toString() = "FillElement(${arrayOf("Vertical", "Horizontal", "Both")[direction]}, $fraction)"

    companion object {
        const val VERTICAL = 0
        const val HORIZONTAL = 1
        const val BOTH = 2
        @JvmStatic fun width(fraction: Float) = FillElement(HORIZONTAL, fraction)
        @JvmStatic fun height(fraction: Float) = FillElement(VERTICAL, fraction)
        @JvmStatic fun size(fraction: Float) = FillElement(BOTH, fraction)
    }
}

/** A size request: min/max width and height, Dp.Unspecified where free. */
data class SizeElement(
    val minWidth: Dp = Dp.Unspecified,
    val minHeight: Dp = Dp.Unspecified,
    val maxWidth: Dp = Dp.Unspecified,
    val maxHeight: Dp = Dp.Unspecified,
    val enforceIncoming: Boolean = true,
) : Modifier.Element

/** wrapContentWidth / Height / Size. */
data class WrapContentElement(val direction: Int, val unbounded: Boolean, val align: Any?) : Modifier.Element

internal val FillWholeMaxWidth = FillElement.width(1f)
internal val FillWholeMaxHeight = FillElement.height(1f)
internal val FillWholeMaxSize = FillElement.size(1f)

fun Modifier.fillMaxWidth(fraction: Float = 1f): X.l_2 =
    this.then(if (fraction == 1f) FillWholeMaxWidth else FillElement.width(fraction)) as X.l_2

fun Modifier.fillMaxHeight(fraction: Float = 1f): X.l_2 =
    this.then(if (fraction == 1f) FillWholeMaxHeight else FillElement.height(fraction)) as X.l_2

fun Modifier.fillMaxSize(fraction: Float = 1f): X.l_2 =
    this.then(if (fraction == 1f) FillWholeMaxSize else FillElement.size(fraction)) as X.l_2

@JvmName("width")
fun Modifier.width(width: Dp): X.l_2 = this.then(SizeElement(minWidth = width, maxWidth = width)) as X.l_2

@JvmName("height")
fun Modifier.height(height: Dp): X.l_2 = this.then(SizeElement(minHeight = height, maxHeight = height)) as X.l_2

@JvmName("size")
fun Modifier.size(size: Dp): X.l_2 = this.then(SizeElement(size, size, size, size)) as X.l_2

@JvmName("size")
fun Modifier.size(width: Dp, height: Dp): X.l_2 = this.then(SizeElement(width, height, width, height)) as X.l_2

@JvmName("sizeDp")
fun Modifier.size(size: DpSize): Modifier = size(size.width, size.height)

@JvmName("requiredWidth")
fun Modifier.requiredWidth(width: Dp): Modifier =
    this.then(SizeElement(minWidth = width, maxWidth = width, enforceIncoming = false))

@JvmName("requiredHeight")
fun Modifier.requiredHeight(height: Dp): Modifier =
    this.then(SizeElement(minHeight = height, maxHeight = height, enforceIncoming = false))

@JvmName("requiredSize")
fun Modifier.requiredSize(size: Dp): Modifier = this.then(SizeElement(size, size, size, size, false))

@JvmName("requiredSize")
fun Modifier.requiredSize(width: Dp, height: Dp): Modifier = this.then(SizeElement(width, height, width, height, false))

@JvmName("widthIn")
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier =
    this.then(SizeElement(minWidth = min, maxWidth = max))

@JvmName("heightIn")
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier =
    this.then(SizeElement(minHeight = min, maxHeight = max))

@JvmName("sizeIn")
fun Modifier.sizeIn(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified,
                    maxWidth: Dp = Dp.Unspecified, maxHeight: Dp = Dp.Unspecified): Modifier =
    this.then(SizeElement(minWidth, minHeight, maxWidth, maxHeight))

/**
 * This is recorded like a required minimum size. Compose uses its own element for defaultMinSize,
 * which applies these minimums only when the incoming constraints set no minimum of their own.
 */
@JvmName("defaultMinSize")
fun Modifier.defaultMinSize(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified): Modifier =
    this.then(SizeElement(minWidth = minWidth, minHeight = minHeight, enforceIncoming = false))

fun Modifier.wrapContentWidth(align: Alignment.Horizontal = Alignment.CenterHorizontally, unbounded: Boolean = false): Modifier =
    this.then(WrapContentElement(FillElement.HORIZONTAL, unbounded, align))

fun Modifier.wrapContentHeight(align: Alignment.Vertical = Alignment.CenterVertically, unbounded: Boolean = false): Modifier =
    this.then(WrapContentElement(FillElement.VERTICAL, unbounded, align))

fun Modifier.wrapContentSize(align: Alignment = Alignment.Center, unbounded: Boolean = false): Modifier =
    this.then(WrapContentElement(FillElement.BOTH, unbounded, align))
