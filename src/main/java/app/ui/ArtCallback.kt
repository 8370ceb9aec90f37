/*
 * Small art composables of the settings and upsell screens, reached from Java as ArtCallback.x
 * (composer and its changed and default flags last). Glyph is one of the little keycaps scattered
 * over the upsell card's box (SectionContentLambda's default).
 */
@file:JvmName("ArtCallback")
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A keycap glyph [size] dp wide: light on a dark theme, dark on a light one, with a thin rim when
 * [raised], and [label] on it when given.
 */
fun Glyph(size: Float, isDark: Boolean, modifier: X.l_2, raised: Boolean, label: String?, composer: Composer, changed: Int,
          defaults: Int) {
    val shape = RoundedCornerShape((size * 0.22f).dp)
    val fill = if (isDark) Color(0xFFE9E9EE) else Color(0xFF2A2A2E)
    var cap: Modifier = (modifier as Modifier).size(size.dp).clip(shape).background(fill)
    if (raised) {
        cap = cap.border(1.dp, if (isDark) Color(0x33000000) else Color(0x33FFFFFF), shape)
    }
    Box(modifier = cap, contentAlignment = Alignment.Center) {
        if (label != null) {
            Text(label, color = if (isDark) Color(0xFF2A2A2E) else Color.White, fontSize = (size * 0.4f).sp)
        }
    }
}

/** A settings row that opens something: AppComponents.ClickableRow. */
fun row(colors: BaseColors, title: String, subtitle: String?, icon: Int?, showChevron: Boolean, tint: d0.r_2?, onClick: k3.a_2<*>,
        composer: Composer, changed: Int, defaults: Int) =
    AppComponents.ClickableRow(colors, title, subtitle, icon, showChevron, tint, onClick, composer as L.o_2, changed, defaults)

/** A dialog that asks to confirm: AppComponents.ConfirmDialog. */
fun confirmDialog(colors: BaseColors, title: String, message: String, onConfirm: k3.a_2<*>, onDismiss: k3.a_2<*>, confirmText: String?,
                  onCancel: k3.a_2<*>?, destructive: Boolean, confirmEnabled: Boolean, cancelText: String?, onSecondary: k3.a_2<*>?,
                  content: T.b_2?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
    AppComponents.ConfirmDialog(colors, title, message, onConfirm, onDismiss, confirmText, onCancel, destructive, confirmEnabled, cancelText,
        onSecondary, content, composer as L.o_2, changed, changed1, defaults)

/** The row of a settings screen with its icon, colour and summary: AppComponents.SettingsItem. */
fun categoryRow(colors: BaseColors, icon: Int, iconColor: Long, title: String, subtitle: String?, trailingIcon: Int?, clickLabel: String?,
                onClick: k3.a_2<*>?, composer: Composer, changed: Int, defaults: Int) =
    AppComponents.SettingsItem(colors, icon, iconColor, title, subtitle, trailingIcon, clickLabel, onClick, composer as L.o_2, changed, defaults)

/** A dialog with one choice of [options] (name and description pairs): AppComponents.SelectionDialog. */
fun choiceDialog(colors: BaseColors, title: String, options: List<*>, selected: Int, onSelect: k3.c_2<*, *>, onDismiss: k3.a_2<*>,
                 composer: Composer, changed: Int) =
    AppComponents.SelectionDialog(colors, title, options, selected, onSelect, onDismiss, composer as L.o_2, changed)

/** A full-width panel around [content] (a column): AppComponents.ContentCard. */
fun panel(colors: BaseColors, stretchable: Boolean, content: T.b_2, composer: Composer, changed: Int, defaults: Int) =
    AppComponents.ContentCard(colors, stretchable, content, composer as L.o_2, changed, defaults)

/**
 * [text] (the support card's points line) in [color] and [fontSize], with each "[BP]" marker shown
 * as the points badge (AppComponents.BpBadge) [badgeSize] dp high and tinted [tint], as
 * AppComponents.BpHighlightText sets it inline. Defaults bits 0x40 to 0x400 flag fontWeight,
 * breathing, maxLines and textAlign: no weight, a still badge, no line limit, start alignment.
 */
fun FittedText(text: String, color: Long, fontSize: Long, badgeSize: Int, tint: Int, modifier: X.l_2?, fontWeight: F0.u_2?,
               breathing: Boolean, lineHeight: Long, maxLines: Int, textAlign: L0.i_2?, composer: Composer, changed: Int,
               defaults: Int) {
    val parts = text.split("[BP]")
    val lines = if (defaults and 0x200 != 0) Int.MAX_VALUE else maxLines
    androidx.compose.foundation.layout.Row((modifier as Modifier?) ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
        parts.forEachIndexed { index, part ->
            if (part.isNotEmpty()) {
                Text(
                    part, color = Color(color.toULong()), fontSize = androidx.compose.ui.unit.TextUnit(fontSize),
                    fontWeight = (if (defaults and 0x40 != 0) null else fontWeight) as androidx.compose.ui.text.font.FontWeight?,
                    lineHeight = androidx.compose.ui.unit.TextUnit(lineHeight), maxLines = lines,
                )
            }
            if (index < parts.lastIndex) {
                AppComponents.BpBadge(badgeSize.toFloat(), true, X.i_2.a, defaults and 0x80 == 0 && breathing,
                    d0.r_2(d0.D_2.b(tint)), composer as L.o_2, 0, 0)
            }
        }
    }
}
