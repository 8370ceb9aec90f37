// Invented name cards.SurfaceCard for the merged BoxWithConstraints of androidx.compose.foundation.layout
// in its compiled form: show(modifier, alignment, content, composer, changed, defaults).
package cards

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object SurfaceCard {
    
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(modifier: Modifier?, contentAlignment: Any?, content: Function3<*, *, *, *>, composer: Any?, changed: Int, defaults: Int) =
        BoxWithConstraints(modifier ?: Modifier, if (defaults and 2 != 0) Alignment.TopStart else contentAlignment as? Alignment ?: Alignment.TopStart) {
            U0.FunctionCasts.f3<Any?, Any?, Any?, Any?>(content).invoke(this, currentComposer, 0)
        }
}
