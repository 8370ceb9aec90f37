// Stand-in for Jetpack Compose's androidx.compose.foundation.layout.AspectRatioKt (not served here).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/**
 * This element only records the ratio; Compose's element also sizes the content to it.
 */
data class AspectRatioElement(val aspectRatio: Float, val matchHeightConstraintsFirst: Boolean) : Modifier.Element {
    init {
        require(aspectRatio > 0) { "aspectRatio $aspectRatio must be > 0" }
    }
}

fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false): Modifier =
    this.then(AspectRatioElement(ratio, matchHeightConstraintsFirst))
