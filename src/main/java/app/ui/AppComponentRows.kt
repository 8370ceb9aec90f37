/*
 * The bodies of AppComponents' buttons, texts, icons, progress bar and scaffold that the Java
 * screens call with R8's types (packed colours and text sizes, FontWeight as F0.u_2, TextAlign as
 * L0.i_2, a tint as d0.r_2); AppComponents hands each on to the member of the same name here.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object AppComponentRows {
    private fun color(packed: Long) = Color(packed.toULong())

    /** A full-width button in the accent colour; [stacked] ones sit under another with less space. */
    @JvmStatic
    fun primaryButton(colors: BaseColors, label: String, onClick: k3.a_2<*>?, enabled: Boolean, stacked: Boolean) {
        Button(
            onClick = { onClick?.invoke() },
            enabled = enabled,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = if (stacked) 4.dp else 8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = color(colors.accent), contentColor = color(colors.onAccent)),
        ) { Text(label) }
    }

    /** [text] in [textColor] at [fontSize] (a packed TextUnit), [alpha] and the given weight, lines and alignment. */
    @JvmStatic
    fun styledText(text: String, textColor: Long, fontSize: Long, alpha: Float, uppercase: Boolean, modifier: X.l_2?, weight: F0.u_2?,
                   softWrap: Boolean, lineHeight: Long, maxLines: Int, align: L0.i_2?) {
        val c = color(textColor)
        Text(
            if (uppercase) text.uppercase() else text,
            modifier = (modifier as Modifier?) ?: Modifier,
            color = if (alpha in 0f..1f && alpha != 0f) c.copy(alpha = alpha) else c,
            fontSize = TextUnit(fontSize),
            fontWeight = weight,
            lineHeight = TextUnit(lineHeight),
            softWrap = softWrap,
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            textAlign = align?.let { TextAlign.values().getOrNull(it.a - 1) },
        )
    }

    /** The drawable [icon] in [tint], or in the colours' text colour when no tint is given. */
    @JvmStatic
    fun themedIcon(colors: BaseColors, icon: Int, tint: d0.r_2?) {
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = color(tint?.a ?: colors.on))
    }

    /** The drawable [icon] in the packed colour [tint]. */
    @JvmStatic
    fun tintedIcon(icon: Int, tint: Long) {
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = color(tint))
    }

    /** A title line in [textColor]. */
    @JvmStatic
    fun titleLabel(text: String, textColor: Long, modifier: X.l_2?) {
        Text(text, color = color(textColor), fontSize = 18.sp, modifier = (modifier as Modifier?) ?: Modifier)
    }

    /** A label in the colours' secondary text colour, as a row ([button] false) or a button's content. */
    @JvmStatic
    fun label(colors: BaseColors, text: String, button: Boolean) {
        Text(text, color = color(if (button) colors.onAccent else colors.onVariant), modifier = Modifier.padding(vertical = 4.dp))
    }

    /** A round progress indicator [size] dp wide in [tint]. */
    @JvmStatic
    fun progressIndicator(size: Float, modifier: X.l_2?, tint: d0.r_2?) {
        Box(modifier = (modifier as Modifier?) ?: Modifier) {
            CircularProgressIndicator(modifier = Modifier.size(size.dp), color = tint?.let { color(it.a) } ?: Color.Unspecified)
        }
    }

    /** A screen: [title] with a back button when [showBack], [header] and [actions], then [content] scrolling in [scroll]. */
    @JvmStatic
    fun screenScaffold(colors: BaseColors, title: String, onBack: Function0<Any?>?, scroll: v.G0_2?, header: T.b_2?, showBack: Boolean,
                       actions: T.b_2?, content: T.b_2?, composer: Composer) {
        ScreenScaffold(colors, title, { onBack?.invoke(); Unit }, header?.let { h -> { h.invoke(composer, 0); Unit } }) {
            actions?.invoke(composer, 0)
            Column(modifier = if (scroll != null) Modifier.verticalScroll(scroll) else Modifier) {
                content?.invoke(composer, 0)
            }
        }
    }
}
