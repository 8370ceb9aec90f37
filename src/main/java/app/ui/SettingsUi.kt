/*
 * Settings pieces that Java reaches as SettingsUi.x (SettingsDialogContent): the emoji cell of an
 * emoji grid, as the keyboard's emoji set draws it.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.art.EmojiAssets

object SettingsUi {
    /**
     * The colour that marks each settings category on the home list and in restored selections
     * (ThemeLoadCoroutine2); a category missing here is drawn grey.
     */
    @JvmField
    val categoryColors: Map<SettingCategory, CategoryStyle> = mapOf(
        SettingCategory.VISUAL to CategoryStyle(0xFFAF52DEL),
        SettingCategory.LAYOUT to CategoryStyle(0xFF007AFFL),
        SettingCategory.TYPING to CategoryStyle(0xFF5856D6L),
        SettingCategory.CORRECTION to CategoryStyle(0xFF34C759L),
        SettingCategory.SOUND to CategoryStyle(0xFFFF9500L),
        SettingCategory.LIGHTS to CategoryStyle(0xFFFFCC00L),
        SettingCategory.SIZE to CategoryStyle(0xFF30B0C7L),
        SettingCategory.TOOLBAR to CategoryStyle(0xFF5AC8FAL),
        SettingCategory.EMOJI to CategoryStyle(0xFFFFCC00L),
        SettingCategory.STICKERS to CategoryStyle(0xFFFF2D55L),
        SettingCategory.CUSTOM_KEYS to CategoryStyle(0xFFA2845EL),
        SettingCategory.SIGNATURE to CategoryStyle(0xFF00C7BEL),
        SettingCategory.LANGUAGES to CategoryStyle(0xFF007AFFL),
        SettingCategory.TRANSLATION to CategoryStyle(0xFF32ADE6L),
        SettingCategory.SHORTCUTS to CategoryStyle(0xFFFF9500L),
        SettingCategory.CLIPBOARD to CategoryStyle(0xFF8E8E93L),
        SettingCategory.WORDS to CategoryStyle(0xFF34C759L),
        SettingCategory.STATS to CategoryStyle(0xFFFF3B30L),
        SettingCategory.PRIVACY to CategoryStyle(0xFF636366L),
        SettingCategory.APP_APPEARANCE to CategoryStyle(0xFFAF52DEL),
        SettingCategory.ACCOUNT to CategoryStyle(0xFF007AFFL),
        SettingCategory.ABOUT to CategoryStyle(0xFF8E8E93L),
    )

    /** One cell of an emoji grid: [value] drawn in [assets]' set, in [modifier]'s bounds. */
    @JvmStatic
    fun emojiCell(value: String, assets: EmojiAssets, modifier: X.l_2, composer: Composer, changed: Int) =
        EmojiPreview(value, assets, modifier, composer, changed)
}
