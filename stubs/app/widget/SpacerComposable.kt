// Invented name app.widget.SpacerComposable for androidx.compose.foundation.layout.SpacerKt: spacer(composer, modifier) =
// Spacer(modifier).
package app.widget

import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier

object SpacerComposable {
    @JvmStatic fun spacer(composer: Any?, modifier: Modifier) = Spacer(modifier)
}
