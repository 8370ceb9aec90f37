// Minified name of Jetpack Compose's androidx.compose.ui.draw.DrawModifierKt (stand-in in Draw.kt of
// this package): a is drawBehind, c drawWithContent.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

object a_2 {
    @JvmStatic fun a(modifier: Modifier, onDraw: (DrawScope) -> Unit): X.l_2 = modifier.drawBehind(onDraw) as X.l_2
    @JvmStatic fun c(modifier: Modifier, onDraw: (ContentDrawScope) -> Unit): X.l_2 = modifier.drawWithContent(onDraw) as X.l_2
}
