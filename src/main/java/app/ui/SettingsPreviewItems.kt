/*
 * Small settings pieces that the Java screens reach through SettingsScreensKt and ActionHandlers:
 * a theme's preview card (drawSettingItem there), a list and a palette whose entries a composable
 * lambda draws (ItemList, renderColorPalette), grouped rows under a heading letter (LetterRows) and
 * a card in a theme's colours (ColorCard). Each takes the composer and its flags last, as the
 * compiled callers pass them.
 */
@file:JvmName("SettingsPreviewItemsKt")

package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorTheme
import app.theme.KeyboardSettings

/**
 * The preview card of [theme]: the keyboard drawn in it (ThemeSnapshot) and, when given, [caption]
 * under it; a tap runs [onClick]. [fill] lets the picture fill its box (the shop's tiles), and
 * [highlighted] (or the theme being the applied one) outlines the card in the accent. The bits of
 * [defaults] say which of fill, caption and highlighted the caller left at their defaults (4, 8 and
 * 16), as a compiled call passes them.
 */
@Composable
fun themePreviewCard(
    settings: KeyboardSettings,
    theme: String,
    fill: Boolean,
    caption: String?,
    highlighted: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val fillBox = if (defaults and 4 != 0) false else fill
    val label = if (defaults and 8 != 0) null else caption
    val outlined = (if (defaults and 16 != 0) false else highlighted) || settings.colorTheme == theme
    val context = LocalContext.current
    val preview = remember(theme) { ThemeSnapshot.renderSnapshot(540, context, theme, null) }
    val palette: ColorTheme = remember(theme) { ColorTheme.byId(theme, false) }
    val shape = RoundedCornerShape(12.dp)
    var modifier: Modifier = if (fillBox) Modifier.fillMaxWidth() else Modifier.padding(4.dp)
    modifier = modifier.clip(shape).clickable(onClick = onClick)
    if (outlined) modifier = modifier.border(2.dp, Color(palette.accentColor), shape)
    Column(modifier = modifier) {
        if (preview != null) {
            Image(preview.asImageBitmap(), contentDescription = label ?: theme, modifier = Modifier.fillMaxWidth())
        } else {
            Box(modifier = Modifier.fillMaxWidth().background(Color(palette.backgroundColor)).padding(24.dp)) {}
        }
        if (label != null) {
            Text(label, fontSize = 12.sp, modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
        }
    }
}

/** Each of [items] in a column, drawn by [itemContent] (the item, the composer and flags). */
@Composable
fun itemColumn(items: List<*>, itemContent: ComposableLambda, composer: Composer, changed: Int) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (item in items) {
            itemContent.invoke(item, composer, 0)
        }
    }
}

/** The [colors] of a palette side by side, each swatch drawn by [swatchContent]. */
@Composable
fun swatchRow(colors: List<*>, swatchContent: ComposableLambda, composer: Composer, changed: Int) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (color in colors) {
            swatchContent.invoke(color, composer, 0)
        }
    }
}

/**
 * The [rows] under their heading letters: each key in the theme's accent, then its entries (a list
 * is joined with commas).
 */
@Composable
fun letterRows(theme: ColorTheme, rows: Map<*, *>, composer: Composer, changed: Int) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        for ((letter, entries) in rows) {
            Text(letter.toString(), fontSize = 14.sp, fontWeight = FontWeight.Bold, color = Color(theme.accentColor))
            val text = if (entries is Iterable<*>) entries.joinToString(", ") else entries.toString()
            Text(text, fontSize = 14.sp, color = Color(theme.keyTextColor))
        }
    }
}

/** A rounded card in [theme]'s panel colour with an accent stripe, sized by [modifier]. */
@Composable
fun colorCard(theme: ColorTheme, modifier: Modifier, composer: Composer, changed: Int) {
    val shape = RoundedCornerShape(12.dp)
    Column(modifier = modifier.clip(shape).background(Color(theme.panelColor()), shape)) {
        Box(modifier = Modifier.fillMaxWidth().background(Color(theme.accentColor)).padding(top = 6.dp)) {}
    }
}
