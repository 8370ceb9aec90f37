// Stand-in for Jetpack Compose's androidx.compose.foundation ImageKt, CanvasKt and DarkThemeKt (not
// served for Android here). Image adds a node with its content description; Canvas adds a node and
// keeps its draw block, which runs only when something draws the tree (nothing does here).
package androidx.compose.foundation

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalConfiguration

@Composable
fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
) {
    LayoutNode.emit("Image", modifier) {
        this.contentDescription = contentDescription
        value = painter
    }
}

@Composable
fun Image(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = FilterQuality.Low,
) {
    LayoutNode.emit("Image", modifier) {
        this.contentDescription = contentDescription
        value = bitmap
    }
}

@Composable
fun Image(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
) {
    LayoutNode.emit("Image", modifier) {
        this.contentDescription = contentDescription ?: imageVector.name.ifEmpty { null }
        value = imageVector.name
    }
}

/** The draw block of a Canvas, kept on its modifier. */
class DrawBehindElement(val onDraw: DrawScope.() -> Unit) : Modifier.Element

@Composable
fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    LayoutNode.emit("Canvas", modifier.then(DrawBehindElement(onDraw)))
}

@Composable
fun Canvas(modifier: Modifier, contentDescription: String, onDraw: DrawScope.() -> Unit) {
    LayoutNode.emit("Canvas", modifier.then(DrawBehindElement(onDraw))) { this.contentDescription = contentDescription }
}

/** Whether the configuration's night mode is on. */
@Composable
fun isSystemInDarkTheme(): Boolean =
    (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
