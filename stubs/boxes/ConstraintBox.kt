// Invented name boxes.ConstraintBox for androidx.compose.foundation.layout.BoxWithConstraintsKt in its
// compiled form: boxWithConstraints(modifier, alignment, content, composer, changed, defaults).
package boxes

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ConstraintBox {
    
    /**
     * Ignores composer and changed, and calls content with 0 as its changed flags, where the
     * library passes computed ones.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun boxWithConstraints(modifier: Modifier?, contentAlignment: Any?, content: Function3<*, *, *, *>, composer: Any?, changed: Int, defaults: Int) =
        BoxWithConstraints(modifier ?: Modifier, if (defaults and 2 != 0) Alignment.TopStart else contentAlignment as? Alignment ?: Alignment.TopStart) {
            U0.FunctionCasts.f3<Any?, Any?, Any?, Any?>(content).invoke(this, currentComposer, 0)
        }
}
