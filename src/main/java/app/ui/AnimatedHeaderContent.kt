/*
 * The statistics screen's recap header (StatsScreenContent's AnimatedVisibility content): the
 * recap card ([SectionCard]) in the palette's accent. While the recap is loading it says so;
 * once it is available a tap opens it (onGenerate) and a share mark shares it (onShare).
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorTheme
import com.briravo.bramskeyboard.R

class AnimatedHeaderContent(
    @JvmField val colors: BaseColors,
    @JvmField val theme: ColorTheme,
    @JvmField val recapAvailable: Boolean,
    @JvmField val onGenerate: Function0<Any?>,
    @JvmField val loading: Boolean,
    @JvmField val onShare: Function0<Any?>,
) : k3.f_2<Any?, Any?, Any?, Any?> {
    override fun e(scope: Any?, composer: Any?, changed: Any?): Any? {
        val accent = Color(theme.accentColor)
        SectionCard(
            colors = colors,
            iconBackground = accent,
            icon = { TintedIconLarge(colors.onAccentColor) },
            title = stringResource(R.string.recap_title_1),
            subtitle = if (loading) "\u2026" else null,
            trailing = if (recapAvailable && !loading) {
                {
                    Text("\u21aa", fontSize = 18.sp, color = accent, modifier = Modifier.clickable { onShare.invoke() }.padding(6.dp))
                }
            } else null,
            onClick = if (recapAvailable && !loading) ({ onGenerate.invoke(); Unit }) else null,
        )
        return kotlin.Unit
    }
}
