/*
 * The read-only check mark that IconContent shows for its remaining kinds: a checkbox that only
 * reflects the stored flag and takes no clicks.
 */
package app.ui

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable

object CheckPreview {
    @JvmStatic
    @Composable
    fun show(changed: Int, composer: L.o_2, checked: Boolean) {
        Checkbox(checked = checked, onCheckedChange = null)
    }
}
