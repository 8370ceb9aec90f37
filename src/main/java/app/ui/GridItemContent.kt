/*
 * The preview inside a cell of the layout grid (PreviewGridContent kind 0): the keyboard drawn with
 * the layout of the cell's id in the cell's palette, a live KeyboardPreview. The tap of a
 * cell goes through the card around it (SettingsScreensKt.DialogProgressBar), which calls onSelect
 * with index; the preview keeps both to stay tied to its cell.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorTheme
import app.theme.KeyboardSettings

class GridItemContent(
    @JvmField val onSelect: k3.c_2<*, *>,
    @JvmField val index: Int,
    @JvmField val palette: ColorTheme,
    @JvmField val settings: KeyboardSettings,
    @JvmField val layoutId: String,
) : k3.f_2<Any?, Any?, Any?, Any?> {
    override fun e(receiver: Any?, composer: Any?, changed: Any?): Any? {
        // An id missing from LAYOUT_IDS gives -1, and the preview then shows the settings' own layout.
        KeyboardPreview(settings, palette, false, KeyboardSettings.LAYOUT_IDS.indexOf(layoutId), 0, Modifier.fillMaxWidth().padding(6.dp), null,
            false, false, false, false, null, composer as androidx.compose.runtime.Composer, 0, 0, 0)
        return kotlin.Unit
    }
}
