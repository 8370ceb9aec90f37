// Invented name app.spacer.SpacerComposable for androidx.compose.foundation.layout.SpacerKt: spacer(composer, modifier) =
// Spacer(modifier).
package app.spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier

object SpacerComposable {
    @JvmStatic fun spacer(composer: Any?, modifier: Modifier) = Spacer(modifier)
}
