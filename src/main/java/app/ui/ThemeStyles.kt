/*
 * The rows of the theme screens that the Java screens call as ThemeStyles: a setting row with a
 * switch, a labelled section, a theme's row and card, a screen-config row and the settings panel.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorTheme
import app.theme.KeyboardSettings

object ThemeStyles {
    /** A setting row: [label] with a switch showing [checked]; the switch runs [onToggle]. Hidden unless [visible]. */
    @JvmStatic
    fun settingsRow(settings: KeyboardSettings, label: String, checked: Boolean, theme: ColorTheme, visible: Boolean,
                    onToggle: k3.a_2<*>?, composer: Composer, changed: Int, defaults: Int) {
        if (!visible) return
        SettingsScreenRows.switchRow(label, null, checked) { onToggle?.invoke() }
    }

    /** A section titled [label] (with the string [count] beside it when given) over [content]. */
    @JvmStatic
    fun labeledSection(theme: ColorTheme, label: String, count: Int?, expanded: Boolean, visible: Boolean,
                       content: T.b_2?, composer: Composer, changed: Int, defaults: Int) {
        if (!visible) return
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Text(if (count != null) "$label ($count)" else label, fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
            if (expanded || content != null) content?.invoke(composer, 0)
        }
    }

    /** A theme's row: its name, in bold while [selected]. */
    @JvmStatic
    fun themeRow(theme: ColorTheme, selected: Boolean, composer: Composer, changed: Int) {
        Text(theme.toString(), fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp))
    }

    /** A theme's card: the same name as [themeRow], larger. */
    @JvmStatic
    fun themeCard(theme: ColorTheme, selected: Boolean, composer: Composer, changed: Int) {
        Text(theme.toString(), fontSize = 16.sp, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            modifier = Modifier.padding(12.dp))
    }

    /** The row of a screen config: its page count. */
    @JvmStatic
    fun screenConfigRow(config: KeyboardScreenConfig, selected: Boolean, composer: Composer, changed: Int) {
        SettingsScreenRows.label("${config.pageCount}", config.base.on, Modifier.padding(horizontal = 16.dp, vertical = 10.dp))
    }

    /**
     * The settings panel of a theme: [label] as its title, a switch row for [first] that runs
     * [onFirst], and taps that run [onOpen] and [onClose].
     */
    @JvmStatic
    fun settingsPanel(theme: ColorTheme, settings: KeyboardSettings, first: Boolean, second: Boolean, label: String, third: Boolean,
                      onFirst: k3.c_2<Any?, Any?>?, onOpen: k3.a_2<*>?, onClose: k3.a_2<*>?, index: Int, count: Int, size: Int,
                      extra: X2.j_2<*, *, *>?, composer: Composer, changed: Int) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(label, fontSize = 16.sp, fontWeight = FontWeight.SemiBold,
                modifier = Modifier.fillMaxWidth().clickable { onOpen?.invoke() }.padding(16.dp))
            SettingsScreenRows.switchRow(label, if (count > 0) "${index + 1} / $count" else null, first) { onFirst?.invoke(it) }
            if (third) Text("×", modifier = Modifier.clickable { onClose?.invoke() }.padding(16.dp))
        }
    }
}
