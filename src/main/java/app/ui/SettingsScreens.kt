/*
 * The settings screens' shared pieces: language display names, plural strings, toasts, state
 * readers and the screen hierarchy that decides which way a screen change slides. Java callers
 * reach these as SettingsScreensKt, with the rows that need no more than BaseColors or ColorTheme:
 * titles, buttons, choice lists, text fields, list entries, progress bars, statistics figures, and
 * the switch, value and slider rows under the names each screen calls them (handed on to
 * ActionHandlers). The ones that take a KeyboardScreenConfig stand in SettingsRows.kt for now.
 */
@file:JvmName("SettingsScreensKt")

package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorTheme
import app.theme.KeyboardSettings
import android.content.res.Configuration
import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.art.EmojiAssets
import app.base.HsvTriple
import app.functions.ClickAction
import app.functions.ComposableFunction3
import app.lazy.ListState
import app.theme.HapticEngine
import app.theme.SoundManager
import java.util.Locale

/**
 * Each supported language code with its name in that language, first letter upper case: "pt" to
 * "Português". Screens fall back to the code itself for a language missing here.
 */
@JvmField
val languageNames: Map<String, String> = KeyboardSettings.SUPPORTED_LOCALES.associateWith { code ->
    val locale = Locale.forLanguageTag(code)
    locale.getDisplayName(locale).replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
}

/**
 * Each keyboard layout id (KeyboardSettings.keyboardLayout, the layouts LayoutBuilder builds) with
 * the string resource of its name, as the settings overview shows it.
 */
@JvmField
val layoutLabels: Map<String, Int> = linkedMapOf("qwerty" to com.briravo.bramskeyboard.R.string.layout_name_qwerty,
    "azerty" to com.briravo.bramskeyboard.R.string.layout_name_azerty, "qwertz" to com.briravo.bramskeyboard.R.string.layout_name_qwertz)

/**
 * Each settings screen with its icon, tint and line of description, as the settings groups show
 * them (SettingsGroupContent3): the screens of SettingsUi.categoryColors, each with its
 * settings_desc_<screen> line (res/values/settings_tables.xml).
 */
@JvmField
val itemVisuals: Map<SettingCategory, CategoryStyle> = linkedMapOf(
    SettingCategory.VISUAL to com.briravo.bramskeyboard.R.string.settings_desc_visual,
    SettingCategory.LAYOUT to com.briravo.bramskeyboard.R.string.settings_desc_layout,
    SettingCategory.TYPING to com.briravo.bramskeyboard.R.string.settings_desc_typing,
    SettingCategory.CORRECTION to com.briravo.bramskeyboard.R.string.settings_desc_correction,
    SettingCategory.SOUND to com.briravo.bramskeyboard.R.string.settings_desc_sound,
    SettingCategory.LIGHTS to com.briravo.bramskeyboard.R.string.settings_desc_lights,
    SettingCategory.SIZE to com.briravo.bramskeyboard.R.string.settings_desc_size,
    SettingCategory.TOOLBAR to com.briravo.bramskeyboard.R.string.settings_desc_toolbar,
    SettingCategory.EMOJI to com.briravo.bramskeyboard.R.string.settings_desc_emoji,
    SettingCategory.STICKERS to com.briravo.bramskeyboard.R.string.settings_desc_stickers,
    SettingCategory.CUSTOM_KEYS to com.briravo.bramskeyboard.R.string.settings_desc_custom_keys,
    SettingCategory.SIGNATURE to com.briravo.bramskeyboard.R.string.settings_desc_signature,
    SettingCategory.LANGUAGES to com.briravo.bramskeyboard.R.string.settings_desc_languages,
    SettingCategory.TRANSLATION to com.briravo.bramskeyboard.R.string.settings_desc_translation,
    SettingCategory.SHORTCUTS to com.briravo.bramskeyboard.R.string.settings_desc_shortcuts,
    SettingCategory.CLIPBOARD to com.briravo.bramskeyboard.R.string.settings_desc_clipboard,
    SettingCategory.WORDS to com.briravo.bramskeyboard.R.string.settings_desc_words,
    SettingCategory.STATS to com.briravo.bramskeyboard.R.string.settings_desc_stats,
    SettingCategory.PRIVACY to com.briravo.bramskeyboard.R.string.settings_desc_privacy,
    SettingCategory.APP_APPEARANCE to com.briravo.bramskeyboard.R.string.settings_desc_app_appearance,
    SettingCategory.ACCOUNT to com.briravo.bramskeyboard.R.string.settings_desc_account,
    SettingCategory.ABOUT to com.briravo.bramskeyboard.R.string.settings_desc_about,
).mapValues { (category, res) -> SettingsUi.categoryColors.getValue(category).copy(descriptionRes = res) }

/**
 * The key colours of the settings lists as a screen provides them (KeyPalette); null when none is
 * provided, and the list then derives them from its ColorTheme (KeyPalettes.forTheme).
 */
@JvmField
val LocalKeyPalette: L.F_2<KeyPalette?> = L.F_2 { null }

/** The screen that the settings screens share while one of them is open (null when none is). */
@JvmField
val sharedState: MutableState<SettingCategory?> = mutableStateOf(null)

/**
 * The themes whose keys wear with use (copper, blood and garden wear: the "special" group), which
 * theme previews show part-worn so the effect can be seen.
 */
@JvmField
val WEAR_DEMO_THEMES: Set<String> = setOf("eanasir", "keybill", "garden")

/** A plural string resource for [count], formatted with [formatArgs]. */
fun getPluralString(resources: Resources, id: Int, count: Int, vararg formatArgs: Any?): String =
    resources.getQuantityString(id, count, *formatArgs)

/** Same as [getPluralString]; the name the storage screen uses. */
fun quantityText(resources: Resources, id: Int, count: Int, vararg formatArgs: Any?): String =
    getPluralString(resources, id, count, *formatArgs)

fun showToast(context: Context, text: String) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

/** The state's value as a boolean; a state holding anything else reads false. */
fun readBoolean(state: State<*>): Boolean = state.value == true

/** The state's value as a float; a state holding no number reads 0. */
fun readFloatState(state: State<*>): Float = (state.value as? Number)?.toFloat() ?: 0f

/** The screen one level up from [section]: the home screen for the groups of the list. */
private fun parentOf(section: SettingCategory): SettingCategory? = when (section) {
    SettingCategory.MAIN -> null
    SettingCategory.WORD_EDIT -> SettingCategory.WORDS
    SettingCategory.TRANSLATION -> SettingCategory.LANGUAGES
    SettingCategory.WHATS_NEW, SettingCategory.LICENSES, SettingCategory.TERMS, SettingCategory.POLICY,
    SettingCategory.HELP -> SettingCategory.ABOUT
    SettingCategory.BUY_BP, SettingCategory.PASS -> SettingCategory.ACCOUNT
    else -> SettingCategory.MAIN
}

/**
 * [from] when [section] lies under it (moving there goes deeper, so the screen slides forward),
 * otherwise the screen right above [section].
 */
fun resolveSection(section: SettingCategory, from: SettingCategory): SettingCategory? {
    var parent = parentOf(section)
    while (parent != null) {
        if (parent == from) return from
        parent = parentOf(parent)
    }
    return parentOf(section)
}

/**
 * The row of one settings screen in the settings list: the screen's title (ActionHandlers
 * .categoryInfos) and [summary] under it; a click opens the screen through the state's onOpen.
 */
fun SettingItem(
    colors: BaseColors,
    state: KeyboardScreenConfig,
    category: SettingCategory,
    summary: String?,
    composer: Composer,
) {
    val info = ActionHandlers.categoryInfos[category]
    Column(
        modifier = Modifier.fillMaxWidth()
            .clickable { state.onOpen.invoke(category) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(if (info != null) androidx.compose.ui.res.stringResource(info.titleRes) else category.name, fontSize = 16.sp, color = Color(colors.on.toULong()))
        if (!summary.isNullOrEmpty()) {
            Text(summary, fontSize = 13.sp, color = Color(colors.onVariant.toULong()))
        }
    }
}

/**
 * The languages screen's list (SettingsListContent): each language of [entries] (those that match
 * the search) under its name, with the name in the device language under it and a switch that adds
 * it to or removes it from the keyboard's languages through [onSettingsChange]. [chosenCount]
 * follows the number of languages chosen.
 */
fun languageOptions(
    settings: KeyboardSettings, context: Context, theme: ColorTheme, config: KeyboardScreenConfig, items: List<*>,
    onSettingsChange: Function1<Any?, Any?>, chosenCount: L.b0_2, entries: java.util.ArrayList<*>, composer: Composer,
) {
    for (entry in entries) {
        val code = entry as String
        switchRow(
            theme, LanguageUi.languageDisplayName(context, code), app.dict.LanguagePacks.displayName(code), code in settings.languages,
            false, null, null, null, null, false, 0,
            { on ->
                // SearchFilterCallback keeps SUPPORTED_LOCALES' order and at least one language.
                SearchFilterCallback(settings, code, k3.c_2<Any?, Any?> { updated ->
                    chosenCount.intValue = (updated as KeyboardSettings).languages.size
                    onSettingsChange.invoke(updated)
                }).invoke(on)
            },
            composer, 0, 0, 8112,
        )
    }
}

/** The languages row (SettingsPageParts.localeInfoRow), as the Java screens call it. */
fun LocaleInfoRow(colors: BaseColors, composer: Composer, changed: Int) = localeInfoRow(colors)

/** Settings with a bought sticker or keycap put to use (SettingsPageParts.applyBoughtItem). */
fun copyWithKey(slot: String, settings: KeyboardSettings, itemId: String): KeyboardSettings = applyBoughtItem(slot, settings, itemId)

/** The field of one word ([value]; each edit goes to [onValueChange]): the word dialog's of the Words page. */
fun renderPageList(config: KeyboardScreenConfig, value: String, onValueChange: Function1<String, Any?>, composer: Composer, changed: Int) =
    textFieldWithLabel(config.palette, value, androidx.compose.ui.res.stringResource(com.briravo.bramskeyboard.R.string.settings_entry_word_label),
        true, 0, null, null, { onValueChange.invoke(it) }, composer, 0, 0)

/** The check card of the Words page (ComposeHelpers' CheckActionCard): [onAdd] opens the check of the learnt words. */
fun PageListContent(config: KeyboardScreenConfig, onAdd: Function0<Any?>, composer: Composer, changed: Int) {
    val colors = config.base
    ComposeHelpers.CheckActionCard(CardColors(colors.surfaceColor, colors.accentColor, colors.accentColor, colors.textPrimary, colors.textSecondary)) { onAdd.invoke() }
}

/** The statistics screen with its own header (SettingsPageParts.statsScreen). */
fun ShowStatusCard(colors: BaseColors, title: String, onBack: Function0<Any?>, config: KeyboardScreenConfig, composer: Composer, changed: Int) =
    statsScreen(colors, title, { onBack.invoke() }, config)

/** The title over a group of settings rows. */
fun SectionTitle(title: String, composer: Composer, changed: Int) {
    Text(
        title,
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/**
 * The line under a screen's title (ModifierComposable's restart): a 1-unit divider across the width,
 * drawn only once the screen has scrolled ([isScrolled]), as TopBar draws its own.
 */
fun SectionTitle(changed: Int, defaults: Int, composer: Composer, isScrolled: Boolean) {
    if (isScrolled) {
        Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(Color.Black.copy(alpha = 0.12f)))
    }
}

/**
 * The statistics section's privacy note, a tap on which opens the privacy screen (SettingsMenuAction
 * 13): that the data stays on this device, over today's word count [todayWords].
 */
fun showPrivacyBlock(theme: ColorTheme, todayWords: Int, onClick: Function0<Any?>, composer: Composer, changed: Int) {
    val resources = LocalContext.current.resources
    val muted = Color(theme.mutedTextColor)
    Column(
        modifier = Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        Text(androidx.compose.ui.res.stringResource(com.briravo.bramskeyboard.R.string.dialog_message_second), fontSize = 13.sp, color = muted)
        Text(
            androidx.compose.ui.res.stringResource(com.briravo.bramskeyboard.R.string.stats_period_today) + ": " +
                quantityText(resources, com.briravo.bramskeyboard.R.plurals.word_count, todayWords,
                    java.text.NumberFormat.getIntegerInstance().format(todayWords)),
            fontSize = 13.sp,
            color = muted,
        )
    }
}

/**
 * The statistics section's heat map of [counts] (StatsBundle.letterCounts: each key, the letters and
 * "space", and how often it was pressed): one row a key, most pressed first, its background the
 * accent at a strength that grows with the count. Nothing when no key has been counted.
 */
fun keyHeatmap(theme: ColorTheme, counts: HashMap<*, *>, composer: Composer, changed: Int) {
    val entries = counts.entries.map { it.key.toString() to (it.value as Number).toInt() }
        .filter { it.second > 0 }
        .sortedByDescending { it.second }
    val max = entries.firstOrNull()?.second ?: return
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        for ((word, count) in entries) {
            Row(
                modifier = Modifier.fillMaxWidth()
                    .background(Color(theme.accentColor).copy(alpha = 0.1f + 0.5f * count / max), RoundedCornerShape(6.dp))
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(word, fontSize = 14.sp, color = Color(theme.textColor))
                Text(count.toString(), fontSize = 14.sp, color = Color(theme.mutedTextColor))
            }
        }
    }
}

/** The stickers screen's title: a SectionTitle with the "Stickers" string (ActionLambda2 variant 7). */
fun StickerTitleText(changed: Int, composer: Composer) =
    SectionTitle(androidx.compose.ui.res.stringResource(com.briravo.bramskeyboard.R.string.stickers), composer, changed)

/**
 * Runs before "__mine" (the user's own stickers) is picked (ResetAction kind 5): as
 * ActionHandlers.refreshCacheSize, which runs before any pick is stored, it loads the shared state.
 */
fun onSelectMine() {
    sharedState.value
}

/** A heading row: the drawable [icon] tinted with [color] (a packed colour), then [title]. */
fun IconTitleRow(icon: Int, title: String, color: Long, composer: Composer, changed: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(22.dp), tint = Color(color.toULong()))
        Text(title, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** A full-width button in the colours' accent, labelled [text]. */
fun LabeledButton(colors: BaseColors, text: String, onClick: () -> Unit, composer: Composer, changed: Int) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(containerColor = Color(colors.accent.toULong()), contentColor = Color(colors.onAccent.toULong())),
    ) {
        Text(text)
    }
}

/** An icon and a label in one [color] (a packed colour), as a button's content. */
fun IconLabel(icon: Int, text: String, color: Long, composer: Composer, changed: Int) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(18.dp), tint = Color(color.toULong()))
        Text(text, color = Color(color.toULong()))
    }
}

/**
 * Opens the store's page of the app [packageName]: the store app when there is one, otherwise
 * the page on the web.
 */
fun openStoreListing(context: Context, packageName: String) {
    val flags = Intent.FLAG_ACTIVITY_NEW_TASK
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).addFlags(flags))
    } catch (e: ActivityNotFoundException) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")).addFlags(flags))
    }
}

/** A one-line search box over a list: [query] as typed, [hint] while it is empty. */
fun SearchField(colors: BaseColors, query: String, hint: String, onQueryChange: (String) -> Unit, composer: Composer, changed: Int) {
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        placeholder = { Text(hint, color = Color(colors.onVariant.toULong())) },
        singleLine = true,
    )
}

/**
 * One step of the onboarding card: its number, title and body, and a button that runs [onClick].
 * A [done] step shows a check instead of its number and no button; a step that is not [enabled]
 * yet (its earlier step is not done) shows its button disabled.
 */
fun showSelectableRow(
    theme: ColorTheme,
    step: Int,
    title: String,
    body: String,
    done: Boolean,
    button: String,
    enabled: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val accent = Color(theme.accentColor)
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(if (done) "\u2713" else step.toString(), color = accent, fontSize = 18.sp)
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, fontSize = 15.sp)
            if (!done) {
                Text(body, fontSize = 13.sp)
                Button(onClick = onClick, enabled = enabled) {
                    Text(button)
                }
            }
        }
    }
}

/**
 * A list of choices, one a row, [selected] (an index into [items]) marked in the theme's accent;
 * a click on a row reports its index to [onSelect]. [icons], when given, holds a drawable for each
 * row in the same order.
 */
fun showListSection(
    theme: ColorTheme,
    items: List<String>,
    selected: Int,
    icons: List<Int>?,
    onSelect: (Int) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val accent = Color(theme.accentColor)
    Column(modifier = Modifier.fillMaxWidth()) {
        items.forEachIndexed { index, label ->
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clickable { onSelect(index) }
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                val icon = icons?.getOrNull(index)
                if (icon != null && icon != 0) {
                    Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(22.dp), tint = accent)
                }
                Text(label, fontSize = 15.sp, modifier = Modifier.weight(1f), color = if (index == selected) accent else Color.Unspecified)
                RadioButton(selected = index == selected, onClick = { onSelect(index) })
            }
        }
    }
}

/** A switch row under the name the language screens use: the same as ActionHandlers.switchSetting. */
fun switchRow(
    theme: ColorTheme,
    title: String,
    summary: String?,
    checked: Boolean,
    locked: Boolean,
    onLockedClick: (() -> Unit)?,
    icon: Int?,
    onClick: (() -> Unit)?,
    trailingLabel: String?,
    highlighted: Boolean,
    badgeCount: Int,
    onCheckedChange: (Boolean) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = ActionHandlers.switchSetting(
    theme, title, summary, checked, locked, onLockedClick, icon, onClick, trailingLabel, highlighted, badgeCount,
    onCheckedChange, composer, changed, changed1, defaults,
)

/**
 * A text field under [label] showing [text]; each edit goes to [onTextChange]. [lines] of 0 makes
 * it one line whose Done key runs [onSubmit] (when given); more makes it that many lines tall.
 * [supportingText] (when not empty) stands under it in the muted colour. [first] is true for the
 * first field of a form (a word form's replacement field passes false); either takes typing.
 */
fun textFieldWithLabel(
    theme: ColorTheme,
    text: String,
    label: String,
    first: Boolean,
    lines: Int,
    supportingText: String?,
    onSubmit: (() -> Unit)?,
    onTextChange: (String) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        OutlinedTextField(
            value = text,
            onValueChange = onTextChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            keyboardOptions = KeyboardOptions(imeAction = if (lines <= 0) ImeAction.Done else ImeAction.Default),
            keyboardActions = KeyboardActions(onDone = { onSubmit?.invoke() }),
            singleLine = lines <= 0,
            minLines = if (lines > 0) lines else 1,
            maxLines = if (lines > 0) lines else 1,
        )
        if (!supportingText.isNullOrEmpty()) {
            Text(supportingText, fontSize = 12.sp, color = Color(theme.mutedTextColor), modifier = Modifier.padding(top = 4.dp))
        }
    }
}

/**
 * A full-width button with [text] (and the drawable [icon] when given), in the theme's accent when
 * [enabled] (the add row once it is filled in) and plain otherwise (the catalogue check, a launch
 * button: their callers pass a constant false); it always takes clicks.
 */
fun actionButton(theme: ColorTheme, text: String, enabled: Boolean, icon: Int?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        colors = if (!enabled) ButtonDefaults.buttonColors() else
            ButtonDefaults.buttonColors(containerColor = Color(theme.accentColor), contentColor = Color(theme.onAccentColor)),
    ) {
        if (icon != null && icon != 0) {
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(18.dp))
        }
        Text(text)
    }
}

/**
 * One entry of a list: [title] with [subtitle] under it, the whole row running [onClick] when
 * given; at its end [onSecondaryAction] (when given) as an edit mark, then the action
 * [actionLabel] that runs [onAction] (removing the entry, say).
 */
fun LabeledRowWithAction(
    theme: ColorTheme,
    title: String,
    subtitle: String?,
    onClick: (() -> Unit)?,
    actionLabel: String?,
    onSecondaryAction: (() -> Unit)?,
    onAction: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val accent = Color(theme.accentColor)
    val rowModifier = Modifier.fillMaxWidth()
    Row(
        modifier = (if (onClick != null) rowModifier.clickable(onClick = onClick) else rowModifier)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(title, fontSize = 16.sp)
            if (!subtitle.isNullOrEmpty()) {
                Text(subtitle, fontSize = 13.sp, color = Color(theme.mutedTextColor))
            }
        }
        if (onSecondaryAction != null) {
            Text("\u270e", fontSize = 16.sp, color = accent, modifier = Modifier.clickable(onClick = onSecondaryAction).padding(6.dp))
        }
        if (onAction != null) {
            Text(actionLabel ?: "\u00d7", fontSize = 14.sp, color = accent, modifier = Modifier.clickable(onClick = onAction).padding(6.dp))
        }
    }
}

/** A switch row under the name the statistics screen uses: the same as ActionHandlers.switchSetting. */
fun toggleRow(
    theme: ColorTheme,
    title: String,
    summary: String?,
    checked: Boolean,
    locked: Boolean,
    onLockedClick: (() -> Unit)?,
    icon: Int?,
    onClick: (() -> Unit)?,
    trailingLabel: String?,
    highlighted: Boolean,
    badgeCount: Int,
    onCheckedChange: (Boolean) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = ActionHandlers.switchSetting(
    theme, title, summary, checked, locked, onLockedClick, icon, onClick, trailingLabel, highlighted, badgeCount,
    onCheckedChange, composer, changed, changed1, defaults,
)

/** A row that shows a value, [icon] when given: the same as ActionHandlers.infoSetting. */
fun infoRow(theme: ColorTheme, title: String, text: String?, dimmed: Boolean, icon: Int?, composer: Composer, changed: Int, defaults: Int) =
    ActionHandlers.infoSetting(theme, title, text, dimmed, icon ?: 0, composer, changed, defaults)

/** A full-width action button: filled in the accent ([actionButton]) when [primary], outlined otherwise. */
fun actionRow(theme: ColorTheme, text: String, primary: Boolean, icon: Int?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    if (primary) actionButton(theme, text, true, icon, onClick, composer, changed, defaults)
    else androidx.compose.material3.OutlinedButton(onClick, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) { Text(text, color = Color(theme.accentColor)) }

/** A line of explanation in the muted colour, after the drawable [icon] when given. */
fun showMessage(theme: ColorTheme, text: String, icon: Int?, composer: Composer, changed: Int, defaults: Int) {
    val muted = Color(theme.mutedTextColor)
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (icon != null && icon != 0) {
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(18.dp), tint = muted)
        }
        Text(text, fontSize = 13.sp, lineHeight = 19.sp, color = muted)
    }
}

/** A switch row under the name the offer and upsell cards use: the same as ActionHandlers.switchSetting. */
fun ProductCard(
    theme: ColorTheme,
    title: String,
    summary: String?,
    checked: Boolean,
    locked: Boolean,
    onLockedClick: (() -> Unit)?,
    icon: Int?,
    onClick: (() -> Unit)?,
    trailingLabel: String?,
    highlighted: Boolean,
    badgeCount: Int,
    onCheckedChange: (Boolean) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = ActionHandlers.switchSetting(
    theme, title, summary, checked, locked, onLockedClick, icon, onClick, trailingLabel, highlighted, badgeCount,
    onCheckedChange, composer, changed, changed1, defaults,
)

/** A slider: the same as ActionHandlers.sliderSetting. */
fun ValueSlider(
    theme: ColorTheme,
    value: Float,
    range: ClosedFloatingPointRange<Float>,
    steps: Int,
    onChange: (Float) -> Unit,
    onValueChangeFinished: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = ActionHandlers.sliderSetting(theme, value, range, steps, onChange, onValueChangeFinished, composer, changed, defaults)

/**
 * A progress bar at [progress] (0 to 1) in the theme's accent, [height] dp tall; [rounded] rounds
 * its ends.
 */
fun ProgressBar(theme: ColorTheme, progress: Float, height: Float, rounded: Boolean, composer: Composer, changed: Int, defaults: Int) {
    val shape = if (rounded) RoundedCornerShape(50) else RoundedCornerShape(0)
    LinearProgressIndicator(
        progress = { progress.coerceIn(0f, 1f) },
        modifier = Modifier.fillMaxWidth().height(height.dp).clip(shape),
        color = Color(theme.accentColor),
        trackColor = Color(theme.accentColor).copy(alpha = 0.16f),
    )
}

/**
 * One figure of a statistics row: [value] large, [label] under it. [count] is the number that
 * [value] shows, when it is one; [scale] sizes the figure (1 is 20 sp).
 */
fun showValue(theme: ColorTheme, value: String, label: String, count: Int?, scale: Float, composer: Composer, changed: Int, defaults: Int) {
    Column(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(value, fontSize = (20 * scale).sp, fontWeight = FontWeight.SemiBold, color = Color(theme.accentColor))
        Text(label, fontSize = 12.sp, color = Color(theme.mutedTextColor))
    }
}

// The sections that ComposeLambda2's content lambdas show (its cases 3 to 5 and 9 to 14) and the
// palette the previews resolve; they stood in SettingsSections.kt until KeyboardScreenConfig compiled.

private fun Long.asColor() = Color(toULong())

private fun Int.asColor() = Color(this)

/**
 * The palette [themeId] names, light or dark as [context] is; the dynamic (material_you) palette
 * takes its accent from the system's (Android 12 and later).
 */
fun resolvePalette(context: Context, settings: KeyboardSettings, themeId: String?): ColorTheme {
    val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    val palette = ColorTheme.byId(themeId ?: settings.themeId, night)
    return if (palette.dynamic && Build.VERSION.SDK_INT >= 31) {
        palette.fromSeedColor(context.getColor(android.R.color.system_accent1_500))
    } else {
        palette.resolved()
    }
}

/** A palette's name [title] over its [subtitle], in the palette's text colours. */
fun PaletteLabel(theme: ColorTheme, title: String, subtitle: String, composer: Composer, changed: Int) {
    Column(modifier = Modifier.padding(vertical = 4.dp)) {
        Text(title, fontSize = 15.sp, color = theme.textColor.asColor())
        Text(subtitle, fontSize = 12.sp, color = theme.mutedTextColor.asColor())
    }
}

/** The palettes to choose from, the one [settings] uses marked; a tap hands the name to [onPick]. */
fun PaletteSection(theme: ColorTheme, settings: KeyboardSettings, onPick: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    Column(modifier = Modifier.fillMaxWidth()) {
        for (name in ColorTheme.paletteKeys) {
            val chosen = name == settings.themeId
            Text(
                (if (chosen) "\u2713 " else "") + name,
                modifier = Modifier.fillMaxWidth().clickable { onPick.invoke(name) }.padding(horizontal = 16.dp, vertical = 10.dp),
                color = (if (chosen) theme.accent else theme.textColor).asColor(),
            )
        }
    }
}

/** A preview of [settings] under [label]. */
fun SettingsPreview(settings: KeyboardSettings, label: String, modifier: X.l_2, composer: Composer, changed: Int) {
    Box(modifier = modifier as Modifier) {
        Text(label, fontSize = 13.sp)
    }
}

/** [emoji] as the keyboard's emoji set ([assets]) shows it. */
fun EmojiPreview(emoji: String, assets: EmojiAssets, modifier: X.l_2, composer: Composer, changed: Int) {
    Box(modifier = modifier as Modifier) {
        Text(emoji, fontSize = 22.sp)
    }
}

/** A colour row: [onClick] opens the colour choice; [onColor] takes the colour chosen. */
fun ColorSection(colors: BaseColors, onClick: Function0<Any?>, onColor: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Button(onClick = { onClick.invoke() }) {
            Text("\u25CF", color = colors.accent.asColor())
        }
        Button(onClick = { onColor.invoke(colors.accent) }) {
            Text("\u21BA", color = colors.text.asColor())
        }
    }
}

/** The keyboard's test text: [text] as typed, each change handed to [onChange]. */
fun TextSection(config: KeyboardScreenConfig, text: String, onChange: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    OutlinedTextField(
        value = text,
        onValueChange = { value -> onChange.invoke(value) },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        singleLine = true,
    )
}

/**
 * What the user is trying on ([config]'s trial) and a button that ends the trial ([onClick]);
 * [onValue] takes the trial state that follows, none.
 */
fun StateSection(config: KeyboardScreenConfig, onClick: Function0<Any?>, onValue: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    val trial = config.trial
    if (trial == TrialState.NONE) return
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(trial.primary ?: "", modifier = Modifier.weight(1f), color = config.base.text.asColor())
        Button(onClick = {
            onClick.invoke()
            onValue.invoke(TrialState.NONE)
        }) {
            Text("\u2715")
        }
    }
}

/** The vibration strengths to choose from; a tap lets [haptics] play it and hands (level, strength) to [onPick]. */
fun HapticSection(config: KeyboardScreenConfig, haptics: HapticEngine, onPick: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        for (level in 1..5) {
            val strength = level / 5f
            Button(onClick = {
                haptics.vibrateWithProfile(level, strength)
                onPick.invoke(level, strength)
            }) {
                Text(level.toString(), color = config.base.onAccent.asColor())
            }
        }
    }
}

/** A few faces of the keyboard's emoji set ([assets]) to choose from; a tap hands the emoji to [onPick]. */
fun EmojiSection(config: KeyboardScreenConfig, assets: EmojiAssets, onPick: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        for (emoji in listOf("\uD83D\uDE00", "\uD83D\uDE02", "\u2764\uFE0F", "\uD83D\uDC4D", "\uD83D\uDE4F")) {
            Text(emoji, fontSize = 22.sp, modifier = Modifier.clickable { onPick.invoke(emoji) })
        }
    }
}

// The root of the settings screen; it stood in SettingsRoot.kt until what it uses compiled.

private fun fn1(block: (Any?) -> Unit) = app.functions.Function1<Any?, Any?> { block(it); kotlin.Unit }

private fun fn2(block: () -> Unit) = app.functions.Function2<Any?, Any?, Any?> { _, _ -> block(); kotlin.Unit }

/** The screen named [name] ("TOOLBAR", "stats", ...), or null for a name that is no screen. */
fun settingCategoryNamed(name: String?): SettingCategory? =
    if (name.isNullOrBlank()) null else SettingCategory.entries.firstOrNull { it.name.equals(name.trim(), ignoreCase = true) }

/**
 * The settings screen. [keyboardEnabled] and [keyboardSelected] tell whether this keyboard is
 * enabled in the system and is the current one, [notificationsAllowed] whether it may post
 * notifications; [onChange] saves a changed KeyboardSettings, [onOpenImeSettings] opens the
 * system's keyboard list and [onShowPicker] the input method picker. Each rise of
 * [statsRequests], [themesRequests] or [languagesRequests] opens the statistics, the visual
 * (themes) or the languages screen; a new [screenRequest] opens the screen it names, with the
 * entry that its title names highlighted.
 */
fun ColorPicker(
    colorTheme: ColorTheme,
    settings: KeyboardSettings,
    keyboardEnabled: Boolean,
    keyboardSelected: Boolean,
    appName: String,
    notificationsAllowed: Boolean,
    onChange: Function1<Any?, Any?>,
    onOpenImeSettings: Function0<Any?>,
    onShowPicker: Function0<Any?>,
    statsRequests: Int,
    themesRequests: Int,
    languagesRequests: Int,
    screenRequest: HsvTriple?,
    composer: Composer,
    changed: Int,
) {
    val context = LocalContext.current
    val section: MutableState<SettingCategory> = remember { mutableStateOf(SettingCategory.MAIN) }
    val trial: MutableState<TrialState> = remember { mutableStateOf(TrialState.NONE) }
    val query = remember { mutableStateOf("") }
    val showNotice = remember { mutableStateOf(false) }
    // What the theme screen has picked for its preview; nulls keep the settings' own.
    val themeSelection = remember { mutableStateOf(ThemeSelection(null, null, null)) }
    val selection = remember { mutableStateOf<Any?>(null) }
    val sortOrder = remember { mutableStateOf<Any?>(null) }
    val scrollIndex = remember { mutableIntStateOf(0) }
    val listState = remember { ListState(0) }
    val haptics = remember { HapticEngine(context) }
    // The entry that a jump to a screen asks to highlight (onOpenAt: TimedStateUpdate), which the
    // screens read through ScreenTitles.titleStyle; any other move clears it.
    val highlight = remember { mutableStateOf<ProgressState?>(null) }

    fun open(target: SettingCategory) {
        highlight.value = null
        section.value = target
        sharedState.value = if (target == SettingCategory.MAIN) null else target
    }

    // A request count of 0 is the activity's start value: nothing asked yet.
    LaunchedEffect(statsRequests) { if (statsRequests > 0) open(SettingCategory.STATS) }
    LaunchedEffect(themesRequests) { if (themesRequests > 0) open(SettingCategory.VISUAL) }
    LaunchedEffect(languagesRequests) { if (languagesRequests > 0) open(SettingCategory.LANGUAGES) }
    // A jump to a screen with one of its entries highlighted (ProgressState): the search's results,
    // and the keyboard's shortcuts through their request.
    val jump = TimedStateUpdate(fn1 { target -> if (target is SettingCategory) open(target) }, highlight as L.X_2<*>)
    // A request names a screen (a tip's recado_destino, "estatisticas" or "colecao:...", through
    // mapDestination) and may name one of its entries (open_title): ThemeLoadCoroutine2 opens the
    // screen by its name, or jumps to the entry.
    val screenName = object : MutableState<Any?> {
        override var value: Any?
            get() = section.value.name
            set(name) { settingCategoryNamed(name as String?)?.let { open(it) } }
        override fun component1(): Any? = value
        override fun component2(): (Any?) -> Unit = { value = it }
    }
    val request = remember(screenRequest) {
        val target = settingCategoryNamed(screenRequest?.screen?.let { ComposeHelpers.settingsItemNameFor(it) ?: it })
        mutableStateOf<Any?>(target?.let { X2.j_2(it.name, screenRequest?.title, null) })
    }
    L.p_2.e(androidx.compose.runtime.currentComposer, screenRequest, ThemeLoadCoroutine2(request.value as X2.j_2<*, *, *>?, jump, request, screenName, null))
    // The root's own effects: a pending tips invite raises showNotice (ThemeScreenContent then shows
    // InviteNotices' invite); a non-empty query (the collections it reveals) records the unlock time.
    L.p_2.e(androidx.compose.runtime.currentComposer, kotlin.Unit, PendingInviteCheck(showNotice, context, null))
    L.p_2.e(androidx.compose.runtime.currentComposer, query.value, UnlockTimeSaver(query, context, null))

    val colors = AppComponents.buildPalette(colorTheme, settings.themeId)
    val onNavigate: Function1<Any?, Any?> = { target: Any? ->
        if (target is SettingCategory) open(target)
    }
    // The screen one level up; the home screen stays where it is.
    val onBack: Function0<Any?> = ClickAction<Any?> {
        val current = section.value
        if (current != SettingCategory.MAIN) open(resolveSection(current, current) ?: SettingCategory.MAIN)
    }
    val goTo = { target: SettingCategory -> ClickAction<Any?> { open(target) } }
    // Locked items lead to where they can be bought; nothing here unlocks or grants anything.
    val toShop = fn1 { open(SettingCategory.BUY_BP) }
    // The points that typing earned (the statistics' count, as the widget's): the balance is valueAt(settings, earned, 0).
    val earned = remember(settings) { app.theme.PointsCount.earned(context) }
    val config = KeyboardScreenConfig(
        colorTheme,
        colors,
        colorTheme,
        settings,
        onChange,
        "",
        goTo(SettingCategory.BUY_BP),
        goTo(SettingCategory.PASS),
        trial.value,
        fn1 { value -> if (value is TrialState) trial.value = value },
        fn1 { },
        goTo(SettingCategory.WORDS),
        ClickAction<Any?> { kotlin.Unit },
        // Positive while a jump asks for a highlight (HighlightTimer flashes the entry then).
        if (highlight.value != null) 1 else 0,
        goTo(SettingCategory.SIGNATURE),
        earned,
        0,
        fn2 { open(SettingCategory.BUY_BP) },
        toShop,
        fn1 { open(SettingCategory.PASS) },
        // onLockAll (the reset code): the themes, stickers and keys bought or unlocked are locked again.
        ClickAction<Any?> { onChange.invoke(settings.with("signatureThemes", null).with("stickersOwned", null).with("customKeysOwned", null)) },
        app.functions.Function2<Any?, Any?, Any?> { points, once -> onChange.invoke(settings.with("signatureBonus", settings.signatureBonus + (points as Number).toInt()).with("codesUsed", settings.codesUsed + (once as String))) },
        fn1 { collection -> onChange.invoke(settings.with("revealedCollections", settings.revealedCollections + (collection as String))) },
        fn1 { target -> if (target is SettingCategory) open(target) },
        null,
        ComposableFunction3<Any?, Any?, Any?, Any?> { target, tag, color -> jump.e(target, tag, color) },
    )
    val content = app.functions.Function2<Any?, Any?, Any?> { _, _ -> kotlin.Unit }
    val stickerPreview = remember { mutableStateOf<Any?>(null) }
    // The screen's sound and haptic previews go to its pages as composition locals (ScreenContentLambda).
    val sounds = remember { SoundManager(context) }
    androidx.compose.runtime.CompositionLocalProvider(ScreenTitles.titleStyle provides highlight.value, LocalStickerPreview provides stickerPreview) {
        @Suppress("UNCHECKED_CAST")
        ScreenContentLambda(
            sounds,
            haptics,
            remember { V.w_2<Any?, Any?>() },
            config,
            emptySet<Any?>(),
            highlight as L.X_2<Any?>,
            settings,
            colorTheme,
            keyboardEnabled,
            keyboardSelected,
            null,
            k3.a_2<Any?> { onOpenImeSettings.invoke() },
            k3.a_2<Any?> { onShowPicker.invoke() },
            colorTheme,
            k3.c_2<Any?, Any?> { onChange.invoke(it) },
            content,
            colors,
            k3.c_2<Any?, Any?> { onNavigate.invoke(it) },
            section.value,
            query as L.X_2<Any?>,
            showNotice as L.X_2<Any?>,
            listState,
            notificationsAllowed,
            k3.a_2<Any?> { onBack.invoke() },
            themeSelection as L.X_2<Any?>,
            scrollIndex as L.b0_2,
            sortOrder as L.X_2<Any?>,
            haptics,
            selection as L.X_2<Any?>,
            appName,
        ).invoke(androidx.compose.runtime.currentComposer, 0)
    }
}

/** A tappable title and text row, as ImportDialogs draws it. */
fun ClickableTextItem(colors: BaseColors, title: String, text: String, onClick: Function1<Any?, Any?>, composer: Composer, changed: Int) =
    clickableTextRow(colors, title, text, onClick)

/** A label row with its value, as ImportDialogs draws it. */
fun drawLabel(theme: ColorTheme, title: String, value: String?, onClick: Function1<Any?, Any?>, composer: Composer, changed: Int, defaults: Int) =
    labelRow(theme, title, value, onClick, defaults)

/** One option of a list in a ColorTheme, as ImportDialogs draws it. */
fun optionItem(theme: ColorTheme, label: String, enabled: Boolean, onClick: Function0<Any?>, composer: Composer, changed: Int) =
    optionRow(theme, label, enabled, onClick)

/** The lite-import dialog over an archive: see ImportDialogs' liteImportDialog. */
fun UserWordsRestoreDialog(
    colors: BaseColors, archive: Map<*, *>, title: String, subtitle: String?, onDone: Function0<Any?>, onFailed: Function0<Any?>,
    onCancel: Function0<Any?>, restoreLabel: String, warning: String?, composer: Composer, changed: Int, defaults: Int,
) = liteImportDialog(colors, archive, title, subtitle, onDone, onFailed, onCancel, restoreLabel, warning)

/**
 * The home's group of links: the help pages (SystemAction 5), the app's store page (4), the pass
 * subscription on the store (1) and the download of the precise voice model (3).
 */
fun SettingsGroupContent(colors: BaseColors, composer: Composer, changed: Int) {
    val context = LocalContext.current
    val links = listOf(
        com.briravo.bramskeyboard.R.string.about_help to 5,
        com.briravo.bramskeyboard.R.string.settings_link_rate to 4,
        com.briravo.bramskeyboard.R.string.settings_link_subscription to 1,
        com.briravo.bramskeyboard.R.string.settings_link_voice_model to 3,
    )
    for ((title, kind) in links) {
        val action = remember(context) { app.keyboard2.SystemAction(context, kind) }
        AppComponents.linkCard(colors, 2131230999, colors.accent, androidx.compose.ui.res.stringResource(title), null, null, null, action,
            composer as L.o_2, 384, 96)
    }
}

/** The first-start page: see SettingsHome's onboardingPage. */
fun OnboardingPage(
    palette: ColorTheme, keyboardEnabled: Boolean, keyboardSelected: Boolean, keyboardView: app.keyboard2.KeyboardView?,
    onOpenImeSettings: Function0<Any?>, onShowPicker: Function0<Any?>, settingsPalette: ColorTheme, settings: KeyboardSettings,
    onChange: Function1<Any?, Any?>, content: Function2<Any?, Any?, Any?>, onFinish: Function0<Any?>, composer: Composer, changed: Int,
) = onboardingPage(palette, keyboardEnabled, keyboardSelected, keyboardView, onOpenImeSettings, onShowPicker, settingsPalette, settings,
    onChange, content, onFinish, composer, changed)

// Names that the toolbar, dialog and section lambdas call (their bodies stand above, and in
// PreviewSheets.kt).

/** The palette that [themeId] names for [settings]: the same as [resolvePalette]. */
fun resolveArtwork(context: Context, settings: KeyboardSettings, themeId: String?): ColorTheme =
    resolvePalette(context, settings, themeId)

/** The keyboard preview under the name the toolbar's sheets call it by: the same as [KeyboardPreview]. */
fun LocaleSettingsSheet(
    settings: KeyboardSettings, palette: ColorTheme, interactive: Boolean, layoutIndex: Int, extraHeight: Int, modifier: Any?,
    blueprint: app.theme.Blueprint?, option1: Boolean, option2: Boolean, option3: Boolean, option4: Boolean,
    onKey: Function1<Any?, Any?>?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = KeyboardPreview(settings, palette, interactive, layoutIndex, extraHeight, modifier, blueprint, option1, option2, option3, option4,
    onKey, composer, changed, changed1, defaults)

/** A page's line of explanation: [showMessage] in the page's palette, with no icon. */
fun ShowMessage(config: KeyboardScreenConfig, text: String, composer: Composer, changed: Int) =
    showMessage(config.palette, text, null, composer, changed, 4)

/**
 * The stickers page (AnimatedTargetContent's STICKERS, under the keyboard preview): the sticker shop
 * list (ItemListContent2, mode 0) over ShopCatalog.stickers, priced against the points balance
 * (AppHolder.computeTotal, as ComposeLambda5's signature row counts it); a locked sticker's tap
 * opens its preview (stickerPreviewDialog, kept by the root while the pass is peeked at), and
 * two rows open the "mine" editor (mineStickerDialog).
 */
fun showActionRow(config: KeyboardScreenConfig, haptics: HapticEngine, onPick: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
    val context = LocalContext.current
    val view = androidx.compose.ui.platform.LocalView.current
    val settings = config.settings
    val balance = AppHolder.computeTotal(context, KeyboardSettings.forLayout(settings, config.pageCount.coerceAtLeast(0), config.rowCount)).toInt()
    val format = remember { java.text.NumberFormat.getIntegerInstance() }
    val assets = remember { app.art.EmojiAssets(context.resources, null) }
    val unlocked = remember { mutableStateOf<Any?>(null) }
    val celebration = remember { mutableStateOf<Any?>(null) }
    val preview = LocalStickerPreview.current ?: remember { mutableStateOf<Any?>(null) }
    val editor = remember { mutableStateOf<Boolean?>(null) }
    SettingsScreenRows.itemRow(context.getString(com.briravo.bramskeyboard.R.string.mine_sticker_emoji), null, null, { editor.value = true }, null, composer)
    SettingsScreenRows.itemRow(context.getString(com.briravo.bramskeyboard.R.string.mine_sticker_text), null, null, { editor.value = false }, null, composer)
    ItemListContent2(settings, balance, format, context, config, view, unlocked as app.frame.MutableState<Any?>, celebration as app.frame.MutableState<Any?>,
        preview as app.frame.MutableState<Any?>, assets, 0).invoke(app.theme.ShopCatalog.stickers, composer, 0)
    (preview.value as? String)?.let { stickerPreviewDialog(config, it, balance, format, assets, preview, celebration) }
    editor.value?.let { emojiMode -> mineStickerDialog(config, assets, emojiMode) { editor.value = null } }
}

/** The cached art of [key] in [modifier] (PreviewSheets.cachedArtImage); [label] names it. */
fun cachedArt(key: String, label: String?, assets: EmojiAssets, modifier: X.l_2, animated: Boolean, composer: Composer, changed: Int, defaults: Int) =
    cachedArtImage(key, label, assets, modifier as Modifier)

/** The palettes of a shared link: see ImportDialogs' sharedPalettesDialog. */
fun CardsContent(
    config: KeyboardScreenConfig, palettes: java.util.ArrayList<*>, selected: Int, count: Int?, countGiven: Boolean,
    onOpen: Function0<Any?>, onClose: Function0<Any?>, composer: Composer, changed: Int,
) = sharedPalettesDialog(config, palettes, selected, count, countGiven, onOpen, onClose)

/**
 * The live keyboard preview, the composer and its flags last: a KeyboardView that ContentLambda2
 * kind 1 makes once, which KeyboardViewUpdater brings to [settings] in [palette] on every
 * composition, with the layout at [layoutIndex] of KeyboardSettings.LAYOUT_IDS (the settings' own
 * layout when the index is left to its default or names none). [onKey] runs on the view before the update; the four options
 * are the updater's toolbar, wave, switch and held-animation flags. [modifier] places it (a null one
 * fills the width).
 */
fun KeyboardPreview(
    settings: KeyboardSettings, palette: ColorTheme, interactive: Boolean, layoutIndex: Int, extraHeight: Int,
    modifier: Any?, blueprint: app.theme.Blueprint?, option1: Boolean, option2: Boolean, option3: Boolean, option4: Boolean,
    onKey: Function1<Any?, Any?>?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    val context = LocalContext.current
    val language = settings.languages.firstOrNull() ?: "en_US"
    val index = if (defaults and 8 != 0) KeyboardSettings.LAYOUT_IDS.indexOf(settings.layoutId) else layoutIndex
    val layoutId = KeyboardSettings.LAYOUT_IDS.getOrNull(index) ?: settings.layoutId
    val layout = remember(layoutId, settings.languages) {
        app.keyboard2.LayoutBuilder.build(layoutId, app.keyboard.KeyboardHelpers.layoutForLanguage(language), settings.languages, null, null, false)
    }
    val shownLayout = remember { mutableIntStateOf(index) }
    val update = KeyboardViewUpdater(onKey as k3.c_2<*, *>?, null, null, index, layout, option1, settings, option2, palette, option3, 0,
        option4, context.resources.displayMetrics.density, settings, app.keyboard.KeyboardHelpers.spaceLabelFor(language), null, null,
        language, false, false, shownLayout)
    P0.k_2.a(ContentLambda2(1, palette, false), (modifier as? Modifier) ?: Modifier.fillMaxWidth(), update, composer, 0)
}

/** A theme's preview card (SettingsPreviewItems.themePreviewCard), as the shop and picker screens call it. */
fun drawSettingItem(settings: KeyboardSettings, theme: String, fill: Boolean, caption: String?, highlighted: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    themePreviewCard(settings, theme, fill, caption, highlighted, onClick, composer, changed, defaults)

/** The items in a column, each drawn by [itemContent] (SettingsPreviewItems.itemColumn). */
fun ItemList(items: List<*>, itemContent: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) =
    itemColumn(items, itemContent, composer, changed)

/** A palette's colours side by side, each drawn by [swatchContent] (SettingsPreviewItems.swatchRow). */
fun renderColorPalette(colors: List<*>, swatchContent: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) =
    swatchRow(colors, swatchContent, composer, changed)

/** The settings screens' colours, as the account header reads them (null outside a settings screen). */
@JvmField
val LocalColors: androidx.compose.runtime.ProvidableCompositionLocal<BaseColors?> =
    androidx.compose.runtime.staticCompositionLocalOf { null }

/** A confetti burst of [count] pieces in [colors] over the whole area (ColorBurst.kt). */
@Suppress("UNUSED_PARAMETER")
fun ColorBurst(colors: List<*>, count: Int, composer: Any?, changed: Int, defaults: Int) = colorBurstEffect(colors, count)

/** Rows grouped under heading letters (SettingsPreviewItems.letterRows). */
fun LetterRows(theme: ColorTheme, rows: Map<*, *>, composer: Composer, changed: Int) = letterRows(theme, rows, composer, changed)

/** A card in the theme's colours (SettingsPreviewItems.colorCard). */
fun ColorCard(theme: ColorTheme, modifier: Modifier, composer: Composer, changed: Int) = colorCard(theme, modifier, composer, changed)

// Names that the pick jobs and restart lambdas call (ActionComposable, MapKeyJob, SelectedValueJob,
// ActionCallbacks).

/** Loads the shared screen state before a pick is stored: the same as ActionHandlers.refreshCacheSize. */
fun refreshCacheSize() = ActionHandlers.refreshCacheSize()

/** The shared screen state under the name the palette pick reads it by: [sharedState]. */
@JvmField
val screenState: MutableState<SettingCategory?> = sharedState

/** Each settings category's colour, as the storage section reads it: SettingsUi.categoryColors. */
@JvmField
val categoryStyles: Map<SettingCategory, CategoryStyle> = SettingsUi.categoryColors

/** A pack's shown name: the same as ActionHandlers.resolveStickerLabel. */
fun resolveStickerLabel(context: Context, id: String): String = ActionHandlers.resolveStickerLabel(context, id)

/** The suggestion strip showing [text] (ConfigTextRows.suggestionStrip). */
fun SuggestionList(config: KeyboardScreenConfig, text: String, composer: Composer, changed: Int) = suggestionStrip(config, text)

/** A setting row naming [text] (ConfigTextRows.textSettingRow). */
fun SettingRow(config: KeyboardScreenConfig, text: String, composer: Composer, changed: Int) = textSettingRow(config, text)

/** A page's line of explanation, under the lower-case name: [ShowMessage]. */
fun showMessage(config: KeyboardScreenConfig, text: String, composer: Composer, changed: Int) = ShowMessage(config, text, composer, changed)

// ---- Rows the Java screens call under these names; SettingsScreenRows holds them. ----

/** The sample suggestions that the keyboard preview shows in its toolbar strip. */
@JvmField
val previewStrip: List<app.keyboard2.PopupOption> = listOf(
    app.keyboard2.PopupOption("I", app.keyboard2.OptionKind.NORMAL),
    app.keyboard2.PopupOption("the", app.keyboard2.OptionKind.PRIMARY),
    app.keyboard2.PopupOption("it", app.keyboard2.OptionKind.NORMAL),
)

/** The sound sample the sound screen is playing (null when none), shared across its rows. */
@JvmField
val soundPlayback: MutableState<Any?> = mutableStateOf(null)

fun updateConfig(settings: KeyboardSettings, config: KeyboardScreenConfig) = ActionHandlers.updateConfig(settings, config)

fun showEmojiText(text: String, assets: EmojiAssets, modifier: X.l_2, composer: Composer, changed: Int) =
    SettingsScreenRows.emojiImage(text, assets, modifier)

fun StickerImage(id: String, assets: EmojiAssets, modifier: X.l_2, composer: Composer, changed: Int) =
    SettingsScreenRows.emojiImage(id, assets, modifier)

fun kidItem(key: String, label: String, assets: EmojiAssets, modifier: X.l_2, animated: Boolean, composer: Composer, changed: Int, defaults: Int) =
    cachedArtImage(key, label, assets, modifier)

fun cachedArt(key: String, label: String?, assets: EmojiAssets, modifier: app.modifier.LayoutModifier, animated: Boolean, composer: Composer, changed: Int, defaults: Int) =
    cachedArtImage(key, label, assets, modifier as Modifier)

fun showAnimatedCount(label: String, format: java.text.NumberFormat, from: Long, to: Long, composer: Composer, changed: Int) =
    SettingsScreenRows.animatedCount(label, format, from, to)

fun AmountText(label: String, amount: Int?, color: Long, composer: Composer, changed: Int) =
    SettingsScreenRows.label(if (amount == null) label else "$label $amount", color)

fun ThemeThumbnail(text: String, size: Float, modifier: X.l_2, composer: Composer, changed: Int) =
    Box(modifier = modifier.size(size.dp), contentAlignment = Alignment.Center) { Text(text) }

fun ThemedIcon(color: Long, modifier: app.layout.LayoutModifier, alpha: Float, composer: Composer, changed: Int, size: Int) =
    Box(modifier = (modifier as Modifier).size(size.dp).clip(RoundedCornerShape(50)).background(Color(color.toULong()).copy(alpha = alpha)))

fun showCardStack(settings: KeyboardSettings, title: String, subtitle: String?, items: List<*>, index: Int,
                  onPick: Function1<Any?, Any?>, onClose: Function0<Any?>?, composer: Composer, changed: Int) =
    SettingsScreenRows.cardStack(settings, title, subtitle, items, index, onPick, onClose)

fun showFileList(settings: KeyboardSettings, context: Context, theme: ColorTheme, config: KeyboardScreenConfig, files: List<*>,
                 onClick: app.functions.Callback1<Any?, Any?>?, selected: app.frame.KeyHolder, extra: List<*>?, composer: Composer) =
    SettingsScreenRows.entryList(theme, files, selected.value(), onClick)

/** The layout grid: a cell per layout id of [items] (PreviewGridContent kind 0), each previewing it in [target] with [settings]. */
fun FileGroupList(theme: ColorTheme, settings: KeyboardSettings, items: List<*>, target: ColorTheme, index: Int,
                  list: java.util.ArrayList<*>?, onClick: Function1<Any?, Any?>?, composer: Composer, changed: Int) =
    PreviewGrid(items.size, PreviewGridContent(items, theme, index, list, functions.Function1<Any?, Any?> { onClick?.invoke(it) }, target, settings, 0))

/** The keycap-shape grid: a cell per shape id of [items] (PreviewGridContent's other kind), drawn with [view]. */
fun listItems(theme: ColorTheme, view: app.keyboard2.KeyboardView?, owner: Any?, items: List<*>, index: Int,
              list: java.util.ArrayList<*>?, onClick: Function1<Any?, Any?>?, composer: Composer, changed: Int) =
    PreviewGrid(items.size, PreviewGridContent(items, theme, index, list, functions.Function1<Any?, Any?> { onClick?.invoke(it) }, owner, view, 1))

/** The sticker and colour grid: a cell per key of [items] (PreviewGridItem). */
fun showItemList(theme: ColorTheme, view: app.keyboard2.KeyboardView?, owner: Any?, items: List<*>, index: Int,
                 list: java.util.ArrayList<*>?, label: String?, flags: Int, onClick: k3.c_2<Any?, Any?>?, composer: Composer, changed: Int) =
    PreviewGrid(items.size, PreviewGridItem(items, theme, index, list, app.functions.Callback1<Any?, Any?> { onClick?.invoke(it) }, owner, view, label, flags))

/** A preview grid: [count] cells three a row, each drawn by [cell] (the grid item scope, the index, the composer, the flags). */
fun PreviewGrid(count: Int, cell: Any) {
    androidx.compose.foundation.lazy.grid.LazyVerticalGrid(androidx.compose.foundation.lazy.grid.GridCells.Fixed(3), Modifier.fillMaxWidth()) {
        items(count) { index -> U0.FunctionCasts.f4<Any?, Any?, Any?, Any?, Any?>(cell).invoke(this, index, androidx.compose.runtime.currentComposer, 0) }
    }
}

fun showFilteredList(config: KeyboardScreenConfig, entries: java.util.LinkedHashMap<*, *>, enabled: Boolean,
                     onSelect: Function1<Any?, Any?>?, onChange: Function1<Any?, Any?>?, onRemove: Function1<Any?, Any?>?,
                     header: T.b_2?, footer: T.b_2?, composer: Composer, changed: Int) {
    header?.invoke(composer, 0)
    SettingsScreenRows.entryList(config.palette, entries.keys.toList(), -1, if (enabled) onSelect else null)
    footer?.invoke(composer, 0)
}

fun WordEntryCard(config: KeyboardScreenConfig, word: String, count: Int, modifier: X.l_2, onClick: Function1<Any?, Any?>?,
                  selected: Boolean, composer: Composer, changed: Int) =
    SettingsScreenRows.wordEntryCard(config, word, count, modifier, onClick, selected)

fun WordEntryCard(config: KeyboardScreenConfig, word: String, count: Int, modifier: app.modifier.LayoutModifier, onClick: Function1<Any?, Any?>?,
                  selected: Boolean, composer: Composer, changed: Int) =
    SettingsScreenRows.wordEntryCard(config, word, count, modifier as Modifier, onClick, selected)

fun ItemRow(theme: ColorTheme, title: String, subtitle: String?, showIcon: Boolean, animated: Boolean, label: String?,
            icon: T.b_2?, onClick: k3.a_2<*>?, onSelect: k3.c_2<*, *>?, composer: Composer, changed: Int, defaults: Int) =
    SettingsScreenRows.itemRow(title, subtitle, label, onClick?.let { { it.invoke(); Unit } }, if (showIcon) icon else null, composer)

fun ProgressItemRow(colors: BaseColors, title: String, fraction: Float?, enabled: Boolean, selected: Boolean, emphasized: Boolean,
                    onClick: k3.a_2<*>?, onLongClick: k3.a_2<*>?, detail: String?, note: String?, composer: Composer, changed: Int, defaults: Int) =
    SettingsScreenRows.progressRow(colors, title, fraction, enabled, detail, note, onClick?.let { { it.invoke(); Unit } })

fun drawStatCard(config: KeyboardScreenConfig, title: String, subtitle: String?, date: String?, page: Int, showDate: Boolean,
                 onClick: k3.a_2<*>?, active: Boolean, modifier: T.b_2?, composer: Composer, changed: Int, defaults: Int) =
    SettingsScreenRows.itemRow(title, subtitle, if (showDate) date else null, onClick?.let { { it.invoke(); Unit } }, modifier, composer)

fun GridRows(start: Int, count: Int, content: T.b_2, composer: Composer, changed: Int) =
    SettingsScreenRows.gridRows(start, count, content, composer)

fun ItemGrid(items: List<*>, content: androidx.compose.runtime.internal.ComposableLambdaImpl, composer: Composer, changed: Int) =
    Column { items.forEach { content.invoke(it, composer, 0) } }

fun stickerName(context: Context, id: String): String = SettingsScreenRows.stickerName(context, id)

fun Label(details: app.theme.ItemDetails, expanded: Boolean, composer: Composer, changed: Int, defaults: Int) =
    SettingsScreenRows.label(details.label, 0xFF000000L or (details.backgroundColor.toLong() and 0xFFFFFFL), Modifier, if (expanded) 16 else 14)

fun LabeledContent(title: String, width: Int, height: Int, modifier: app.layout.LayoutModifier, onClick: Function1<Any?, Any?>?, composer: Composer, changed: Int) =
    Text(title, modifier = (modifier as Modifier).size(width.dp, height.dp).clickable { onClick?.invoke(title) })

fun showTimeRemaining(colors: BaseColors, untilMillis: Long, composer: Composer, changed: Int) =
    SettingsScreenRows.timeRemaining(colors, untilMillis)

/** The recap's page [index]: its keys and words (Content), a text page (showRawResourceText), or the page counter. */
fun Content(config: KeyboardScreenConfig, index: Int, composer: Composer, changed: Int) =
    SettingsScreenRows.label("${index + 1}", config.base.on)

fun showRawResourceText(config: KeyboardScreenConfig, index: Int, composer: Composer, changed: Int) =
    SettingsScreenRows.label("${index + 1}", config.base.onVariant)

fun PageCounter(config: KeyboardScreenConfig, index: Int, composer: Composer, changed: Int) =
    SettingsScreenRows.label("${index + 1} / ${config.pageCount}", config.base.onVariant, Modifier, 12)

/**
 * Whether a language row should still show its finished progress item: true for a short while
 * (800 ms) after [inProgress] gave way to [finished], so that a completed download shows a full
 * bar before the row turns into its ready state.
 */
fun rememberAnimatedFlag(inProgress: Boolean, finished: Boolean, composer: Composer): Boolean {
    val wasInProgress = remember { booleanArrayOf(false) }
    val holding = remember { mutableStateOf(false) }
    if (inProgress) {
        wasInProgress[0] = true
    } else if (finished && wasInProgress[0]) {
        wasInProgress[0] = false
        holding.value = true
    }
    if (holding.value) {
        LaunchedEffect(Unit) {
            kotlinx.coroutines.delay(800)
            holding.value = false
        }
    }
    return holding.value
}

/**
 * The trailing item of a language row: [name] with, when given, a [title] action (run by [onClick]
 * unless [disabled]) and its [subtitle]; a bar at [progress] (0 to 1), an open bar while [busy]
 * without a value, a full bar once [done]; and a cancel action when [onCancel] is given.
 */
fun showProgressItem(
    colors: BaseColors, title: String?, progress: Float?, busy: Boolean, done: Boolean, disabled: Boolean,
    onClick: k3.a_2<*>, onCancel: k3.a_2<*>?, subtitle: String?, name: String,
    composer: Composer, changed: Int, defaults: Int,
) {
    Column(horizontalAlignment = androidx.compose.ui.Alignment.End) {
        if (title != null) {
            val action = if (disabled) Modifier else Modifier.clickable { onClick.invoke() }
            Text(title, modifier = action, color = if (disabled) colors.textSecondary else colors.emphasis, fontSize = 14.sp)
            if (subtitle != null) {
                Text(subtitle, color = colors.textSecondary, fontSize = 12.sp)
            }
        }
        when {
            done -> LinearProgressIndicator(progress = { 1f }, modifier = Modifier.padding(top = 4.dp), color = colors.accentColor)
            progress != null -> LinearProgressIndicator(progress = { progress }, modifier = Modifier.padding(top = 4.dp), color = colors.accentColor)
            busy -> LinearProgressIndicator(modifier = Modifier.padding(top = 4.dp), color = colors.accentColor)
        }
        if (onCancel != null) {
            Text(
                androidx.compose.ui.res.stringResource(android.R.string.cancel),
                modifier = Modifier.clickable { onCancel.invoke() }, color = colors.emphasis, fontSize = 13.sp,
            )
        }
    }
}

/**
 * One wear of the wear shop's grid (WatchfaceContent replays it): the wear's preview card
 * ([drawSettingItem]) with its price from [prices], when it has one, as the caption; the wear in
 * [selected] is highlighted, and a tap selects this one. The other inputs are the grid's and are
 * not read by this card.
 */
@Suppress("UNUSED_PARAMETER")
fun RenderCard(
    palette: ColorTheme, basePalette: ColorTheme, pressAnim: u.c_2, settings: KeyboardSettings, wear: String,
    selected: L.X_2<Any?>, releaseAnim: u.c_2, context: Context, timestamp: Long, values: Map<*, *>,
    counts: java.util.LinkedHashMap<*, *>, prices: java.util.LinkedHashMap<*, *>, firstIndex: L.b0_2, secondIndex: L.b0_2,
    numberFormat: java.text.NumberFormat, extras: java.util.LinkedHashMap<*, *>, balance: Int,
    screenConfig: KeyboardScreenConfig, selectionState: SelectionState, columns: Int, firstState: L.X_2<Any?>,
    secondState: L.X_2<Any?>, thirdState: L.X_2<Any?>, scale: Float, composer: Composer, changed: Int,
) {
    val price = prices[wear] as? Number
    val caption = price?.let { numberFormat.format(it) }
    drawSettingItem(settings, wear, true, caption, selected.value == wear, { selected.value = wear }, composer, 0, 0)
}

// ---- Composables that the Java restart lambdas (ComposeLambda, ComposeLambda4, ToggleActionHandler2) replay. ----

/** [content] in a box of [modifier]'s bounds; a tap on the box runs [onClick]. */
fun drawBoxContent(onClick: k3.a_2<*>, modifier: X.l_2, content: T.b_2, composer: Composer, changed: Int) {
    Box(modifier = (modifier as Modifier).clickable { onClick.invoke() }) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
}

/** The one-line search field of a screen: ActionHandlers.searchField. */
fun searchField(config: KeyboardScreenConfig, text: String, hintRes: Int, onTextChange: Function1<Any?, Any?>, composer: Composer, changed: Int) =
    ActionHandlers.searchField(config, text, hintRes, onTextChange, composer, changed)

/** A card of [labels]: its big text in the packed colour [LabelSet.timestamp], then its label and its small text. */
fun renderSummaryCard(theme: ColorTheme, labels: LabelSet, modifier: X.l_2, composer: Composer, changed: Int) {
    Column(modifier = (modifier as Modifier).padding(16.dp)) {
        Text(labels.bigText, fontSize = 28.sp, fontWeight = FontWeight.Bold, color = labels.timestamp.asColor())
        Text(labels.labelText, fontSize = 14.sp, color = theme.accentColor.asColor())
        Text(labels.liteText, fontSize = 12.sp)
    }
}

/** The layouts to choose from as chips, [selected] (an index) marked: ActionHandlers.OptionChips. */
fun LayoutOptionsRow(theme: ColorTheme, options: List<*>, selected: Int, onSelect: Function1<Any?, Any?>, composer: Composer, changed: Int) =
    ActionHandlers.OptionChips(theme, options, selected, { onSelect.invoke(it) }, composer, changed)

/** The key [keyName] drawn in the settings' keycap (KeycapPreview); a tap runs [onClick]. */
fun drawKeycap(settings: KeyboardSettings, keyName: String, onClick: k3.a_2<*>, composer: Composer, changed: Int) =
    KeycapPreview(settings.keycap, keyName, null, Modifier.size(56.dp).clickable { onClick.invoke() }, true, composer, changed, 0)

/** The heading of a group of rows with its icon: ActionHandlers.LabeledIcon. */
fun LabeledIcon(theme: ColorTheme, title: String, icon: Int?, composer: Composer, changed: Int, defaults: Int) =
    ActionHandlers.LabeledIcon(theme, title, icon ?: 0, composer, changed, defaults)

/** A sticker's art in [modifier]'s bounds: ActionHandlers.showStickerPreview. */
fun showStickerPreview(id: String, assets: EmojiAssets, modifier: X.l_2, composer: Composer, changed: Int) =
    ActionHandlers.showStickerPreview(id, assets, modifier, composer, changed)

/** A row with [title] and its [value]: infoRow without an icon. */
fun LabeledValueRow(theme: ColorTheme, title: String, value: String, composer: Composer, changed: Int) =
    infoRow(theme, title, value, false, null, composer, changed, 0)

/** A row of a screen with [title] and [value] under it; a tap runs [onClick]. */
fun SettingRow(config: KeyboardScreenConfig, title: String, value: String?, onClick: k3.a_2<*>, composer: Composer, changed: Int) =
    SettingsScreenRows.itemRow(title, value, null, { onClick.invoke() }, null, composer)

/** A row that runs [onClick]: ActionHandlers.showSettingItem. */
fun showSettingItem(theme: ColorTheme, text: String, enabled: Boolean, icon: Int?, onClick: Function0<Any?>, composer: Composer, changed: Int, defaults: Int) =
    ActionHandlers.showSettingItem(theme, text, enabled, icon, onClick, composer, changed, defaults)

/** A sticker tile of the shop list (ItemListContent2): see [ShopItem]. */
fun StickerPackItem(config: KeyboardScreenConfig, title: String, status: String, detail: String, price: Int, inUse: Boolean,
                    onClick: Function0<*>, claimable: Boolean, content: androidx.compose.runtime.internal.ComposableLambdaImpl,
                    composer: Composer, changed: Int, defaults: Int) =
    ShopItem(config, title, status, detail, price, inUse, onClick, claimable, content, composer, changed, defaults)

/**
 * A shop tile: the item's art ([content] in a 48dp box), its [title], its [status] and, when it
 * says more, its [detail] (the price of a locked item, which then shows a lock); a tap runs
 * [onClick].
 */
fun ShopItem(config: KeyboardScreenConfig, title: String, status: String, detail: String, price: Int, highlighted: Boolean,
             onClick: Function0<*>, trial: Boolean, content: androidx.compose.runtime.internal.ComposableLambdaImpl,
             composer: Composer, changed: Int, defaults: Int) =
    Column(modifier = Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        content.invoke(Modifier.size(48.dp), composer, 0)
        if (detail != status) Text("\uD83D\uDD12", color = config.base.on.asColor())
        Text(title, color = config.base.on.asColor())
        if (status.isNotEmpty()) Text(status, color = config.base.onVariant.asColor())
        if (detail != status) Text(detail, color = config.base.onVariant.asColor())
    }

/** The name shown for the shop item [id] (a sticker or a keycap). */
fun itemTitle(context: Context, id: String): String = ActionHandlers.keyLabel(context, id)

/** Each unlock event's label (string resource), keyed as ShopCatalog.unlockKeys lists them. */
@JvmField
val unlockLabels: Map<String, Int> = LinkedHashMap()

/**
 * Applies the sticker [stickerId] (null: none) to the keyboard through the screen's onChange; the
 * sticker screens' tiles (StickerClickAction) call it.
 */
fun applySticker(config: KeyboardScreenConfig, settings: KeyboardSettings, context: Context, view: android.view.View, stickerId: String?) {
    config.onChange.invoke(settings.with("stickerApplied", stickerId))
}

/*
 * The settings screens that ToggleActionHandler2 replays, each the page of its screen
 * (CategoryPage) with the screen's state. Which screen each name stands for is read from its name
 * only: their bodies are not in this tree.
 */
fun unitPicker(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.SIZE, composer)
fun ThemedContent(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.VISUAL, composer)
fun renderMaterialYouSection(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.APP_APPEARANCE, composer)
fun drawHeaderCard(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.ACCOUNT, composer)
fun showLastBackupTime(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.PRIVACY, composer)
fun renderCountSummary(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.STATS, composer)
fun showBackupSettings(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.PRIVACY, composer)
fun showMine(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.STICKERS, composer)
fun VolumeIndicator(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.SOUND, composer)
fun ShowStickerPreview(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.STICKERS, composer)
fun SettingsSection(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.TOOLBAR, composer)

/*
 * The toolbar settings section (SettingsSectionContent2): the tools' labels, a preview of the
 * toolbar, the header of each list, the list of active tools and a row for each other tool.
 */

/** Label string of each toolbar tool by its wire name (KeyboardView.TOOLS' names). */
@JvmField
val TOOL_LABELS: Map<String, Int> = linkedMapOf(
    "clipboard" to com.briravo.bramskeyboard.R.string.clipboard_label,
    "language" to com.briravo.bramskeyboard.R.string.ime_longpress_title,
    "emoji" to com.briravo.bramskeyboard.R.string.settings_emoji_section_title,
    "translate" to com.briravo.bramskeyboard.R.string.translation_open,
    "themes" to com.briravo.bramskeyboard.R.string.settings_themes_section,
    "points" to com.briravo.bramskeyboard.R.string.account_points_title,
    "search" to com.briravo.bramskeyboard.R.string.action_search,
    "voice" to com.briravo.bramskeyboard.R.string.settings_voice_title,
    "switch" to com.briravo.bramskeyboard.R.string.toolbar_tool_switch,
    "notes" to com.briravo.bramskeyboard.R.string.toolbar_tool_notes,
    "calculator" to com.briravo.bramskeyboard.R.string.toolbar_tool_calculator,
    "styles" to com.briravo.bramskeyboard.R.string.toolbar_tool_styles,
    "quick" to com.briravo.bramskeyboard.R.string.toolbar_tool_quick,
    "review" to com.briravo.bramskeyboard.R.string.toolbar_tool_review,
    "count" to com.briravo.bramskeyboard.R.string.toolbar_tool_count,
)

private fun toolLabel(tool: Any?): String {
    val id = TOOL_LABELS[tool]
    return if (id != null) androidx.compose.ui.res.stringResource(id) else tool.toString()
}

/** The toolbar as it will look: the active [tools] in order, in [palette]'s key colours. */
fun ToolbarPreview(settings: KeyboardSettings, palette: ColorTheme, tools: java.util.ArrayList<*>, onMove: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(settings.cornerRadius.dp))
            .background(Color(palette.backgroundColor)).padding(horizontal = 8.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        for (tool in tools) {
            Text(toolLabel(tool), fontSize = 12.sp, color = Color(palette.keyTextColor))
        }
    }
}

/** The toolbar's tools over the theme's colours, as ComposeLambda4 variant 3 restarts it: the toolbar preview. */
fun ThemeCardGrid(settings: KeyboardSettings, palette: ColorTheme, tools: java.util.ArrayList<*>, onMove: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) =
    ToolbarPreview(settings, palette, tools, onMove, composer, changed)

/**
 * The password dialog of a protected backup file ([data]), as ComposeLambda4 variant 4 restarts it:
 * Restore sends the typed password and the data to ActionCallbacks kind 1 (BackupRestoreJob), which
 * hands the restored backup to [onRestored] or shows why it failed; [onDismiss] closes the dialog.
 */
fun ImagePreview(config: KeyboardScreenConfig, data: ByteArray, onDismiss: k3.a_2<*>, onRestored: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val jobScope = remember(scope) { z3.e_2(scope.coroutineContext) }
    val busy = remember { mutableStateOf(false) }
    val password = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<Int?>(null) }
    val onRestore = remember(data, onRestored) { ActionCallbacks(jobScope, busy, password, error, onRestored, data) }
    val message = error.value?.let { androidx.compose.ui.res.stringResource(it) }
        ?: if (busy.value) androidx.compose.ui.res.stringResource(com.briravo.bramskeyboard.R.string.backup_password_busy) else null
    ConfirmDialog(
        config.colors, androidx.compose.ui.res.stringResource(com.briravo.bramskeyboard.R.string.backup_import_title), null,
        { onRestore.invoke() }, { onDismiss.invoke() },
        confirmLabel = androidx.compose.ui.res.stringResource(com.briravo.bramskeyboard.R.string.backup_import_restore),
        confirmEnabled = !busy.value && password.value.isNotEmpty(),
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                value = password.value,
                onValueChange = { password.value = it },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                visualTransformation = androidx.compose.ui.text.input.PasswordVisualTransformation(),
            )
            if (message != null) Text(message, color = config.colors.textSecondary)
        }
    }
}

/** A list's header: [title], and [detail] (a count, say) at its end when given. */
fun SectionHeader(theme: ColorTheme, title: String, detail: String?, composer: Composer, changed: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, modifier = Modifier.weight(1f), fontSize = 13.sp, fontWeight = FontWeight.SemiBold, color = Color(theme.textColor))
        if (detail != null) {
            Text(detail, fontSize = 12.sp, color = Color(theme.mutedTextColor))
        }
    }
}

/**
 * The active [tools] in toolbar order: each with the "new" badge while [isNew] holds for it, arrows
 * that move it one place up or down ([onMove] with the old and new index) and a mark that takes
 * it off the toolbar ([onRemove] with the tool).
 */
fun ActiveToolList(
    theme: ColorTheme,
    tools: java.util.ArrayList<*>,
    onMove: Function2<Any?, Any?, Any?>,
    isNew: Function1<Any?, Any?>,
    onRemove: Function1<Any?, Any?>,
    composer: Composer,
    changed: Int,
) {
    val accent = Color(theme.accentColor)
    Column(modifier = Modifier.fillMaxWidth()) {
        tools.forEachIndexed { index, tool ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Text(toolLabel(tool), modifier = Modifier.weight(1f), fontSize = 15.sp, color = Color(theme.textColor))
                if (isNew.invoke(tool) == true) {
                    Text(androidx.compose.ui.res.stringResource(com.briravo.bramskeyboard.R.string.toolbar_badge_new), fontSize = 11.sp, color = accent)
                }
                if (index > 0) {
                    Text("\u2191", fontSize = 16.sp, color = accent, modifier = Modifier.clickable { onMove.invoke(index, index - 1) }.padding(4.dp))
                }
                if (index < tools.size - 1) {
                    Text("\u2193", fontSize = 16.sp, color = accent, modifier = Modifier.clickable { onMove.invoke(index, index + 1) }.padding(4.dp))
                }
                Text("\u00d7", fontSize = 16.sp, color = accent, modifier = Modifier.clickable { onRemove.invoke(tool) }.padding(4.dp))
            }
        }
    }
}

/**
 * One tool of the toolbar as a switch row: [active] when it is on the toolbar. With the toolbar
 * full ([atLimit]) an inactive tool is locked and a tap runs [onLimit]; otherwise the switch hands
 * its new state to [onToggle]. [badge] (when given) stands at the row's end.
 */
fun ToolRow(
    theme: ColorTheme,
    tool: String,
    label: String,
    active: Boolean,
    atLimit: Boolean,
    badge: String?,
    icon: Int?,
    onLimit: Function0<Any?>,
    onToggle: Function1<Any?, Any?>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = ActionHandlers.switchSetting(
    theme, label, null, active, atLimit && !active, { onLimit.invoke() }, icon, null, badge, false, 0,
    { onToggle.invoke(it) }, composer, changed, 0, defaults,
)

/*
 * The settings home (StatsScreenContent): the settings that match a search, the home's title and
 * the heading over the summaries of the settings screens.
 */

/**
 * The settings entries (SettingsItems) whose title or summary holds [query], as rows of a settings
 * group (SettingsGroupContent3: each under its screen's icon and line; a tap opens the screen with
 * the entry highlighted), the languages row first when its title holds [query]; a line when
 * nothing matches.
 */
fun SearchResults(config: KeyboardScreenConfig, query: String, composer: Composer, changed: Int) {
    val resources = LocalContext.current.resources
    val needle = query.trim()
    val hits = SettingsItems.ITEMS.map { it as SettingItem }.filter { item ->
        resources.getString(item.titleRes).contains(needle, ignoreCase = true) ||
            item.summaryRes != 0 && resources.getString(item.summaryRes).contains(needle, ignoreCase = true)
    }.map { X2.j_2(ScreenSlot(it.titleRes, it.summaryRes, it.category), resources.getString(it.titleRes), null) }
    val localeRow = resources.getString(com.briravo.bramskeyboard.R.string.settings_languages_title).contains(needle, ignoreCase = true)
    if (hits.isEmpty() && !localeRow) {
        ActionHandlers.EmptyStateMessage(0, androidx.compose.ui.res.stringResource(com.briravo.bramskeyboard.R.string.settings_search_empty), 0, null, composer, 0, 0)
    } else {
        AppComponents.SectionCard(config.base, false, T.g_2.b(composer, -1185421637, SettingsGroupContent3(localeRow, config.base, hits, config)),
            composer as L.o_2, 384, 2)
    }
}

/** The home's title: the app's name. */
fun SettingsHeader(config: KeyboardScreenConfig, composer: Composer, changed: Int) {
    Text(
        androidx.compose.ui.res.stringResource(com.briravo.bramskeyboard.R.string.app_name),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        fontSize = 26.sp,
        fontWeight = FontWeight.SemiBold,
        color = Color(config.base.on.toULong()),
    )
}

/** The heading over the summaries of the settings screens. */
fun StatsHeader(config: KeyboardScreenConfig, composer: Composer, changed: Int) =
    SectionTitle(androidx.compose.ui.res.stringResource(com.briravo.bramskeyboard.R.string.settings_home_title), composer, changed)

// ---- The preview grid's cells (PreviewGridContent, PreviewGridItem). ----

/**
 * The label string of each key colour choice by its id (the ids of KeyboardSettings.KEY_COLORS), as
 * a preview grid cell shows it. The names are not among this tree's resources, so the table holds
 * no entries yet.
 */
@JvmField
val LABEL_RES: Map<String, Int> = LinkedHashMap()

/** The label string of each choice of the first preview grid (PreviewGridContent kind 0, the layouts of GridItemContent) by its id. */
@JvmField
val labelIds: Map<String, Int> = layoutLabels

/** The label string of each keycap shape of the shape grid (PreviewGridContent's other kind) by its id. */
@JvmField
val secondaryLabelIds: Map<String, Int> = SettingsWidgets.KEYCAP_NAMES

/** A preview grid cell under the name PreviewGridItem calls it by: [PreviewCard]. */
fun ListItemText(scope: Any?, theme: ColorTheme, label: String, selected: Boolean, locked: Boolean, onClick: kotlin.jvm.functions.Function0<*>,
                 content: Any, composer: Composer, changed: Int) =
    PreviewCard(scope, theme, label, selected, locked, onClick, content, composer, changed)

/** A preview grid cell under the name PreviewGridContent calls it by: [PreviewCard]. */
fun DialogProgressBar(scope: Any?, theme: ColorTheme, label: String, selected: Boolean, locked: Boolean, onClick: kotlin.jvm.functions.Function0<*>,
                      content: Any, composer: Composer, changed: Int) =
    PreviewCard(scope, theme, label, selected, locked, onClick, content, composer, changed)
