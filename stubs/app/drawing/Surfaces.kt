// Invented name app.drawing.Surfaces for a merge of androidx.compose.foundation CanvasKt and
// BoxWithConstraintsKt: canvas(modifier, onDraw), box(modifier, alignment, content, ...) = BoxWithConstraints.
package app.drawing

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Surfaces {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun canvas(modifier: Modifier, onDraw: Function1<*, *>, composer: Any?, changed: Int) =
        androidx.compose.foundation.Canvas(modifier) { U0.FunctionCasts.f1<androidx.compose.ui.graphics.drawscope.DrawScope, Any?>(onDraw).invoke(this) }

    /**
     * Unlike the compiled BoxWithConstraints, this stub ignores the composer and changed
     * arguments, and gives the content the current composer with 0 changed flags.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun box(modifier: Modifier?, contentAlignment: Any?, content: Function3<*, *, *, *>, composer: Any?, changed: Int, defaults: Int) =
        BoxWithConstraints(modifier ?: Modifier, if (defaults and 2 != 0) Alignment.TopStart else contentAlignment as? Alignment ?: Alignment.TopStart) {
            U0.FunctionCasts.f3<Any?, Any?, Any?, Any?>(content).invoke(this, currentComposer, 0)
        }
}
