// Stand-in for Jetpack Compose's androidx.compose.foundation.layout.OffsetKt (not served for Android
// here): offsets are recorded, nothing is placed.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/**
 * These elements only record the offset; Compose's elements move the content when it is placed.
 */
data class OffsetElement(val x: Dp, val y: Dp, val rtlAware: Boolean = true) : Modifier.Element

class OffsetPxElement(val offset: Density.() -> IntOffset, val rtlAware: Boolean = true) : Modifier.Element

@JvmName("offset")
fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = this.then(OffsetElement(x, y))

@JvmName("absoluteOffset")
fun Modifier.absoluteOffset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = this.then(OffsetElement(x, y, false))

fun Modifier.offset(offset: Density.() -> IntOffset): Modifier = this.then(OffsetPxElement(offset))

fun Modifier.absoluteOffset(offset: Density.() -> IntOffset): Modifier = this.then(OffsetPxElement(offset, false))
