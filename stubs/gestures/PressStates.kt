// Invented name gestures.PressStates for androidx.compose.foundation.interaction.PressInteractionKt:
// collectPressed = collectIsPressedAsState.
package gestures

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState

object PressStates {
    /**
     * The composer and changed arguments are ignored, unlike the compiled Compose function, which
     * uses both.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> collectPressed(source: InteractionSource, composer: Any?, changed: Int): T = source.collectIsPressedAsState() as T
}
