// Invented name canvas.CanvasComposable for androidx.compose.foundation.CanvasKt: drawCanvas(modifier, onDraw) = Canvas.
package canvas

import androidx.compose.foundation.Canvas
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

object CanvasComposable {
    /**
     * Ignores composer and changed, unlike the library's compiled Canvas.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun drawCanvas(modifier: Modifier, onDraw: Function1<*, *>, composer: Any?, changed: Int) =
        Canvas(modifier) { U0.FunctionCasts.f1<DrawScope, Any?>(onDraw).invoke(this) }
}
