// Invented name drawing.CanvasKit for androidx.compose.foundation.CanvasKt: canvas(modifier, onDraw) = Canvas.
package drawing

import androidx.compose.foundation.Canvas
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

object CanvasKit {
    /**
     * composer and changed are ignored here, unlike the compiled Canvas, which uses them.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun canvas(modifier: Modifier, onDraw: Function1<*, *>, composer: Any?, changed: Int) =
        Canvas(modifier) { U0.FunctionCasts.f1<DrawScope, Any?>(onDraw).invoke(this) }
}
