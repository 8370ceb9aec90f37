// Stand-in for Jetpack Compose's androidx.compose.material.icons.Icons (material-icons-core; not
// served for Android here): the icon sets that the icons hang on, and the helpers that build one.
package androidx.compose.material.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.Dp

object Icons {
    object Filled
    object Outlined
    object Rounded

    val Default = Filled
}

/** A 24 dp material icon named [name] filled from [pathData]. */
fun materialIcon(name: String, pathData: String): ImageVector =
    ImageVector.Builder(name, Dp(24f), Dp(24f), 24f, 24f)
        .addPath(addPathNodes(pathData), fill = SolidColor(Color.Black))
        .build()

/** A 24 dp material icon named [name] that [block] draws, mirrored right to left when [autoMirror]. */
inline fun materialIcon(name: String, autoMirror: Boolean = false, block: ImageVector.Builder.() -> ImageVector.Builder): ImageVector =
    ImageVector.Builder(name, Dp(24f), Dp(24f), 24f, 24f, autoMirror = autoMirror).block().build()
