/*
 * Settings and shop helpers shared by the screens, as one object so that Java reaches them as
 * statics and Kotlin as ActionHandlers.x: the title of each settings screen (categoryInfos) and the
 * language display names (the same map as SettingsScreensKt.languageNames), and the settings-list
 * rows in the compiled composable form (composer and its changed and default flags last). The rows
 * that take a KeyboardScreenConfig stand in SettingsRows.kt for now.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorTheme

/** What a settings screen shows in its top bar. */
class CategoryInfo(@JvmField val titleRes: Int)

object ActionHandlers {
    /** A keycap drawing pass (KeyCapPasses.drawRingText). */
    @JvmStatic
    fun drawRingText(x: Float, y: Float, icon: android.graphics.drawable.Drawable?, canvas: android.graphics.Canvas, paint: android.graphics.Paint,
                     color: String, spread: Float, dy: Float, dx: Float, defaults: Int) =
        KeyCapPasses.drawRingText(x, y, icon, canvas, paint, color, spread, dy, dx, defaults)

    /** The keycap's progress ticks (KeyCapPasses.drawTickSegments). */
    @JvmStatic
    fun drawTickSegments(x: Float, y: Float, icon: android.graphics.drawable.Drawable?, canvas: android.graphics.Canvas, paint: android.graphics.Paint,
                         color: String, fraction: Float) =
        KeyCapPasses.drawTickSegments(x, y, icon, canvas, paint, color, fraction)

    /**
     * The app appearance screen's page (AnimatedTargetContent's APP_APPEARANCE): its CategoryPage
     * with [config]'s settings. [dark] is the screen's dark flag, which the page reads from [config].
     */
    @JvmStatic
    fun SettingsPage(config: KeyboardScreenConfig, dark: Boolean, composer: Composer, changed: Int) =
        CategoryPage(config, SettingCategory.APP_APPEARANCE, composer)

    /** The pass badge (AccountDialogs.PassBadge) under the name its restart lambda (SwitchComposeLambda kind 2) calls. */
    @JvmStatic
    fun Content(modifier: X.l_2, composer: Composer, changed: Int) =
        AccountDialogs.PassBadge(modifier as? compose.ModifierCompanion ?: compose.ModifierCompanion.INSTANCE,
            composer as runtime.ComposeContext, changed)

    /** One keycap of the upsell card's preview row (KeycapPreviews.kt). */
    @JvmStatic
    fun KeycapPreview(artKey: String, keyName: String, renderer: app.art.KeycapRenderer?, modifier: X.l_2, square: Boolean,
                      composer: Composer, changed: Int, defaults: Int) =
        app.ui.KeycapPreview(artKey, keyName, renderer, modifier as Modifier, square, composer, changed, defaults)

    /** The scattered glyphs' places in the upsell card's box (KeycapPreviews.kt glyphPositions). */
    @JvmField
    val LocaleTagList: List<X2.f_2<Float, Float>> = glyphPositions

    /** The settings home (SettingsHome.SettingsScreen) as the animated screen calls it. */
    @JvmStatic
    fun SettingsScreen(config: KeyboardScreenConfig, keyboardEnabled: Boolean, keyboardSelected: Boolean, onOpenImeSettings: Function0<Any?>,
                       onShowPicker: Function0<Any?>, scrollState: v.G0_2, notificationsAllowed: Boolean, composer: Composer, changed: Int) =
        app.ui.SettingsScreen(config, keyboardEnabled, keyboardSelected, onOpenImeSettings, onShowPicker,
            scrollState as androidx.compose.foundation.ScrollState, notificationsAllowed, composer, changed)

    /** The statistics screen with its own header (SettingsScreensKt.ShowStatusCard). */
    @JvmStatic
    fun ShowStatusCard(colors: BaseColors, title: String, onBack: Function0<Any?>, config: KeyboardScreenConfig, composer: Composer, changed: Int) =
        statsScreen(colors, title, { onBack.invoke() }, config)

    /** The appearance screen's bottom bar (SettingsPageParts.appearanceBottomBar). */
    @JvmStatic
    fun StorageInfoSection(config: KeyboardScreenConfig, dark: Boolean, onClick: Function0<Any?>, composer: Composer, changed: Int) =
        appearanceBottomBar(config, dark) { onClick.invoke() }

    /** The Words page's check card (SettingsScreensKt.PageListContent). */
    @JvmStatic
    fun PageListContent(config: KeyboardScreenConfig, onAdd: Function0<Any?>, composer: Composer, changed: Int) =
        app.ui.PageListContent(config, onAdd, composer, changed)

    /** A theme's preview card: SettingsScreensKt.drawSettingItem. */
    @JvmStatic
    fun drawSettingItem(settings: app.theme.KeyboardSettings, theme: String, fill: Boolean, caption: String?, highlighted: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        themePreviewCard(settings, theme, fill, caption, highlighted, onClick, composer, changed, defaults)

    /** The key kinds a sound-theme preview plays, one down sound each, in this order. */
    @JvmField
    val soundKinds: List<app.keyboard2.KeyKind> = app.keyboard2.KeyKind.values().toList()

    /** The label of each frame style of a note (ShopCatalog.frameStyles), as the note dialog's chips show it. */
    @JvmField
    val styleLabels: Map<String, Int> = mapOf(
        "ink" to R.string.note_style_ink,
        "brams" to R.string.note_style_brams,
        "plate" to R.string.note_style_plate,
        "outline" to R.string.note_style_outline,
    )

    /** Footer glyph of a settings card's icon slot: the person icon in the tint (a packed colour). */
    @JvmStatic
    fun showFooter(tint: Long, composer: Composer, changed: Int) = TintedIconSized(Color(tint.toULong()), 22.dp)

    /** A short toast with the text. */
    @JvmStatic
    fun showToast(context: android.content.Context, text: String) {
        android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show()
    }

    /**
     * Runs before a new pick (a list key, a sticker pack, "__mine") is stored. The shipped code
     * keeps nothing of its body but loading the settings screens' shared states (SelectedValueJob
     * reads SettingsScreensKt in its place), so it does just that.
     */
    @JvmStatic
    fun refreshCacheSize() {
        sharedState.value
    }

    /** An option row with the text of [labelRes] (HandlerRows' themeOptionRow). */
    @JvmStatic
    fun ThemeOption(theme: ColorTheme, labelRes: Int, onClick: () -> Any?, composer: Composer, changed: Int) =
        themeOptionRow(theme, labelRes, onClick)

    /** The options' content in a column (HandlerRows' optionsColumn). */
    @JvmStatic
    fun OptionsDropdown(options: List<*>, content: app.compose.ComposableLambda, composer: Composer, changed: Int) =
        optionsColumn(options, content, composer)

    /** An icon with a text in the theme's colours (HandlerRows' themedIconText). */
    @JvmStatic
    fun ThemedText(theme: ColorTheme, iconRes: Int, text: String, composer: Composer, changed: Int) =
        themedIconText(theme, iconRes, text)

    /** A card that reports a problem (HandlerRows' problemCard). */
    @JvmStatic
    fun ErrorCard(
        title: String, message: String, enabled: Boolean, maxLines: Int, onMessage: (Any?) -> Any?,
        onRetry: () -> Any?, icon: T.b_2, composer: Composer, changed: Int,
    ) = problemCard(title, message, enabled, maxLines, onMessage, onRetry, icon, composer)

    /** The palettes of a shared link (ImportDialogs' sharedPalettesDialog), as SettingsScreensKt.CardsContent. */
    @JvmStatic
    fun CardsContent(
        config: KeyboardScreenConfig, palettes: java.util.ArrayList<*>, selected: Int, count: Int?, countGiven: Boolean,
        onOpen: Function0<Any?>, onClose: Function0<Any?>, composer: Composer, changed: Int,
    ) = sharedPalettesDialog(config, palettes, selected, count, countGiven, onOpen, onClose)

    /** Hands the changed settings to the screen's onChange (the dictionary list's remove action). */
    @JvmStatic
    fun updateConfig(settings: app.theme.KeyboardSettings, config: KeyboardScreenConfig) {
        config.onChange.invoke(settings)
    }

    /**
     * The settings with the custom key [keyId] put on [slot] (ShopCatalog.applySlot; null clears
     * the slot), as a custom key's tile (FirstTimeClickHandler) hands them to the screen.
     */
    @JvmStatic
    fun applyKey(slot: String, settings: app.theme.KeyboardSettings, keyId: String?): app.theme.KeyboardSettings =
        settings.with("customKeysApplied", app.theme.ShopCatalog.applySlot(settings.customKeysApplied, slot, keyId))

    /** Redraws the screen's keyboard preview after its settings changed. */
    @JvmStatic
    fun refreshState(config: KeyboardScreenConfig) {
        config.keyboardView?.invalidate()
    }

    /** The name shown for the custom key [keyId]: the same as [resolveStickerLabel]. */
    @JvmStatic
    fun keyLabel(context: android.content.Context, keyId: String): String = resolveStickerLabel(context, keyId)

    /**
     * Says that the custom key [keyId] was set on the key named [label] ("%2$s set on %1$s"), or
     * [label] alone when the key was taken off: a toast through [show] when given, else on [view].
     */
    @JvmStatic
    fun confirmSelection(show: Function1<Any?, Any?>?, context: android.content.Context, label: String, view: android.view.View, keyId: String?) {
        val text = if (keyId != null) context.getString(com.briravo.bramskeyboard.R.string.shortcut_applied_message, label, keyLabel(context, keyId)) else label
        if (show != null) show.invoke(text) else view.announceForAccessibility(text)
    }

    /*
     * The settings screens that ActionDispatcher replays, each the page of its screen
     * (CategoryPage) with the screen's state. Which screen each name stands for is read from its
     * name only: their bodies are not in this tree.
     */
    @JvmStatic fun SettingsPanel(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.VISUAL, composer)
    @JvmStatic fun drawInfoRow(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.ABOUT, composer)
    @JvmStatic fun OnboardingRoute(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.HELP, composer)
    @JvmStatic fun showRange(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.STICKERS, composer)
    @JvmStatic fun showTipsCard(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.HELP, composer)
    @JvmStatic fun ItemListSection(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.CUSTOM_KEYS, composer)
    @JvmStatic fun RenderReportScreen(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.STATS, composer)
    @JvmStatic fun ThemeListScreen(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.VISUAL, composer)
    @JvmStatic fun ThemeListSection(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.SIGNATURE, composer)
    @JvmStatic fun searchResults(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.WORDS, composer)
    @JvmStatic fun showTipsSection(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.HELP, composer)
    @JvmStatic fun showRestoreOptions(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.PRIVACY, composer)
    @JvmStatic fun showSettingsSection(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.TYPING, composer)
    @JvmStatic fun SettingsPanelContent(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.LAYOUT, composer)
    @JvmStatic fun StorageUsageScreen(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.STATS, composer)
    @JvmStatic fun ConfirmSection(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.ACCOUNT, composer)
    @JvmStatic fun showSettingsEntries(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.SHORTCUTS, composer)
    @JvmStatic fun showBackupOptions(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.PRIVACY, composer)
    @JvmStatic fun LanguageSection(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.LANGUAGES, composer)
    @JvmStatic fun showDictionaryFiles(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.WORDS, composer)
    @JvmStatic fun showArtPreviewScreen(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.LIGHTS, composer)
    @JvmStatic fun showRawResourceText(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.LICENSES, composer)
    @JvmStatic fun renderThemeOptions(config: KeyboardScreenConfig, composer: Composer, changed: Int) = CategoryPage(config, SettingCategory.APP_APPEARANCE, composer)

    // ---- Rows the Java screens call here; SettingsScreenRows holds their bodies. ----

    /** A dictionary of the list: its [label] and its [count] of words. */
    @JvmStatic
    fun DictionaryItem(config: KeyboardScreenConfig, label: String, count: Int, composer: Composer, changed: Int) =
        SettingsScreenRows.wordEntryCard(config, label, count, Modifier, null, false)

    /** A line of [text] centred where a list is empty; a tap runs [action]. */
    @JvmStatic
    fun EmptyStateMessage(icon: Int, text: String, style: Int, action: k3.a_2<*>?, composer: Composer, changed: Int, defaults: Int) =
        SettingsScreenRows.itemRow(text, null, null, action?.let { { it.invoke(); Unit } }, null, composer)

    /** A language's health row: its [label] and the string [labelResId] beside it; [content] below. */
    @JvmStatic
    fun HealthItem(config: KeyboardScreenConfig, label: String, labelResId: Int, modifier: X.l_2, content: k3.c_2<Any?, Any?>?, flags: Int, composer: Composer, changed: Int) =
        SettingsScreenRows.itemRow(label, if (labelResId != 0) androidx.compose.ui.res.stringResource(labelResId) else null, null, null, null, composer)

    /** The info list of the stats screen: the theme's name. */
    @JvmStatic
    fun InfoList(theme: ColorTheme, composer: Composer, changed: Int) =
        SettingsScreenRows.label(theme.toString(), 0xFF808080L)

    /** The stats panel: the same rows as the stats screen's summary. */
    @JvmStatic
    fun showStatsPanel(theme: ColorTheme, composer: Composer, changed: Int) =
        SettingsScreenRows.label(theme.toString(), 0xFF808080L, Modifier, 16)

    /** A button in a row with [text]; [content] follows it. */
    @JvmStatic
    fun RowActionButton(scope: z.Z_2?, theme: ColorTheme, text: String, enabled: Boolean, selected: Boolean, onClick: k3.a_2<*>?, content: T.b_2?, composer: Composer, changed: Int) =
        SettingsScreenRows.itemRow(text, null, null, if (enabled) onClick?.let { { it.invoke(); Unit } } else null, content, composer)

    /** Says that [sticker] was added (bought with points), after [label]: a toast through [show] when given, else on [view]. */
    @JvmStatic
    fun announceSelection(show: Function1<Any?, Any?>?, context: android.content.Context, label: String, view: android.view.View, sticker: String) {
        val text = context.getString(com.briravo.bramskeyboard.R.string.a11y_sticker_sent_announcement, label, resolveStickerLabel(context, sticker))
        if (show != null) show.invoke(text) else view.announceForAccessibility(text)
    }

    /** The folder picker of the backups screen: a row that runs [onPick]. */
    @JvmStatic
    fun folderPicker(config: KeyboardScreenConfig, onPick: k3.a_2<*>?, composer: Composer, changed: Int) =
        SettingsScreenRows.itemRow("…", null, null, onPick?.let { { it.invoke(); Unit } }, null, composer)

    /** The particles behind a screen: each of [layers] is drawn in turn. */
    @JvmStatic
    fun particleBackground(layers: List<*>, count: Int, composer: Composer, changed: Int, defaults: Int) {
        layers.forEach { (it as? T.b_2)?.invoke(composer, 0) }
    }

    /**
     * The confetti over the support card after its share is confirmed: a [ColorBurst] of [count]
     * pieces in [colors] (70 when defaulted, defaults bit 2, as the account header's burst).
     */
    @JvmStatic
    fun ItemsOverlay(colors: List<*>, count: Int, composer: Composer, changed: Int, defaults: Int) =
        ColorBurst(colors, if (defaults and 2 != 0) 70 else count, composer, changed, 0)

    /** A palette's level badge ([Label]); [expanded] takes the larger text. */
    @JvmStatic
    fun ItemBadge(details: app.theme.ItemDetails, expanded: Boolean, composer: Composer, changed: Int, defaults: Int) =
        Label(details, if (defaults and 2 != 0) false else expanded, composer, changed, 0)

    /** The Boolean that [state] holds. */
    @JvmStatic
    fun booleanValue(state: L.X_2<*>): Boolean = state.value as Boolean

    /**
     * A full-width button of the support card with [label] centred: filled with the accent when
     * [primary], else outlined in it; a tap runs [onClick]. [modifier] is X.i_2.a when defaulted
     * (defaults bit 8).
     */
    @JvmStatic
    @Composable
    fun ActionButton(theme: ColorTheme, label: String, primary: Boolean, modifier: X.l_2?, onClick: k3.a_2<*>,
                     composer: Composer, changed: Int, defaults: Int) {
        val accent = Color(theme.accent)
        val shape = RoundedCornerShape(14.dp)
        var button = (if (defaults and 8 != 0 || modifier == null) Modifier else modifier as Modifier).fillMaxWidth().clip(shape)
        button = if (primary) button.background(accent) else button.border(1.dp, accent, shape)
        Row(
            modifier = button.clickable { onClick.invoke() }.padding(vertical = 14.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, fontSize = 15.sp, color = if (primary) Color(theme.onAccent) else accent)
        }
    }

    /** A card for a text in another language: [sheet] shows it, with retry and close. */
    @JvmStatic
    fun showLocalizedCard(config: KeyboardScreenConfig, query: String, page: Int, offline: Boolean, language: String?, region: String?,
                          sheet: T.b_2?, onSuccess: Function0<Any?>?, onError: Function0<Any?>?, onCancel: Function0<Any?>?, composer: Composer, changed: Int) {
        SettingsScreenRows.itemRow(query, listOfNotNull(language, region).joinToString(" "), null, { onSuccess?.invoke(); Unit }, null, composer)
        sheet?.invoke(composer, 0)
    }

    /** [label] in [textColor] on [backgroundColor] (packed colours). */
    @JvmStatic
    fun styledText(label: String, backgroundColor: Long, textColor: Long, modifier: X.l_2, composer: Composer, changed: Int, defaults: Int) =
        Text(label, color = Color(textColor.toULong()), modifier = (modifier as Modifier).background(Color(backgroundColor.toULong())).padding(horizontal = 6.dp, vertical = 2.dp))

    /**
     * The name shown for a dictionary or sticker pack id: a language's display name when the id is
     * a language code, else the id with its first letter in capitals ("pride" shows as "Pride").
     */
    @JvmStatic
    fun resolveStickerLabel(context: android.content.Context, id: String): String =
        languageNames[id] ?: id.replaceFirstChar { it.titlecase(java.util.Locale.getDefault()) }

    /** Opens the store's page of the app; the same as SettingsScreensKt.openStoreListing. */
    @JvmStatic
    fun openStoreListing(context: android.content.Context, packageName: String) = app.ui.openStoreListing(context, packageName)

    /** The row that opens the settings screen [category]; it stands in SettingsRows.kt. */
    @JvmStatic
    fun categoryEntry(colors: BaseColors, state: KeyboardScreenConfig, category: SettingCategory, title: String, composer: Composer) =
        app.ui.categoryEntry(colors, state, category, title, composer)

    /** The one-line text field; it stands in SettingsRows.kt. */
    @JvmStatic
    fun textInput(state: KeyboardScreenConfig, text: String, hintRes: Int, onTextChange: (String) -> Unit, composer: Composer, changed: Int) =
        app.ui.textInput(state, text, hintRes, onTextChange, composer, changed)

    /** [textInput] with the change callback as the panel's dialog body passes it (PanelContent2). */
    @JvmStatic
    fun searchField(state: KeyboardScreenConfig, text: String, hintRes: Int, onTextChange: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        app.ui.textInput(state, text, hintRes, { onTextChange.invoke(it) }, composer, changed)

    /** SettingsScreensKt.drawStatCard with a plain click callback (PanelContent2's sticker cards). */
    @JvmStatic
    fun drawStatCard(config: KeyboardScreenConfig, title: String, subtitle: String?, date: String?, page: Int, showDate: Boolean,
                     onClick: Function0<Any?>?, active: Boolean, modifier: T.b_2?, composer: Composer, changed: Int, defaults: Int) =
        SettingsScreenRows.itemRow(title, subtitle, if (showDate) date else null, onClick?.let { { it.invoke(); Unit } }, modifier, composer)

    /** The keyboard preview, the same as SettingsScreensKt.KeyboardPreview. */
    @JvmStatic
    fun keyboardPreview(
        settings: app.theme.KeyboardSettings, palette: ColorTheme, interactive: Boolean, layoutIndex: Int, extraHeight: Int,
        modifier: Any?, blueprint: app.theme.Blueprint?, option1: Boolean, option2: Boolean, option3: Boolean, option4: Boolean,
        onKey: Function1<Any?, Any?>?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = app.ui.KeyboardPreview(settings, palette, interactive, layoutIndex, extraHeight, modifier, blueprint, option1, option2,
        option3, option4, onKey, composer, changed, changed1, defaults)

    /** The keyboard preview under the name the support card calls it by: [keyboardPreview]. */
    @JvmStatic
    fun KeyboardPreview(
        settings: app.theme.KeyboardSettings, palette: ColorTheme, interactive: Boolean, layoutIndex: Int, extraHeight: Int,
        modifier: Any?, blueprint: app.theme.Blueprint?, option1: Boolean, option2: Boolean, option3: Boolean, option4: Boolean,
        onKey: Function1<Any?, Any?>?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = keyboardPreview(settings, palette, interactive, layoutIndex, extraHeight, modifier, blueprint, option1, option2,
        option3, option4, onKey, composer, changed, changed1, defaults)

    /** The voice model's storage row under the voice switch (VoiceModelStorage.kt). */
    @JvmStatic
    fun showStorageUsage(config: KeyboardScreenConfig, composer: Composer, changed: Int) = VoiceModelStorageRow(config, composer)

    /**
     * The title of each settings screen. A screen missing here gets a fixed title in
     * AnimatedTargetContent, or an empty one.
     */
    @JvmField
    val categoryInfos: Map<SettingCategory, CategoryInfo> = mapOf(
        SettingCategory.VISUAL to CategoryInfo(R.string.search_visual_3_title),
        SettingCategory.LAYOUT to CategoryInfo(R.string.search_layout_78_title),
        SettingCategory.TYPING to CategoryInfo(R.string.search_typing_51_title),
        SettingCategory.CORRECTION to CategoryInfo(R.string.settings_correction_title),
        SettingCategory.LIGHTS to CategoryInfo(R.string.settings_lights_label),
        SettingCategory.SOUND to CategoryInfo(R.string.search_sound_36_title),
        SettingCategory.STATS to CategoryInfo(R.string.stats_header),
        SettingCategory.SIZE to CategoryInfo(R.string.search_size_27_title),
        SettingCategory.TOOLBAR to CategoryInfo(R.string.search_toolbar_97_title),
        SettingCategory.PRIVACY to CategoryInfo(R.string.settings_privacy_title),
        SettingCategory.LANGUAGES to CategoryInfo(R.string.settings_languages_title),
        SettingCategory.EMOJI to CategoryInfo(R.string.settings_emoji_section_title),
        SettingCategory.ABOUT to CategoryInfo(R.string.search_about_116_title),
        SettingCategory.SHORTCUTS to CategoryInfo(R.string.search_shortcuts_64_title),
        SettingCategory.WORDS to CategoryInfo(R.string.settings_words_title),
        SettingCategory.TRANSLATION to CategoryInfo(R.string.search_translation_72_title),
        SettingCategory.STICKERS to CategoryInfo(R.string.stickers),
        SettingCategory.SIGNATURE to CategoryInfo(R.string.search_signature_121_title),
        SettingCategory.CLIPBOARD to CategoryInfo(R.string.clipboard_label),
        SettingCategory.APP_APPEARANCE to CategoryInfo(R.string.search_app_appearance_title),
        SettingCategory.CUSTOM_KEYS to CategoryInfo(R.string.settings_keycaps_section),
        SettingCategory.WHATS_NEW to CategoryInfo(R.string.about_changelog),
        SettingCategory.HELP to CategoryInfo(R.string.about_help),
        SettingCategory.ACCOUNT to CategoryInfo(R.string.account_header_eyebrow_compact),
        SettingCategory.BUY_BP to CategoryInfo(R.string.account_points_title),
        SettingCategory.PASS to CategoryInfo(R.string.menu_pass),
    )

    // After categoryInfos: reading languageNames starts SettingsScreensKt, whose tables read categoryInfos.
    @JvmField
    val languageNames: Map<String, String> = app.ui.languageNames

    /**
     * The label of each destination a tip can point at (ReminderRules.menuSections, the ids that
     * ComposeHelpers.mapDestination turns into screens): the title of the screen it opens.
     * ContextFunction kinds 1 and 4 turn such an id into its text; any other id stays as it is.
     */
    @JvmField
    val labelResIds: Map<String, Int> = mapOf(
        "conta" to SettingCategory.ACCOUNT,
        "signature" to SettingCategory.SIGNATURE,
        "meta" to SettingCategory.SIGNATURE,
        "custom" to SettingCategory.STICKERS,
        "pass" to SettingCategory.PASS,
        "traducao" to SettingCategory.TRANSLATION,
        "voz" to SettingCategory.TYPING,
        "area_transferencia" to SettingCategory.CLIPBOARD,
        "tamanho" to SettingCategory.SIZE,
        "estatisticas" to SettingCategory.STATS,
        "novidades" to SettingCategory.WHATS_NEW,
    ).mapValues { categoryInfos.getValue(it.value).titleRes }

    /**
     * A palette's name as a string resource (the support card's title and tag names): the tree's
     * one palette-name table, ResourceMaps.themeNames().
     */
    @JvmField
    val titleResources: Map<String, Int> = ResourceMaps.themeNames()

    /** The theme panel's label of each palette name: the same table as [titleResources]. */
    @JvmField
    val themeLabelIds: Map<String, Int> = ResourceMaps.themeNames()

    /**
     * A settings row with an on/off switch: icon, title and summary, then the switch. A locked row
     * does not toggle, and a tap on it runs [onLockedClick] (to show how to unlock it); with
     * [onClick] a tap on an unlocked row opens something (a sub-screen) while the switch still
     * toggles.
     */
    @JvmStatic
    @Composable
    fun switchSetting(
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
    ) {
        val accent = Color(theme.accentColor)
        val rowModifier = Modifier.fillMaxWidth().then(LocalRowFlash.current(title)).padding(horizontal = 16.dp, vertical = 10.dp)
        val rowClick = if (locked) onLockedClick else onClick
        Row(
            modifier = if (rowClick != null) rowModifier.clickable(onClick = rowClick) else rowModifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (icon != null && icon != 0) {
                Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = accent)
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(title, fontSize = 16.sp, color = if (highlighted) accent else Color.Unspecified)
                if (!summary.isNullOrEmpty()) {
                    Text(summary, fontSize = 13.sp)
                }
            }
            if (!trailingLabel.isNullOrEmpty()) {
                Text(trailingLabel, fontSize = 13.sp)
            }
            if (badgeCount > 0) {
                Text(badgeCount.toString(), fontSize = 12.sp, color = accent)
            }
            Switch(checked = checked, onCheckedChange = if (locked) null else onCheckedChange)
        }
    }


    /** A settings row that only shows a value: icon, title and text; [dimmed] greys it out. */
    @JvmStatic
    fun infoSetting(
        theme: ColorTheme,
        title: String,
        text: String?,
        dimmed: Boolean,
        icon: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().then(LocalRowFlash.current(title)).padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (icon != 0) {
                Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color(theme.accentColor))
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(title, fontSize = 16.sp, color = if (dimmed) Color.Gray else Color.Unspecified)
                if (!text.isNullOrEmpty()) {
                    Text(text, fontSize = 13.sp)
                }
            }
        }
    }


    /**
     * A slider over [range] with [steps] stops between its ends; each move reports the value to
     * [onChange] (the callback rounds it as its setting needs), and [onValueChangeFinished], when
     * given, runs when the drag ends.
     */
    @JvmStatic
    fun sliderSetting(
        theme: ColorTheme,
        value: Float,
        range: ClosedFloatingPointRange<Float>,
        steps: Int,
        onChange: (Float) -> Unit,
        onValueChangeFinished: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        Slider(
            value = value.coerceIn(range.start, range.endInclusive),
            onValueChange = onChange,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
            valueRange = range,
            steps = steps,
            onValueChangeFinished = onValueChangeFinished,
        )
    }


    /** One entry of a list with its action: the same as SettingsScreensKt.LabeledRowWithAction. */
    @JvmStatic
    fun entryRow(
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
    ) = LabeledRowWithAction(theme, title, subtitle, onClick, actionLabel, onSecondaryAction, onAction, composer, changed, defaults)

    /** The list of choices of SettingsScreensKt.showListSection. */
    @JvmStatic
    fun showListSection(
        theme: ColorTheme,
        items: List<String>,
        selected: Int,
        icons: List<Int>?,
        onSelect: (Int) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = app.ui.showListSection(theme, items, selected, icons, onSelect, composer, changed, defaults)

    /** A switch row under the name the pass and appearance screens use: the same as [switchSetting]. */
    @JvmStatic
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
    ) = switchSetting(
        theme, title, summary, checked, locked, onLockedClick, icon, onClick, trailingLabel, highlighted, badgeCount,
        onCheckedChange, composer, changed, changed1, defaults,
    )

    /** A row that shows a value: the same as [infoSetting]. */
    @JvmStatic
    fun SettingsRow(theme: ColorTheme, title: String, text: String?, dimmed: Boolean, icon: Int, composer: Composer, changed: Int, defaults: Int) =
        infoSetting(theme, title, text, dimmed, icon, composer, changed, defaults)

    /** A slider: the same as [sliderSetting]. */
    @JvmStatic
    fun Slider(
        theme: ColorTheme,
        value: Float,
        range: ClosedFloatingPointRange<Float>,
        steps: Int,
        onChange: (Float) -> Unit,
        onValueChangeFinished: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = sliderSetting(theme, value, range, steps, onChange, onValueChangeFinished, composer, changed, defaults)

    /** A folding section (StepSections.foldSection): [shown] of [total] in its header, [content] while [expanded]. */
    @JvmStatic
    fun renderFoldSection(
        theme: ColorTheme, title: String, shown: Int, total: Int, expanded: Boolean, onToggle: Function0<Any?>,
        content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int,
    ) = foldSection(theme, title, shown, total, expanded, onToggle, content, composer)

    /** A row that runs [onClick]: the same as SettingsScreensKt.actionRow. */
    @JvmStatic
    fun showSettingItem(theme: ColorTheme, text: String, enabled: Boolean, icon: Int?, onClick: Function0<Any?>, composer: Composer, changed: Int, defaults: Int) =
        actionRow(theme, text, enabled, icon, { onClick.invoke() }, composer, changed, defaults)

    /** One setup step (StepSections.onboardingStep). */
    @JvmStatic
    fun OnboardingStep(
        theme: ColorTheme, title: String, icon: Int?, enabled: Boolean, content: androidx.compose.runtime.internal.ComposableLambda,
        composer: Composer, changed: Int, defaults: Int,
    ) = onboardingStep(theme, title, icon, enabled, content, composer)

    /** The cached art of [key]: the same as SettingsScreensKt.cachedArt. */
    @JvmStatic
    fun cachedArt(key: String, label: String?, assets: app.art.EmojiAssets, modifier: X.l_2, animated: Boolean, composer: Composer, changed: Int, defaults: Int) =
        app.ui.cachedArt(key, label, assets, modifier, animated, composer, changed, defaults)

    /** The palette that [themeId] names for [settings]: the same as SettingsScreensKt.resolveArtwork. */
    @JvmStatic
    fun resolveArtwork(context: android.content.Context, settings: app.theme.KeyboardSettings, themeId: String?): ColorTheme =
        app.ui.resolveArtwork(context, settings, themeId)

    /** The palette that [themeId] names for [settings], as the support card's preview takes it: [resolveArtwork]. */
    @JvmStatic
    fun themeFor(context: android.content.Context, settings: app.theme.KeyboardSettings, themeId: String?): ColorTheme =
        resolveArtwork(context, settings, themeId)

    /** The keyboard preview under the name the upsell card calls it by: the same as SettingsScreensKt.LocaleSettingsSheet. */
    @JvmStatic
    fun LocaleSettingsSheet(
        settings: app.theme.KeyboardSettings, palette: ColorTheme, interactive: Boolean, layoutIndex: Int, extraHeight: Int, modifier: Any?,
        blueprint: app.theme.Blueprint?, option1: Boolean, option2: Boolean, option3: Boolean, option4: Boolean,
        onKey: Function1<Any?, Any?>?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = app.ui.LocaleSettingsSheet(settings, palette, interactive, layoutIndex, extraHeight, modifier, blueprint, option1, option2, option3,
        option4, onKey, composer, changed, changed1, defaults)

    /** A sticker's art in [modifier]'s bounds: an emoji's image, or the sticker as StickerRenderer draws it. */
    @JvmStatic
    fun showStickerPreview(id: String, assets: app.art.EmojiAssets, modifier: X.l_2, composer: Composer, changed: Int) {
        val art = androidx.compose.runtime.remember(id, assets) {
            assets.getEmojiBitmap(id) ?: app.art.StickerRenderer.instance.renderSticker(96, assets, id, java.util.Locale.getDefault().language).first
        }
        androidx.compose.foundation.Image(art.asImageBitmap(), null, modifier as Modifier)
    }

    /** The art of a sticker code in [modifier]'s bounds, drawn as a sticker preview; nothing for no code yet. */
    @JvmStatic
    fun showPlaceholderPreview(code: String?, assets: app.art.EmojiAssets, modifier: X.l_2, composer: Composer, changed: Int) {
        if (code != null) showStickerPreview(code, assets, modifier, composer, changed)
    }

    /**
     * Ends the notification step once notifications may be posted: records in [prefs] that the
     * question was settled, clears [pending] (the step's waiting flag) and runs [onFinished].
     */
    @JvmStatic
    fun onNotificationsAllowed(prefs: android.content.SharedPreferences, onFinished: Function0<Any?>, pending: Any?) {
        prefs.edit().putBoolean("notifications_asked", true).apply()
        @Suppress("UNCHECKED_CAST")
        (pending as androidx.compose.runtime.MutableState<Any?>).value = false
        onFinished.invoke()
    }

    /** The heading of a group of rows: the drawable [icon] (when not 0) in the accent, then [title]. */
    @JvmStatic
    fun LabeledIcon(theme: ColorTheme, title: String, icon: Int, composer: Composer, changed: Int, defaults: Int) {
        Row(
            modifier = Modifier.fillMaxWidth().then(LocalRowFlash.current(title)).padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            if (icon != 0) {
                Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(20.dp), tint = Color(theme.accentColor))
            }
            Text(title, fontSize = 14.sp, color = Color(theme.accentColor))
        }
    }

    /**
     * The [options] as chips in a wrapping row, the one at [selected] (an index) in the accent; a
     * click reports the chip's index to [onSelect].
     */
    @JvmStatic
    fun OptionChips(theme: ColorTheme, options: List<*>, selected: Int, onSelect: (Int) -> Unit, composer: Composer, changed: Int) {
        val accent = Color(theme.accentColor)
        FlowRow(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            options.forEachIndexed { index, option ->
                val shape = RoundedCornerShape(50)
                var chip = Modifier.clip(shape)
                chip = if (index == selected) chip.background(accent, shape) else chip.border(1.dp, accent, shape)
                Text(
                    option.toString(),
                    fontSize = 14.sp,
                    color = if (index == selected) Color(theme.onAccentColor) else accent,
                    modifier = chip.clickable { onSelect(index) }.padding(horizontal = 14.dp, vertical = 8.dp),
                )
            }
        }
    }

    /**
     * The chosen option (the first of [options], as ThemeSelector.selectTheme orders them) above
     * the others, each drawn by [itemContent] with its label.
     */
    @JvmStatic
    fun GroupedOptions(options: List<*>, itemContent: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) {
        Column {
            options.firstOrNull()?.let { itemContent.invoke(it, composer, 0) }
            Column(modifier = Modifier.padding(start = 16.dp)) {
                for (option in options.drop(1)) {
                    itemContent.invoke(option, composer, 0)
                }
            }
        }
    }

    /**
     * A settings row with a [title] and a [value] under it, [dimmed] greying it out, and [trailing]
     * (a composable lambda of composer and changed flags) at its end.
     */
    @JvmStatic
    fun LabeledValueRow(
        theme: ColorTheme,
        title: String,
        value: String,
        dimmed: Boolean,
        trailing: androidx.compose.runtime.internal.ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(title, fontSize = 16.sp, color = if (dimmed) Color.Gray else Color.Unspecified)
                Text(value, fontSize = 13.sp, color = Color(theme.accentColor))
            }
            trailing.invoke(composer, 0)
        }
    }

    /** The [options] as plain rows, each drawn by [itemContent] with its label, none chosen. */
    @JvmStatic
    fun OptionRows(options: List<*>, itemContent: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) {
        Column {
            for (option in options) {
                itemContent.invoke(option, composer, 0)
            }
        }
    }

    /** A progress bar: SettingsScreensKt.ProgressBar. */
    @JvmStatic
    fun ProgressBar(theme: ColorTheme, progress: Float, height: Float, rounded: Boolean, composer: Composer, changed: Int, defaults: Int) =
        app.ui.ProgressBar(theme, progress, height, rounded, composer, changed, defaults)

    /** One figure of a statistics row: SettingsScreensKt.showValue. */
    @JvmStatic
    fun showValue(theme: ColorTheme, value: String, label: String, count: Int?, scale: Float, composer: Composer, changed: Int, defaults: Int) =
        app.ui.showValue(theme, value, label, count, scale, composer, changed, defaults)

    /**
     * The RGB panel's mode list: [modes] with the one at [selected] marked, picked through
     * [onSelect] with its index (SettingsScreenRows.entryList, as the keycap list).
     */
    @JvmStatic
    fun ModePicker(
        theme: ColorTheme, settings: app.theme.KeyboardSettings, modes: List<*>, preview: ColorTheme, selected: Int,
        locks: java.util.ArrayList<*>?, onSelect: Function1<Any?, Any?>?, composer: Composer, changed: Int,
    ) = SettingsScreenRows.entryList(theme, modes, selected, onSelect?.let { pick -> { entry: Any? -> pick.invoke(modes.indexOf(entry)) } })

    /**
     * A grid of named choices (themes, say), [columns] a line: each tile shows its [labels] entry
     * over a swatch of its [swatches] colour (when given) and a lock mark when its [locks] entry
     * is true; [selected] (an index) is ringed in the accent. A click reports the tile's index to
     * [onSelect], locked ones included, so the caller can offer the unlock.
     */
    @JvmStatic
    fun ModelListSection(
        theme: ColorTheme,
        labels: List<String>,
        selected: Int,
        columns: Int,
        swatches: List<Int>?,
        locks: List<Boolean>?,
        onSelect: (Int) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val accent = Color(theme.accentColor)
        FlowRow(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            maxItemsInEachRow = if (columns > 0) columns else Int.MAX_VALUE,
        ) {
            labels.forEachIndexed { index, label ->
                val shape = RoundedCornerShape(12.dp)
                var tile = Modifier.weight(1f).clip(shape)
                if (index == selected) tile = tile.border(2.dp, accent, shape)
                Column(
                    modifier = tile.clickable { onSelect(index) }.padding(10.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    val swatch = swatches?.getOrNull(index)
                    if (swatch != null) {
                        Row(modifier = Modifier.fillMaxWidth().height(28.dp).clip(RoundedCornerShape(8.dp)).background(Color(swatch))) {}
                    }
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        if (locks?.getOrNull(index) == true) {
                            Text("\uD83D\uDD12", fontSize = 12.sp)
                        }
                        Text(label, fontSize = 14.sp, color = if (index == selected) accent else Color.Unspecified)
                    }
                }
            }
        }
    }
}
