package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import java.text.NumberFormat

/**
 * The trailing slot of the sync settings' balance card (SyncSettingsGroup): the account's points
 * limit as "/ 1,000 BP" in the secondary text colour, after the balance in the card's subtitle.
 */
class LimitContent(@JvmField val colors: BaseColors, @JvmField val limit: Long) : k3.e_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (((changed as Int) and 3) == 2 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            Text("/ " + NumberFormat.getIntegerInstance().format(limit) + " BP", fontSize = 13.sp, color = colors.textSecondary)
        }
        return Unit
    }
}
