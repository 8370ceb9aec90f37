// Stands in for the R8-merged static holder i2.c_2 (Compose's CanvasKt, BoxWithConstraintsKt and
// Resources_androidKt): one static per member that the code calls, each handing on to the Compose
// stand-in's function of the real name.
package i2

import android.content.res.Resources
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.resources

object c_2 {
    /** Canvas(modifier, onDraw) */
    @JvmStatic
    fun b(modifier: Modifier, onDraw: (DrawScope) -> Unit, composer: Composer?, changed: Int) =
        Canvas(modifier) { onDraw(this) }

    /** resources() */
    @JvmStatic
    fun h(composer: Composer?): Resources = resources()

    /**
     * BoxWithConstraints(modifier, contentAlignment, content); content in R8's form takes the scope,
     * the composer and the changed flags.
     */
    @JvmStatic
    fun a(modifier: Modifier?, contentAlignment: Alignment?, content: Function3<BoxWithConstraintsScope, Composer, Int, Any?>,
          composer: Composer?, changed: Int, defaults: Int) {
        BoxWithConstraints(modifier ?: Modifier, contentAlignment ?: Alignment.TopStart, false) {
            content.invoke(this, currentComposer, 0)
        }
    }
}
