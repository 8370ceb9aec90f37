/*
 * Settings and shop helpers shared by the screens, as one object so that Java reaches them as
 * statics and Kotlin as ActionHandlers.x: the title of each settings screen (categoryInfos) and the
 * language display names (the same map as SettingsScreensKt.languageNames). The settings-list rows
 * that belong here stand in SettingsRows.kt for now.
 */
package app.ui

/** What a settings screen shows in its top bar. */
class CategoryInfo(@JvmField val titleRes: Int)

object ActionHandlers {
    @JvmField
    val languageNames: Map<String, String> = app.ui.languageNames

    /** A short toast with the text. */
    @JvmStatic
    fun showToast(context: android.content.Context, text: String) {
        android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show()
    }

    /** Opens the store's page of the app; the same as SettingsScreensKt.openStoreListing. */
    @JvmStatic
    fun openStoreListing(context: android.content.Context, packageName: String) = app.ui.openStoreListing(context, packageName)

    /**
     * The title of each settings screen. A screen missing here gets a fixed title in
     * AnimatedTargetContent, or an empty one.
     */
    @JvmField
    val categoryInfos: Map<SettingCategory, CategoryInfo> = mapOf(
        SettingCategory.VISUAL to CategoryInfo(R.string.search_visual_3_title),
        SettingCategory.LAYOUT to CategoryInfo(R.string.search_layout_78_title),
        SettingCategory.TYPING to CategoryInfo(R.string.search_typing_51_title),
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
        SettingCategory.WORDS to CategoryInfo(R.string.stats_section_words),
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
}
