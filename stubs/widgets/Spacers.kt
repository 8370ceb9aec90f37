// Invented name widgets.Spacers for androidx.compose.foundation.layout.SpacerKt: spacer(composer, modifier) =
// Spacer(modifier).
package widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier

object Spacers {
    @JvmStatic fun spacer(composer: Any?, modifier: Modifier) = Spacer(modifier)
}
