/*
 * Pieces of the settings screens that the Java screens reach through SettingsScreensKt,
 * ActionHandlers and RecapScreens: the statistics screen with its own header, the appearance
 * screen's bottom bar, the personal-words switch, the languages row, the recap card, and the
 * settings copy that puts a bought sticker or keycap to use.
 */
@file:JvmName("SettingsPageParts")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.KeyboardSettings
import app.scroll.RevealRequester
import app.theme.ResourceSupplier
import app.theme.ShopCatalog
import app.theme.StatsStore
import java.text.NumberFormat
import java.util.Locale

/**
 * The statistics screen: a header with the back arrow and [title], then the statistics section
 * (StorageSectionContent) in its card (AppComponents.ContentCard), over the stats file the keyboard
 * keeps.
 */
@Composable
fun statsScreen(colors: BaseColors, title: String, onBack: () -> Unit, config: KeyboardScreenConfig) {
    val context = LocalContext.current
    val settings = config.settings
    // Read again after each change of the settings: the reset wipes the file, then sends its settings.
    val store = remember(settings) { StatsStore(context.filesDir, ResourceSupplier(15)).also { it.load() } }
    val stats = remember(store) { StatsStore.getSummary(store) }
    // The answer to the notification permission that each of the two switches asks for: granted
    // turns it on (kind 0 the weekly summary, 1 the tips), refused shows a toast.
    val weeklyResult = remember(config, context) { ThrottledToastAction(config, context, 0) }
    val tipsResult = remember(config, context) { ThrottledToastAction(config, context, 1) }
    val weeklyLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { weeklyResult.invoke(it) }
    val tipsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { tipsResult.invoke(it) }
    val requester = remember { BringIntoViewRequester() }
    val highlighted = remember { mutableStateOf(false) }
    val numberFormat = remember { NumberFormat.getIntegerInstance() }
    // No part of the program counts typing by category, so the category chart stays hidden.
    val section = StorageSectionContent(config.palette, stats, config, requester as RevealRequester, emptyList<Any>(), context,
        numberFormat, settings, store, highlighted as app.frame.MutableState<*>, weeklyLauncher, tipsLauncher)
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "\u2039",
                modifier = Modifier.clickable(onClick = onBack).padding(horizontal = 12.dp),
                color = colors.textPrimary,
                fontSize = 24.sp,
            )
            Text(text = title, color = colors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        }
        AppComponents.ContentCard(colors, true, T.g_2.b(currentComposer, -1905425376, section), currentComposer as L.o_2, 384, 2)
    }
}

/** The appearance screen's bottom bar: one full-width button that runs [onApply]. */
@Composable
fun appearanceBottomBar(config: KeyboardScreenConfig, dark: Boolean, onApply: () -> Unit) {
    val colors = config.base
    Box(
        modifier = Modifier.fillMaxWidth().background(if (dark) colors.surfaceColor else colors.backgroundColor)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(
            text = stringResource(R.string.apply),
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(colors.accentColor)
                .clickable(onClick = onApply).padding(vertical = 14.dp),
            color = colors.onAccentColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/** The languages row: its title over the device's languages, by their own names. */
@Composable
fun localeInfoRow(colors: BaseColors) {
    val locales = android.os.LocaleList.getDefault()
    val names = (0 until locales.size()).map { locales[it] }.ifEmpty { listOf(Locale.getDefault()) }
        .joinToString(", ") { it.getDisplayName(it) }
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(stringResource(R.string.settings_languages_title), color = colors.textPrimary, fontSize = 16.sp)
        Text(names, color = colors.textSecondary, fontSize = 14.sp)
    }
}

/** The card that names the year's recap. */
@Composable
fun recapCard(colors: BaseColors) {
    SectionCard(
        colors = colors,
        iconBackground = colors.accentColor,
        icon = { TintedIconLarge(colors.onAccentColor) },
        title = stringResource(R.string.recap_title_1),
        subtitle = null,
    )
}

/** Settings in which [itemId] is put to use: a sticker ("stk_") as the sticker, a keycap on [slot]. */
fun applyBoughtItem(slot: String, settings: KeyboardSettings, itemId: String): KeyboardSettings =
    if (itemId.startsWith("stk_")) {
        settings.with("stickerApplied", itemId)
    } else {
        settings.with("customKeysApplied", ShopCatalog.applySlot(settings.customKeysApplied, slot, itemId))
    }

/** The personal-words switch of the words screen's top bar. */
@Composable
fun personalWordsSwitch(settings: KeyboardSettings, config: KeyboardScreenConfig) {
    Switch(
        checked = settings.personalDictionary,
        onCheckedChange = { on -> config.onChange.invoke(settings.with("personalDictionary", on)) },
    )
}
