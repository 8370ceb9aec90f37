// Stand-in for Jetpack Compose's androidx.compose.foundation.layout.IntrinsicKt (not served here).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

enum class IntrinsicSize { Min, Max }

data class IntrinsicSizeElement(val vertical: Boolean, val size: IntrinsicSize) : Modifier.Element

fun Modifier.width(intrinsicSize: IntrinsicSize): Modifier = this.then(IntrinsicSizeElement(false, intrinsicSize))

fun Modifier.height(intrinsicSize: IntrinsicSize): Modifier = this.then(IntrinsicSizeElement(true, intrinsicSize))

/**
 * Same element as width(); Compose's version ignores incoming constraints.
 */
fun Modifier.requiredWidth(intrinsicSize: IntrinsicSize): Modifier = width(intrinsicSize)

fun Modifier.requiredHeight(intrinsicSize: IntrinsicSize): Modifier = height(intrinsicSize)
