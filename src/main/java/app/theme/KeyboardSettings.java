/*
 * The whole keyboard profile as one immutable value: theme and colours, keycap, lights, sounds,
 * haptics, languages, toolbar, owned and applied items, points and the trial and stats times.
 * Saved to and read from the device-protected preferences (KeyboardHelpers.getDeviceProtectedPrefs),
 * one key a value; where the code names no key, the field name is the key.
 *
 * Places. The copy masks number 136 places (0 to 135). A set bit in a mask keeps the old value at
 * that place (for the constructor: takes the default); a cleared bit takes the argument. The copy
 * calls pass 134 values: places 75 and 115 have no argument (a cleared bit resets them to their
 * default), so argument p stands at place p, p + 1 from 75 on and p + 2 from 114 on. The
 * constructor calls pass places 0 to 127 and 130 to 135 (128 and 129 always take their defaults).
 * Values that no place carries follow the places; copies keep them, and the with... methods set
 * them. A field listed under another name in the same place (an alias) reads that place's value.
 */
package app.theme;

import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class KeyboardSettings {
    /** Sound (switch) names a theme may name: the sound sets in res/raw, snd_default_* and the plain snd_click_*. */
    public static final List<String> SWITCH_TAGS = Collections.unmodifiableList(Arrays.asList("default", "click"));
    // Tables the code reads, filled from what the code names: CLIPBOARD_KEYS (the keys that
    // PanelComposable labels), SOUND_PROFILES (= SWITCH_TAGS), REMINDER_MINUTES (labelled by
    // R.array.settings_clipboard_expiry_labels: never, 15 minutes, 1 hour, 1 day, 7 days), RGB_MODES,
    // the tools (KeyboardView.TOOLS), the layouts (LayoutBuilder), the keycaps (CapShape), the
    // feedback styles (HapticEngine) and the languages. The others name nothing that any code
    // reads (ENTRIES, THEME_SOUND_PROFILES, UNIBODY_ALIASES, RGB_MODE_OPTIONS and the modes with
    // options, the accent and preset colours, baseList, sortOrder, styleKeys, KEY_COLORS): they
    // stay empty.
    public static final List<String> CLIPBOARD_KEYS = Collections.unmodifiableList(Arrays.asList("a", "c", "v", "x", "z"));
    /** The tools the Toolbar page marks "New": translate, the tool that came into full toolbars (translate_tool_replaced). */
    public static final Set<String> FREQUENT_TOOLS = Collections.singleton("translate");
    /** The keycap shapes (CapShape ids). */
    public static final List<String> KEYCAP_STYLES = Collections.unmodifiableList(Arrays.asList("braun", "flat", "round"));
    public static final List<Integer> REMINDER_MINUTES = Collections.unmodifiableList(Arrays.asList(0, 15, 60, 1440, 10080));
    /**
     * A new user's toolbar (after the tools key): the tools the theme previews leave out (translate,
     * styles: CapShape.toolbarItems flags 124) and the panels clipboard, emoji and quick settings.
     */
    public static final List<String> DEFAULT_TOOLBAR = Collections.unmodifiableList(Arrays.asList("clipboard", "emoji", "translate", "styles", "quick"));
    public static final List<String> ENTRIES = Collections.emptyList();
    /** The sound-feedback profiles (feedbackId is soundProfile): SOUND_PROFILES. */
    public static final List<String> FEEDBACK_IDS = SWITCH_TAGS;
    public static final Map<String, Integer> KEY_COLORS = Collections.emptyMap();
    /** The layouts LayoutBuilder builds, and each one's index. */
    public static final List<String> LAYOUT_IDS = Collections.unmodifiableList(Arrays.asList("qwerty", "azerty", "qwertz"));
    public static final Map<String, Integer> LAYOUT_INDICES = Map.of("qwerty", 0, "azerty", 1, "qwertz", 2);
    /**
     * The light modes (rgbMode) the code names: "off" (the default, and the lights panel's "no
     * extras"), "wave" (VariantSets' light set), "reactive" and "ripple" (the two with demo presses
     * in CallbackDispatcher; the keyboard draws ripples for "ripple").
     */
    public static final List<String> RGB_MODES = Collections.unmodifiableList(Arrays.asList("off", "wave", "reactive", "ripple"));
    /** The light modes a theme file may name, and those that move (the keyboard view takes their speed, rgbSpeed). */
    public static final Set<String> LIGHT_MODES = Collections.unmodifiableSet(new LinkedHashSet<>(RGB_MODES));
    public static final Set<String> RGB_MODES_WITH_LEVEL = Set.of("wave", "reactive", "ripple");
    public static final Set<String> RGB_MODES_WITH_OPTIONS = Collections.emptySet();
    public static final List<String> RGB_MODE_OPTIONS = Collections.emptyList();
    public static final List<String> SOUND_PROFILES = SWITCH_TAGS;
    /**
     * The languages the tree has a layout, dictionary, converter or rule for: English and the
     * translator's keyboard languages (TranslatorManager), Turkish casing, Vietnamese telex, Persian,
     * Tamil, Myanmar, Korean, Japanese and the Chinese converters (DictionaryLoader). The wizard's
     * language step offers the same (OPTION_IDS).
     */
    public static final List<String> SUPPORTED_LOCALES = Collections.unmodifiableList(Arrays.asList("en", "pt", "es", "fr", "de", "it",
            "nl", "tr", "vi", "fa", "ta", "my", "ko", "ja", "zh-Hans", "zh-Hant"));
    public static final List<String> OPTION_IDS = SUPPORTED_LOCALES;
    public static final Map<String, String> THEME_SOUND_PROFILES = Collections.emptyMap();
    /** The tools the Toolbar page offers: every tool of KeyboardView.TOOLS but the tools key itself. */
    public static final List<String> TOOL_ORDER = Collections.unmodifiableList(Arrays.asList("clipboard", "language", "emoji", "voice",
            "switch", "translate", "notes", "calculator", "styles", "themes", "points", "quick", "review", "count", "search"));
    public static final Map<String, String> UNIBODY_ALIASES = Collections.emptyMap();
    /** HapticEngine's profiles in the order of the style dialog's three entries (soft, crisp, deep); also the key feel levels. */
    public static final List<String> VIBRATION_STYLES = Collections.unmodifiableList(Arrays.asList("soft", "dry", "firm"));
    public static final List<String> KEY_FEEL_LEVELS = VIBRATION_STYLES;
    public static final List<Integer> accentColors = Collections.emptyList();
    public static final List<String> baseList = Collections.emptyList();
    public static final List<Integer> presetColors = Collections.emptyList();
    public static final List<String> sortOrder = Collections.emptyList();
    public static final List<String> styleKeys = Collections.emptyList();

    /** The copy masks count this many places. */
    static final int PLACES = 136;
    /** Stored name of each value, places first; also its preference key. */
    static final String[] KEYS = {
            "theme", "resolvedThemeMode", "soundOn", "soundProfile", "volume", "muteInSilent",
            "vibrationStrength", "vibrationStyle", "spaceVibration", "vibrationToggle", "showKeyPopup", "heightPercent",
            "bottomPaddingDp", "dimBackground", "field14", "suggestionsEnabled", "suggestionPosition", "compactSuggestions",
            "emojiPinned", "autoSpace", "spaceAfterPunctuation", "charCounter", "fifthOptionEnabled", "previewMode",
            "previewShadow", "previewSize", "previewAnimation", "clipboardKeysEnabled", "pressShortcutHints", "pressShortcutsOff",
            "showEmojiKey", "incognitoMode", "field32", "clipboardHistory", "personalDictionary", "languages",
            "styleKey", "tamilAltLayout", "persianOption", "tamilAlphabetical", "vietnameseOption", "words_edited_at",
            "stats_reset_at", "numberRowMode", "themeMode", "textSize", "emojiTone", "field47",
            "field48", "colorTheme", "keycap", "keycapOption", "keyGapH", "keyGapV",
            "legendBacklight", "rgbMode", "rgbModeOption", "rgbSpeed", "keySpring", "keyPressPreview",
            "showKeyBorders", "blurBackground", "expressiveStyle", "swipeTyping", "voiceInputEnabled", "voicePrecise",
            "clipboardSuggestions", "splitOnTablet", "float_x", "float_y", "splitOnPhone", "field71",
            "field72", "field73", "field74", "field75", "field76", "clipboardExpiryMinutes",
            "voiceSilenceMs", "toolbarTools", "field80", "doubleSpacePeriod", "fourthOptionEnabled", "syncClipboard",
            "autoCapitalize", "capsLockOnDoubleTap", "legendScale", "longPressDelay", "swipeToDelete", "swipeCursor",
            "learnWords", "myEmails", "myPhones", "boldLabels", "cornerRadius", "keycapExtraOption",
            "paintedOpacity", "field97", "reflectionIntensity", "dynamicColors", "wallpaperColors", "field101",
            "accentColor", "amoledBlack", "capEntrance", "collectStats", "learned_reset_at", "bonusTotal",
            "field108", "showHints", "languageTag", "roundedKeys", "appColor", "weeklySummary",
            "tips_notifications", "field115", "signatureThemes", "themeVersions", "signatureSpent", "signatureBonus",
            "codesUsed", "revealedCollections", "field122", "field123", "field124", "stickersOwned",
            "stickerApplied", "stickersMine", "customKeysOwned", "customKeysApplied", "customSpent", "themeTrial",
            "themeTrialStart", "trialPrevColorTheme", "trialPrevThemeVariant", "triedThemes", "emojiSuggestions",
            "touchPull", "repeatHaptics", "pointsToolbar", "customPressColor", "pressColorAccent",
            "pressColorPalette", "shiftLit", "blankKeys", "digitHints", "symbolHints", "legendCaps",
            "keyReflections", "numberRow", "customBackground", "onboarding_done", "featureEnabled", "featureForced",
            "correctionLevel", "bellMode", "onboardingVersion", "optionIndex", "emojiStyle", "pressColor",
            "rgbColor", "topRadius", "suggestionScale", "goal", "goalTheme",
            "keyboardLayout", "modeSetting", "source", "summaryValue", "currency", "commaKey",
            "periodKey", "emojiKey", "keycapLinkedOption", "themeVariant", "pendingPacks", "toolsSeen",
            "selectedOptions", "bpFont", "bpFontStyle", "activateLeft", "selectedKey", "selectedIndex",
            "selectedIndexes", "unlockRewards",
    };
    /** Field name of each value, places first. */
    static final String[] NAMES = {
            "theme", "resolvedThemeMode", "soundOn", "soundProfile", "volume", "muteInSilent",
            "vibrationStrength", "vibrationStyle", "spaceVibration", "vibrationToggle", "showKeyPopup", "heightPercent",
            "bottomPaddingDp", "dimBackground", "field14", "suggestionsEnabled", "suggestionPosition", "compactSuggestions",
            "emojiPinned", "autoSpace", "spaceAfterPunctuation", "charCounter", "fifthOptionEnabled", "previewMode",
            "previewShadow", "previewSize", "previewAnimation", "clipboardKeysEnabled", "pressShortcutHints", "pressShortcutsOff",
            "showEmojiKey", "incognitoMode", "field32", "clipboardHistory", "personalDictionary", "languages",
            "styleKey", "tamilAltLayout", "persianOption", "tamilAlphabetical", "vietnameseOption", "wordsEditedAt",
            "statsResetAt", "numberRowMode", "themeMode", "textSize", "emojiTone", "field47",
            "field48", "colorTheme", "keycap", "keycapOption", "keyGapH", "keyGapV",
            "legendBacklight", "rgbMode", "rgbModeOption", "rgbSpeed", "keySpring", "keyPressPreview",
            "showKeyBorders", "blurBackground", "expressiveStyle", "swipeTyping", "voiceInputEnabled", "voicePrecise",
            "clipboardSuggestions", "splitOnTablet", "floatX", "floatY", "splitOnPhone", "field71",
            "field72", "field73", "field74", "field75", "field76", "clipboardExpiryMinutes",
            "voiceSilenceMs", "toolbarTools", "field80", "doubleSpacePeriod", "fourthOptionEnabled", "syncClipboard",
            "autoCapitalize", "capsLockOnDoubleTap", "legendScale", "longPressDelay", "swipeToDelete", "swipeCursor",
            "learnWords", "myEmails", "myPhones", "boldLabels", "cornerRadius", "keycapExtraOption",
            "paintedOpacity", "field97", "reflectionIntensity", "dynamicColors", "wallpaperColors", "field101",
            "accentColor", "amoledBlack", "capEntrance", "collectStats", "learnedResetAt", "bonusTotal",
            "field108", "showHints", "languageTag", "roundedKeys", "appColor", "weeklySummary",
            "tipsNotifications", "field115", "signatureThemes", "themeVersions", "signatureSpent", "signatureBonus",
            "codesUsed", "revealedCollections", "field122", "field123", "field124", "stickersOwned",
            "stickerApplied", "stickersMine", "customKeysOwned", "customKeysApplied", "customSpent", "themeTrial",
            "themeTrialStart", "trialPrevColorTheme", "trialPrevThemeVariant", "triedThemes", "emojiSuggestions",
            "touchPull", "repeatHaptics", "pointsToolbar", "customPressColor", "pressColorAccent",
            "pressColorPalette", "shiftLit", "blankKeys", "digitHints", "symbolHints", "legendCaps",
            "keyReflections", "numberRow", "customBackground", "onboardingDone", "featureEnabled", "featureForced",
            "correctionLevel", "bellMode", "onboardingVersion", "optionIndex", "emojiStyle", "pressColor",
            "rgbColor", "topRadius", "suggestionScale", "goal", "goalTheme",
            "keyboardLayout", "modeSetting", "source", "summaryValue", "currency", "commaKey",
            "periodKey", "emojiKey", "keycapLinkedOption", "themeVariant", "pendingPacks", "toolsSeen",
            "selectedOptions", "bpFont", "bpFontStyle", "activateLeft", "selectedKey", "selectedIndex",
            "selectedIndexes", "unlockRewards",
    };
    /** Other field names of the same values: name, then the field it reads. */
    static final String[] ALIASES = {
            "appTheme", "theme", "soundEnabled", "soundOn", "feedbackEnabled", "soundOn",
            "detectFieldLimit", "charCounter", "thirdOptionEnabled", "charCounter", "firstOptionEnabled", "swipeTyping",
            "textScale", "volume",
            "feedbackId", "soundProfile", "feedbackVolume", "volume", "keyboardHeight", "heightPercent",
            "bottomPadding", "bottomPaddingDp", "showSuggestions", "suggestionsEnabled", "splitGap", "previewSize",
            "pressShortcuts", "clipboardKeysEnabled", "hiddenClipboardKeys", "pressShortcutsOff", "incognito", "incognitoMode",
            "languageTags", "languages", "activeLanguages", "languages", "candidateMode", "emojiTone",
            "themeId", "colorTheme", "paletteName", "colorTheme", "capShape", "keycap",
            "capShapeId", "keycap", "horizontalGap", "keyGapH", "gapHorizontal", "keyGapH",
            "verticalGap", "keyGapV", "gapVertical", "keyGapV", "backlight", "legendBacklight",
            "rgbModeLevel", "rgbSpeed", "labelOpacity", "keySpring", "voiceEnabled", "voiceInputEnabled",
            "floatingKeyboard", "splitOnTablet", "floatLandscape", "splitOnPhone", "themeTimeoutDays", "clipboardExpiryMinutes",
            "isVoiceEnabled", "voiceSilenceMs", "autoCap", "autoCapitalize", "keyLabelScale", "legendScale",
            "longPressMs", "longPressDelay", "sliderStep", "cornerRadius", "backgroundOpacity", "reflectionIntensity",
            "touchColorAccent", "dynamicColors", "touchColorApp", "wallpaperColors", "typingStats", "collectStats",
            "signatures", "signatureThemes", "ownedItems", "signatureThemes", "signatureKeysAt", "themeVersions",
            "signatureThemeValues", "themeVersions", "statsOffset", "signatureBonus", "ownedPacks", "stickersOwned",
            "stickerId", "stickerApplied", "selectedPack", "stickerApplied", "recentDictIds", "stickersMine",
            "unlockedItems", "customKeysOwned", "appliedKeys", "customKeysApplied", "points", "customSpent",
            "pendingThemeId", "themeTrial", "layoutName", "keyboardLayout", "layoutKey", "keyboardLayout",
            "layoutId", "keyboardLayout",
    };
    /** Kind of each value: I int, Z boolean, F float, J long, S String, L list, T set, M map of ints, N map of strings. */
    static final String KINDS = "IIZSFZISIZZIIZZZIZLZZZZIZIZZZSZZIZZLSZZZZJJIIIISSSSZIIISIIIZZZZZ"
            + "ZZZZFFZFFFFZIIILSZZZZZIIZZZLLZIZIZIZZZIZZZJJZZSZZZZITMIITTIIITSL"
            + "TNISJSSTZZZZZZZZZZZZZZZZZZIIIIIIIFFSSSSSSSSSZZSTTLSSSSIMN";
    // Defaults: zero, false, empty; suggestions on, the device's language (English when it is not
    // supported), the default toolbar and HapticEngine's own "firm" style; the sound set "default"; where a slider range leaves 0 out
    // (height and legend scale 80 to 150, long-press delay 50 to 700) or a scale of 0 would hide
    // the keys, a middle value; the lights start "off".
    private static final Object[] DEFAULTS = {
            0, 0, false, "default", 0.0f, false,
            0, "firm", 0, false, false, 100,
            0, false, false, true, 0, false,
            Collections.emptyList(), false, false, false, false, 0,
            false, 0, false, false, false, "",
            false, false, 0, false, false, deviceLanguages(),
            "", false, false, false, false, 0L,
            0L, 0, 0, 0, 0, "",
            "", "", "", false, 0, 0,
            0, "off", 0, 0, 0, false,
            false, false, false, false, false, false,
            false, false, 0.0f, 0.0f, false, 0.0f,
            0.0f, 0.0f, 0.0f, false, 0, 0,
            2500, DEFAULT_TOOLBAR, "", false, false, false,
            false, false, 100, 300, false, false,
            false, Collections.emptyList(), Collections.emptyList(), false, 0, false,
            0, false, 0, false, false, false,
            0, false, false, false, 0L, 0L,
            false, false, "", false, false, false,
            false, 0, Collections.emptySet(), Collections.emptyMap(), 0, 0,
            Collections.emptySet(), Collections.emptySet(), 0, 0, 0, Collections.emptySet(),
            "", Collections.emptyList(), Collections.emptySet(), Collections.emptyMap(), 0, "",
            0L, "", "", Collections.emptySet(), false,
            false, false, false, false, false,
            false, false, false, false, false, false,
            false, false, false, false, false, false,
            0, 0, 0, 0, 0, 0,
            0, 0.0f, 1.0f, "", "",
            "", "", "", "", "", "",
            "", false, false, "", Collections.emptySet(), Collections.emptySet(),
            Collections.emptyList(), "", "", "", "", 0,
            Collections.emptyMap(), Collections.emptyMap(),
    };

    /** A new user's languages: the device's language where SUPPORTED_LOCALES has it, else English. */
    private static List<String> deviceLanguages() {
        java.util.Locale device = java.util.Locale.getDefault();
        String region = device.getCountry();
        String chinese = !device.getScript().isEmpty() ? "zh-" + device.getScript()
                : "TW".equals(region) || "HK".equals(region) || "MO".equals(region) ? "zh-Hant" : "zh-Hans";
        for (String tag : new String[] {device.toLanguageTag(), device.getLanguage(),
                "zh".equals(device.getLanguage()) ? chinese : ""}) {
            if (SUPPORTED_LOCALES.contains(tag)) {
                return Collections.singletonList(tag);
            }
        }
        return Collections.singletonList("en");
    }

    private final Object[] values;

    public final int theme; // place 0, key "theme"
    public final int appTheme; // = theme
    public final int resolvedThemeMode; // place 1, key "resolvedThemeMode"
    public final boolean soundOn; // place 2, key "soundOn"
    public final boolean soundEnabled; // = soundOn
    public final boolean feedbackEnabled; // = soundOn
    public final String soundProfile; // place 3, key "soundProfile"
    public final String feedbackId; // = soundProfile
    public final float volume; // place 4, key "volume"
    public final float feedbackVolume; // = volume
    public final boolean muteInSilent; // place 5, key "muteInSilent"
    public final int vibrationStrength; // place 6, key "vibrationStrength"
    public final String vibrationStyle; // place 7, key "vibrationStyle"
    public final int spaceVibration; // place 8, key "spaceVibration"
    public final boolean vibrationToggle; // place 9, key "vibrationToggle"
    public final boolean showKeyPopup; // place 10, key "showKeyPopup"
    public final int heightPercent; // place 11, key "heightPercent"
    public final int keyboardHeight; // = heightPercent
    public final int bottomPaddingDp; // place 12, key "bottomPaddingDp"
    public final int bottomPadding; // = bottomPaddingDp
    public final boolean dimBackground; // place 13, key "dimBackground"
    public final boolean field14; // place 14, key "field14"
    public final boolean suggestionsEnabled; // place 15, key "suggestionsEnabled"
    public final boolean showSuggestions; // = suggestionsEnabled
    public final int suggestionPosition; // place 16, key "suggestionPosition"
    public final boolean compactSuggestions; // place 17, key "compactSuggestions"
    public final List<String> emojiPinned; // place 18, key "emojiPinned"
    public final boolean autoSpace; // place 19, key "autoSpace"
    public final boolean spaceAfterPunctuation; // place 20, key "spaceAfterPunctuation"
    public final boolean thirdOptionEnabled; // = charCounter
    public final boolean fifthOptionEnabled; // place 22, key "fifthOptionEnabled"
    public final int previewMode; // place 23, key "previewMode"
    public final boolean previewShadow; // place 24, key "previewShadow"
    public final int previewSize; // place 25, key "previewSize"
    public final int splitGap; // = previewSize
    public final boolean previewAnimation; // place 26, key "previewAnimation"
    public final boolean clipboardKeysEnabled; // place 27, key "clipboardKeysEnabled"
    public final boolean pressShortcuts; // = clipboardKeysEnabled
    public final boolean pressShortcutHints; // place 28, key "pressShortcutHints"
    public final String pressShortcutsOff; // place 29, key "pressShortcutsOff"
    public final String hiddenClipboardKeys; // = pressShortcutsOff
    public final boolean showEmojiKey; // place 30, key "showEmojiKey"
    public final boolean incognitoMode; // place 31, key "incognitoMode"
    public final boolean incognito; // = incognitoMode
    public final int field32; // place 32, key "field32"
    public final boolean clipboardHistory; // place 33, key "clipboardHistory"
    public final boolean personalDictionary; // place 34, key "personalDictionary"
    public final List<String> languages; // place 35, key "languages"
    public final List<String> languageTags; // = languages
    public final List<String> activeLanguages; // = languages
    public final String styleKey; // place 36, key "styleKey"
    public final boolean tamilAltLayout; // place 37, key "tamilAltLayout"
    public final boolean persianOption; // place 38, key "persianOption"
    public final boolean tamilAlphabetical; // place 39, key "tamilAlphabetical"
    public final boolean vietnameseOption; // place 40, key "vietnameseOption"
    public final long wordsEditedAt; // place 41, key "words_edited_at"
    public final long statsResetAt; // place 42, key "stats_reset_at"
    public final int numberRowMode; // place 43, key "numberRowMode"
    public final int themeMode; // place 44, key "themeMode"
    public final int textSize; // place 45, key "textSize"
    public final int emojiTone; // place 46, key "emojiTone"
    public final int candidateMode; // = emojiTone
    public final String field47; // place 47, key "field47"
    public final String field48; // place 48, key "field48"
    public final String colorTheme; // place 49, key "colorTheme"
    public final String themeId; // = colorTheme
    public final String paletteName; // = colorTheme
    public final String keycap; // place 50, key "keycap"
    public final String capShape; // = keycap
    public final String capShapeId; // = keycap
    public final boolean keycapOption; // place 51, key "keycapOption"
    public final int keyGapH; // place 52, key "keyGapH"
    public final int horizontalGap; // = keyGapH
    public final int gapHorizontal; // = keyGapH
    public final int keyGapV; // place 53, key "keyGapV"
    public final int verticalGap; // = keyGapV
    public final int gapVertical; // = keyGapV
    public final int legendBacklight; // place 54, key "legendBacklight"
    public final int backlight; // = legendBacklight
    public final String rgbMode; // place 55, key "rgbMode"
    public final int rgbModeOption; // place 56, key "rgbModeOption"
    public final int rgbSpeed; // place 57, key "rgbSpeed"
    public final int rgbModeLevel; // = rgbSpeed
    public final int keySpring; // place 58, key "keySpring"
    public final int labelOpacity; // = keySpring
    public final boolean keyPressPreview; // place 59, key "keyPressPreview"
    public final boolean showKeyBorders; // place 60, key "showKeyBorders"
    public final boolean blurBackground; // place 61, key "blurBackground"
    public final boolean expressiveStyle; // place 62, key "expressiveStyle"
    public final boolean firstOptionEnabled; // = swipeTyping
    public final boolean voiceInputEnabled; // place 64, key "voiceInputEnabled"
    public final boolean voiceEnabled; // = voiceInputEnabled
    public final boolean voicePrecise; // place 65, key "voicePrecise"
    public final boolean clipboardSuggestions; // place 66, key "clipboardSuggestions"
    public final boolean splitOnTablet; // place 67, key "splitOnTablet"
    public final boolean floatingKeyboard; // = splitOnTablet
    public final float floatX; // place 68, key "float_x"
    public final float floatY; // place 69, key "float_y"
    public final boolean splitOnPhone; // place 70, key "splitOnPhone"
    public final boolean floatLandscape; // = splitOnPhone
    public final float field71; // place 71, key "field71"
    public final float field72; // place 72, key "field72"
    public final float field73; // place 73, key "field73"
    public final float field74; // place 74, key "field74"
    public final boolean field75; // place 75, key "field75"
    public final int field76; // place 76, key "field76"
    public final int clipboardExpiryMinutes; // place 77, key "clipboardExpiryMinutes"
    public final int themeTimeoutDays; // = clipboardExpiryMinutes
    public final int voiceSilenceMs; // place 78, key "voiceSilenceMs"
    public final int isVoiceEnabled; // = voiceSilenceMs
    public final List<String> toolbarTools; // place 79, key "toolbarTools"
    public final String field80; // place 80, key "field80"
    public final boolean doubleSpacePeriod; // place 81, key "doubleSpacePeriod"
    public final boolean fourthOptionEnabled; // place 82, key "fourthOptionEnabled"
    public final boolean syncClipboard; // place 83, key "syncClipboard"
    public final boolean autoCapitalize; // place 84, key "autoCapitalize"
    public final boolean autoCap; // = autoCapitalize
    public final boolean capsLockOnDoubleTap; // place 85, key "capsLockOnDoubleTap"
    public final int legendScale; // place 86, key "legendScale"
    public final int keyLabelScale; // = legendScale
    public final int longPressDelay; // place 87, key "longPressDelay"
    public final int longPressMs; // = longPressDelay
    public final boolean swipeToDelete; // place 88, key "swipeToDelete"
    public final boolean swipeCursor; // place 89, key "swipeCursor"
    public final boolean learnWords; // place 90, key "learnWords"
    public final List<String> myEmails; // place 91, key "myEmails"
    public final List<String> myPhones; // place 92, key "myPhones"
    public final boolean boldLabels; // place 93, key "boldLabels"
    public final int cornerRadius; // place 94, key "cornerRadius"
    public final int sliderStep; // = cornerRadius
    public final boolean keycapExtraOption; // place 95, key "keycapExtraOption"
    public final int paintedOpacity; // place 96, key "paintedOpacity"
    public final boolean field97; // place 97, key "field97"
    public final int reflectionIntensity; // place 98, key "reflectionIntensity"
    public final int backgroundOpacity; // = reflectionIntensity
    public final boolean dynamicColors; // place 99, key "dynamicColors"
    public final boolean touchColorAccent; // = dynamicColors
    public final boolean wallpaperColors; // place 100, key "wallpaperColors"
    public final boolean touchColorApp; // = wallpaperColors
    public final boolean field101; // place 101, key "field101"
    public final int accentColor; // place 102, key "accentColor"
    public final boolean amoledBlack; // place 103, key "amoledBlack"
    public final boolean capEntrance; // place 104, key "capEntrance"
    public final boolean collectStats; // place 105, key "collectStats"
    public final boolean typingStats; // = collectStats
    public final long learnedResetAt; // place 106, key "learned_reset_at"
    public final long bonusTotal; // place 107, key "bonusTotal"
    public final boolean field108; // place 108, key "field108"
    public final boolean showHints; // place 109, key "showHints"
    public final String languageTag; // place 110, key "languageTag"
    public final boolean roundedKeys; // place 111, key "roundedKeys"
    public final boolean appColor; // place 112, key "appColor"
    public final boolean weeklySummary; // place 113, key "weeklySummary"
    public final boolean tipsNotifications; // place 114, key "tips_notifications"
    public final int field115; // place 115, key "field115"
    public final Set<String> signatureThemes; // place 116, key "signatureThemes"
    public final Set<String> signatures; // = signatureThemes
    public final Set<String> ownedItems; // = signatureThemes
    public final Map<String, Integer> themeVersions; // place 117, key "themeVersions"
    public final Map<String, Integer> signatureKeysAt; // = themeVersions
    public final Map<String, Integer> signatureThemeValues; // = themeVersions
    public final int signatureSpent; // place 118, key "signatureSpent"
    public final int signatureBonus; // place 119, key "signatureBonus"
    public final int statsOffset; // = signatureBonus
    public final Set<String> codesUsed; // place 120, key "codesUsed"
    public final Set<String> revealedCollections; // place 121, key "revealedCollections"
    public final int field122; // place 122, key "field122"
    public final int field123; // place 123, key "field123"
    public final int field124; // place 124, key "field124"
    public final Set<String> stickersOwned; // place 125, key "stickersOwned"
    public final Set<String> ownedPacks; // = stickersOwned
    public final String stickerApplied; // place 126, key "stickerApplied"
    public final String stickerId; // = stickerApplied
    public final String selectedPack; // = stickerApplied
    public final List<String> stickersMine; // place 127, key "stickersMine"
    public final List<String> recentDictIds; // = stickersMine
    public final Set<String> customKeysOwned; // place 128, key "customKeysOwned"
    public final Set<String> unlockedItems; // = customKeysOwned
    public final Map<String, String> customKeysApplied; // place 129, key "customKeysApplied"
    public final Map<String, String> appliedKeys; // = customKeysApplied
    public final int customSpent; // place 130, key "customSpent"
    public final int points; // = customSpent
    public final String themeTrial; // place 131, key "themeTrial"
    public final String pendingThemeId; // = themeTrial
    public final long themeTrialStart; // place 132, key "themeTrialStart"
    public final String trialPrevColorTheme; // place 133, key "trialPrevColorTheme"
    public final String trialPrevThemeVariant; // place 134, key "trialPrevThemeVariant"
    public final Set<String> triedThemes; // place 135, key "triedThemes"
    public final boolean emojiSuggestions; // no place, key "emojiSuggestions"
    public final boolean swipeTyping; // place 63, key "swipeTyping"
    public final boolean charCounter; // place 21, key "charCounter"
    /** The keyboard learns a field's length limit for the character counter. */
    public final boolean detectFieldLimit; // = charCounter
    public final boolean touchPull; // no place, key "touchPull"
    public final boolean repeatHaptics; // no place, key "repeatHaptics"
    public final boolean pointsToolbar; // no place, key "pointsToolbar"
    public final boolean customPressColor; // no place, key "customPressColor"
    public final boolean pressColorAccent; // no place, key "pressColorAccent"
    public final boolean pressColorPalette; // no place, key "pressColorPalette"
    public final boolean shiftLit; // no place, key "shiftLit"
    public final boolean blankKeys; // no place, key "blankKeys"
    public final boolean digitHints; // no place, key "digitHints"
    public final boolean symbolHints; // no place, key "symbolHints"
    public final boolean legendCaps; // no place, key "legendCaps"
    public final boolean keyReflections; // no place, key "keyReflections"
    public final boolean numberRow; // no place, key "numberRow"
    public final boolean customBackground; // no place, key "customBackground"
    public final boolean onboardingDone; // no place, key "onboarding_done"
    public final boolean featureEnabled; // no place, key "featureEnabled"
    public final boolean featureForced; // no place, key "featureForced"
    public final int correctionLevel; // no place, key "correctionLevel"
    public final int bellMode; // no place, key "bellMode"
    public final int onboardingVersion; // no place, key "onboardingVersion"
    public final int optionIndex; // no place, key "optionIndex"
    public final int emojiStyle; // no place, key "emojiStyle"
    public final int pressColor; // no place, key "pressColor"
    public final int rgbColor; // no place, key "rgbColor"
    public final float topRadius; // no place, key "topRadius"
    public final float textScale; // = volume
    public final float suggestionScale; // no place, key "suggestionScale"
    public final String goal; // no place, key "goal"
    public final String goalTheme; // no place, key "goalTheme"
    public final String keyboardLayout; // no place, key "keyboardLayout"
    public final String layoutName; // = keyboardLayout
    public final String layoutKey; // = keyboardLayout
    public final String layoutId; // = keyboardLayout
    public final String modeSetting; // no place, key "modeSetting"
    public final String source; // no place, key "source"
    public final String summaryValue; // no place, key "summaryValue"
    public final String currency; // no place, key "currency"
    public final String commaKey; // no place, key "commaKey"
    public final String periodKey; // no place, key "periodKey"
    public final boolean emojiKey; // no place, key "emojiKey"
    public final boolean keycapLinkedOption; // no place, key "keycapLinkedOption"
    public final String themeVariant; // no place, key "themeVariant"
    public final Set<String> pendingPacks; // no place, key "pendingPacks"
    public final Set<String> toolsSeen; // no place, key "toolsSeen"
    public final List<String> selectedOptions; // no place, key "selectedOptions"
    public final String bpFont; // no place, key "bpFont"
    public final String bpFontStyle; // no place, key "bpFontStyle"
    public final String activateLeft; // no place, key "activateLeft"
    public final String selectedKey; // no place, key "selectedKey"
    public final int selectedIndex; // no place, key "selectedIndex"
    public final Map<String, Integer> selectedIndexes; // no place, key "selectedIndexes"
    public final Map<String, String> unlockRewards; // no place, key "unlockRewards"

    private KeyboardSettings(Object[] v) {
        values = v;
        theme = (Integer) v[0];
        appTheme = theme;
        resolvedThemeMode = (Integer) v[1];
        soundOn = (Boolean) v[2];
        soundEnabled = soundOn;
        feedbackEnabled = soundOn;
        soundProfile = (String) v[3];
        feedbackId = soundProfile;
        volume = (Float) v[4];
        feedbackVolume = volume;
        muteInSilent = (Boolean) v[5];
        vibrationStrength = (Integer) v[6];
        vibrationStyle = (String) v[7];
        spaceVibration = (Integer) v[8];
        vibrationToggle = (Boolean) v[9];
        showKeyPopup = (Boolean) v[10];
        heightPercent = (Integer) v[11];
        keyboardHeight = heightPercent;
        bottomPaddingDp = (Integer) v[12];
        bottomPadding = bottomPaddingDp;
        dimBackground = (Boolean) v[13];
        field14 = (Boolean) v[14];
        suggestionsEnabled = (Boolean) v[15];
        showSuggestions = suggestionsEnabled;
        suggestionPosition = (Integer) v[16];
        compactSuggestions = (Boolean) v[17];
        emojiPinned = (List<String>) v[18];
        autoSpace = (Boolean) v[19];
        spaceAfterPunctuation = (Boolean) v[20];
        charCounter = (Boolean) v[21];
        thirdOptionEnabled = charCounter;
        fifthOptionEnabled = (Boolean) v[22];
        previewMode = (Integer) v[23];
        previewShadow = (Boolean) v[24];
        previewSize = (Integer) v[25];
        splitGap = previewSize;
        previewAnimation = (Boolean) v[26];
        clipboardKeysEnabled = (Boolean) v[27];
        pressShortcuts = clipboardKeysEnabled;
        pressShortcutHints = (Boolean) v[28];
        pressShortcutsOff = (String) v[29];
        hiddenClipboardKeys = pressShortcutsOff;
        showEmojiKey = (Boolean) v[30];
        incognitoMode = (Boolean) v[31];
        incognito = incognitoMode;
        field32 = (Integer) v[32];
        clipboardHistory = (Boolean) v[33];
        personalDictionary = (Boolean) v[34];
        languages = (List<String>) v[35];
        languageTags = languages;
        activeLanguages = languages;
        styleKey = (String) v[36];
        tamilAltLayout = (Boolean) v[37];
        persianOption = (Boolean) v[38];
        tamilAlphabetical = (Boolean) v[39];
        vietnameseOption = (Boolean) v[40];
        wordsEditedAt = (Long) v[41];
        statsResetAt = (Long) v[42];
        numberRowMode = (Integer) v[43];
        themeMode = (Integer) v[44];
        textSize = (Integer) v[45];
        emojiTone = (Integer) v[46];
        candidateMode = emojiTone;
        field47 = (String) v[47];
        field48 = (String) v[48];
        colorTheme = (String) v[49];
        themeId = colorTheme;
        paletteName = colorTheme;
        keycap = (String) v[50];
        capShape = keycap;
        capShapeId = keycap;
        keycapOption = (Boolean) v[51];
        keyGapH = (Integer) v[52];
        horizontalGap = keyGapH;
        gapHorizontal = keyGapH;
        keyGapV = (Integer) v[53];
        verticalGap = keyGapV;
        gapVertical = keyGapV;
        legendBacklight = (Integer) v[54];
        backlight = legendBacklight;
        rgbMode = (String) v[55];
        rgbModeOption = (Integer) v[56];
        rgbSpeed = (Integer) v[57];
        rgbModeLevel = rgbSpeed;
        keySpring = (Integer) v[58];
        labelOpacity = keySpring;
        keyPressPreview = (Boolean) v[59];
        showKeyBorders = (Boolean) v[60];
        blurBackground = (Boolean) v[61];
        expressiveStyle = (Boolean) v[62];
        swipeTyping = (Boolean) v[63];
        firstOptionEnabled = swipeTyping;
        voiceInputEnabled = (Boolean) v[64];
        voiceEnabled = voiceInputEnabled;
        voicePrecise = (Boolean) v[65];
        clipboardSuggestions = (Boolean) v[66];
        splitOnTablet = (Boolean) v[67];
        floatingKeyboard = splitOnTablet;
        floatX = (Float) v[68];
        floatY = (Float) v[69];
        splitOnPhone = (Boolean) v[70];
        floatLandscape = splitOnPhone;
        field71 = (Float) v[71];
        field72 = (Float) v[72];
        field73 = (Float) v[73];
        field74 = (Float) v[74];
        field75 = (Boolean) v[75];
        field76 = (Integer) v[76];
        clipboardExpiryMinutes = (Integer) v[77];
        themeTimeoutDays = clipboardExpiryMinutes;
        voiceSilenceMs = (Integer) v[78];
        isVoiceEnabled = voiceSilenceMs;
        toolbarTools = (List<String>) v[79];
        field80 = (String) v[80];
        doubleSpacePeriod = (Boolean) v[81];
        fourthOptionEnabled = (Boolean) v[82];
        syncClipboard = (Boolean) v[83];
        autoCapitalize = (Boolean) v[84];
        autoCap = autoCapitalize;
        capsLockOnDoubleTap = (Boolean) v[85];
        legendScale = (Integer) v[86];
        keyLabelScale = legendScale;
        longPressDelay = (Integer) v[87];
        longPressMs = longPressDelay;
        swipeToDelete = (Boolean) v[88];
        swipeCursor = (Boolean) v[89];
        learnWords = (Boolean) v[90];
        myEmails = (List<String>) v[91];
        myPhones = (List<String>) v[92];
        boldLabels = (Boolean) v[93];
        cornerRadius = (Integer) v[94];
        sliderStep = cornerRadius;
        keycapExtraOption = (Boolean) v[95];
        paintedOpacity = (Integer) v[96];
        field97 = (Boolean) v[97];
        reflectionIntensity = (Integer) v[98];
        backgroundOpacity = reflectionIntensity;
        dynamicColors = (Boolean) v[99];
        touchColorAccent = dynamicColors;
        wallpaperColors = (Boolean) v[100];
        touchColorApp = wallpaperColors;
        field101 = (Boolean) v[101];
        accentColor = (Integer) v[102];
        amoledBlack = (Boolean) v[103];
        capEntrance = (Boolean) v[104];
        collectStats = (Boolean) v[105];
        typingStats = collectStats;
        learnedResetAt = (Long) v[106];
        bonusTotal = (Long) v[107];
        field108 = (Boolean) v[108];
        showHints = (Boolean) v[109];
        languageTag = (String) v[110];
        roundedKeys = (Boolean) v[111];
        appColor = (Boolean) v[112];
        weeklySummary = (Boolean) v[113];
        tipsNotifications = (Boolean) v[114];
        field115 = (Integer) v[115];
        signatureThemes = (Set<String>) v[116];
        signatures = signatureThemes;
        ownedItems = signatureThemes;
        themeVersions = (Map<String, Integer>) v[117];
        signatureKeysAt = themeVersions;
        signatureThemeValues = themeVersions;
        signatureSpent = (Integer) v[118];
        signatureBonus = (Integer) v[119];
        statsOffset = signatureBonus;
        codesUsed = (Set<String>) v[120];
        revealedCollections = (Set<String>) v[121];
        field122 = (Integer) v[122];
        field123 = (Integer) v[123];
        field124 = (Integer) v[124];
        stickersOwned = (Set<String>) v[125];
        ownedPacks = stickersOwned;
        stickerApplied = (String) v[126];
        stickerId = stickerApplied;
        selectedPack = stickerApplied;
        stickersMine = (List<String>) v[127];
        recentDictIds = stickersMine;
        customKeysOwned = (Set<String>) v[128];
        unlockedItems = customKeysOwned;
        customKeysApplied = (Map<String, String>) v[129];
        appliedKeys = customKeysApplied;
        customSpent = (Integer) v[130];
        points = customSpent;
        themeTrial = (String) v[131];
        pendingThemeId = themeTrial;
        themeTrialStart = (Long) v[132];
        trialPrevColorTheme = (String) v[133];
        trialPrevThemeVariant = (String) v[134];
        triedThemes = (Set<String>) v[135];
        emojiSuggestions = (Boolean) v[136];
        detectFieldLimit = charCounter;
        touchPull = (Boolean) v[137];
        repeatHaptics = (Boolean) v[138];
        pointsToolbar = (Boolean) v[139];
        customPressColor = (Boolean) v[140];
        pressColorAccent = (Boolean) v[141];
        pressColorPalette = (Boolean) v[142];
        shiftLit = (Boolean) v[143];
        blankKeys = (Boolean) v[144];
        digitHints = (Boolean) v[145];
        symbolHints = (Boolean) v[146];
        legendCaps = (Boolean) v[147];
        keyReflections = (Boolean) v[148];
        numberRow = (Boolean) v[149];
        customBackground = (Boolean) v[150];
        onboardingDone = (Boolean) v[151];
        featureEnabled = (Boolean) v[152];
        featureForced = (Boolean) v[153];
        correctionLevel = (Integer) v[154];
        bellMode = (Integer) v[155];
        onboardingVersion = (Integer) v[156];
        optionIndex = (Integer) v[157];
        emojiStyle = (Integer) v[158];
        pressColor = (Integer) v[159];
        rgbColor = (Integer) v[160];
        topRadius = (Float) v[161];
        textScale = volume;
        suggestionScale = (Float) v[162];
        goal = (String) v[163];
        goalTheme = (String) v[164];
        keyboardLayout = (String) v[165];
        layoutName = keyboardLayout;
        layoutKey = keyboardLayout;
        layoutId = keyboardLayout;
        modeSetting = (String) v[166];
        source = (String) v[167];
        summaryValue = (String) v[168];
        currency = (String) v[169];
        commaKey = (String) v[170];
        periodKey = (String) v[171];
        emojiKey = (Boolean) v[172];
        keycapLinkedOption = (Boolean) v[173];
        themeVariant = (String) v[174];
        pendingPacks = (Set<String>) v[175];
        toolsSeen = (Set<String>) v[176];
        selectedOptions = (List<String>) v[177];
        bpFont = (String) v[178];
        bpFontStyle = (String) v[179];
        activateLeft = (String) v[180];
        selectedKey = (String) v[181];
        selectedIndex = (Integer) v[182];
        selectedIndexes = (Map<String, Integer>) v[183];
        unlockRewards = (Map<String, String>) v[184];
    }

    /** Built from defaults: a set bit in m0..m4 takes the default at that place, a cleared bit the argument. */
    public KeyboardSettings(int a0, int a1, boolean a2, Object a3, float a4, boolean a5, int a6, Object a7, int a8, boolean a9,
            boolean a10, int a11, int a12, boolean a13, boolean a14, boolean a15, int a16, boolean a17,
            Object a18, boolean a19, boolean a20, boolean a21, boolean a22, int a23, boolean a24, int a25,
            boolean a26, boolean a27, boolean a28, Object a29, boolean a30, boolean a31, int a32, boolean a33,
            boolean a34, Object a35, Object a36, boolean a37, boolean a38, boolean a39, boolean a40, long a41,
            long a42, int a43, int a44, int a45, int a46, Object a47, Object a48, Object a49, Object a50,
            boolean a51, int a52, int a53, int a54, Object a55, int a56, int a57, int a58, boolean a59,
            boolean a60, boolean a61, boolean a62, boolean a63, boolean a64, boolean a65, boolean a66,
            boolean a67, float a68, float a69, boolean a70, float a71, float a72, float a73, float a74,
            boolean a75, int a76, int a77, int a78, Object a79, Object a80, boolean a81, boolean a82,
            boolean a83, boolean a84, boolean a85, int a86, int a87, boolean a88, boolean a89, boolean a90,
            Object a91, Object a92, boolean a93, int a94, boolean a95, int a96, boolean a97, int a98,
            boolean a99, boolean a100, boolean a101, int a102, boolean a103, boolean a104, boolean a105,
            long a106, long a107, boolean a108, boolean a109, Object a110, boolean a111, boolean a112,
            boolean a113, boolean a114, int a115, Object a116, Object a117, int a118, int a119, Object a120,
            Object a121, int a122, int a123, int a124, Object a125, Object a126, Object a127, int a128,
            Object a129, long a130, Object a131, Object a132, Object a133, int m0, int m1, int m2, int m3,
            int m4) {
        this(build(null, new Object[] {a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20, a21,
                a22, a23, a24, a25, a26, a27, a28, a29, a30, a31, a32, a33, a34, a35, a36, a37, a38, a39, a40, a41,
                a42, a43, a44, a45, a46, a47, a48, a49, a50, a51, a52, a53, a54, a55, a56, a57, a58, a59, a60, a61,
                a62, a63, a64, a65, a66, a67, a68, a69, a70, a71, a72, a73, a74, a75, a76, a77, a78, a79, a80, a81,
                a82, a83, a84, a85, a86, a87, a88, a89, a90, a91, a92, a93, a94, a95, a96, a97, a98, a99, a100,
                a101, a102, a103, a104, a105, a106, a107, a108, a109, a110, a111, a112, a113, a114, a115, a116,
                a117, a118, a119, a120, a121, a122, a123, a124, a125, a126, a127, a128, a129, a130, a131, a132,
                a133},
                CTOR_PLACES, new int[] {m0, m1, m2, m3, m4}));
    }

    /** Place of each constructor argument. */
    private static final int[] CTOR_PLACES = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26,
            27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51,
            52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76,
            77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 91, 92, 93, 94, 95, 96, 97, 98, 99, 100,
            101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120,
            121, 122, 123, 124, 125, 126, 127, 130, 131, 132, 133, 134, 135};
    /** Place of each copy argument. */
    private static final int[] COPY_PLACES = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26,
            27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51,
            52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 76, 77,
            78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 91, 92, 93, 94, 95, 96, 97, 98, 99, 100, 101,
            102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 116, 117, 118, 119, 120, 121, 122,
            123, 124, 125, 126, 127, 128, 129, 130, 131, 132, 133, 134, 135};

    /** A copy: a set mask bit keeps the old value at that place, a cleared bit takes the argument (or, at places 75 and 115, the default). */
    public static KeyboardSettings copyWith(KeyboardSettings settings, int a0, int a1, boolean a2, Object a3, float a4, boolean a5, int a6,
            Object a7, int a8, boolean a9, boolean a10, int a11, int a12, boolean a13, boolean a14,
            boolean a15, int a16, boolean a17, Object a18, boolean a19, boolean a20, boolean a21, boolean a22,
            int a23, boolean a24, int a25, boolean a26, boolean a27, boolean a28, Object a29, boolean a30,
            boolean a31, int a32, boolean a33, boolean a34, Object a35, Object a36, boolean a37, boolean a38,
            boolean a39, boolean a40, long a41, long a42, int a43, int a44, int a45, int a46, Object a47,
            Object a48, Object a49, Object a50, boolean a51, int a52, int a53, int a54, Object a55, int a56,
            int a57, int a58, boolean a59, boolean a60, boolean a61, boolean a62, boolean a63, boolean a64,
            boolean a65, boolean a66, boolean a67, float a68, float a69, boolean a70, float a71, float a72,
            float a73, float a74, int a75, int a76, int a77, Object a78, Object a79, boolean a80, boolean a81,
            boolean a82, boolean a83, boolean a84, int a85, int a86, boolean a87, boolean a88, boolean a89,
            Object a90, Object a91, boolean a92, int a93, boolean a94, int a95, boolean a96, int a97,
            boolean a98, boolean a99, boolean a100, int a101, boolean a102, boolean a103, boolean a104,
            long a105, long a106, boolean a107, boolean a108, Object a109, boolean a110, boolean a111,
            boolean a112, boolean a113, Object a114, Object a115, int a116, int a117, Object a118, Object a119,
            int a120, int a121, int a122, Object a123, Object a124, Object a125, Object a126, Object a127,
            int a128, Object a129, long a130, Object a131, Object a132, Object a133, int m0, int m1, int m2,
            int m3, int m4) {
        return new KeyboardSettings(build(settings, new Object[] {a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20, a21,
                a22, a23, a24, a25, a26, a27, a28, a29, a30, a31, a32, a33, a34, a35, a36, a37, a38, a39, a40, a41,
                a42, a43, a44, a45, a46, a47, a48, a49, a50, a51, a52, a53, a54, a55, a56, a57, a58, a59, a60, a61,
                a62, a63, a64, a65, a66, a67, a68, a69, a70, a71, a72, a73, a74, a75, a76, a77, a78, a79, a80, a81,
                a82, a83, a84, a85, a86, a87, a88, a89, a90, a91, a92, a93, a94, a95, a96, a97, a98, a99, a100,
                a101, a102, a103, a104, a105, a106, a107, a108, a109, a110, a111, a112, a113, a114, a115, a116,
                a117, a118, a119, a120, a121, a122, a123, a124, a125, a126, a127, a128, a129, a130, a131, a132,
                a133},
                COPY_PLACES, new int[] {m0, m1, m2, m3, m4}));
    }

    /** Same as copyWith. */
    public static KeyboardSettings copyWith$default(KeyboardSettings settings, int a0, int a1, boolean a2, Object a3, float a4, boolean a5, int a6,
            Object a7, int a8, boolean a9, boolean a10, int a11, int a12, boolean a13, boolean a14,
            boolean a15, int a16, boolean a17, Object a18, boolean a19, boolean a20, boolean a21, boolean a22,
            int a23, boolean a24, int a25, boolean a26, boolean a27, boolean a28, Object a29, boolean a30,
            boolean a31, int a32, boolean a33, boolean a34, Object a35, Object a36, boolean a37, boolean a38,
            boolean a39, boolean a40, long a41, long a42, int a43, int a44, int a45, int a46, Object a47,
            Object a48, Object a49, Object a50, boolean a51, int a52, int a53, int a54, Object a55, int a56,
            int a57, int a58, boolean a59, boolean a60, boolean a61, boolean a62, boolean a63, boolean a64,
            boolean a65, boolean a66, boolean a67, float a68, float a69, boolean a70, float a71, float a72,
            float a73, float a74, int a75, int a76, int a77, Object a78, Object a79, boolean a80, boolean a81,
            boolean a82, boolean a83, boolean a84, int a85, int a86, boolean a87, boolean a88, boolean a89,
            Object a90, Object a91, boolean a92, int a93, boolean a94, int a95, boolean a96, int a97,
            boolean a98, boolean a99, boolean a100, int a101, boolean a102, boolean a103, boolean a104,
            long a105, long a106, boolean a107, boolean a108, Object a109, boolean a110, boolean a111,
            boolean a112, boolean a113, Object a114, Object a115, int a116, int a117, Object a118, Object a119,
            int a120, int a121, int a122, Object a123, Object a124, Object a125, Object a126, Object a127,
            int a128, Object a129, long a130, Object a131, Object a132, Object a133, int m0, int m1, int m2,
            int m3, int m4) {
        return copyWith(settings, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20, a21,
                a22, a23, a24, a25, a26, a27, a28, a29, a30, a31, a32, a33, a34, a35, a36, a37, a38, a39, a40, a41,
                a42, a43, a44, a45, a46, a47, a48, a49, a50, a51, a52, a53, a54, a55, a56, a57, a58, a59, a60, a61,
                a62, a63, a64, a65, a66, a67, a68, a69, a70, a71, a72, a73, a74, a75, a76, a77, a78, a79, a80, a81,
                a82, a83, a84, a85, a86, a87, a88, a89, a90, a91, a92, a93, a94, a95, a96, a97, a98, a99, a100,
                a101, a102, a103, a104, a105, a106, a107, a108, a109, a110, a111, a112, a113, a114, a115, a116,
                a117, a118, a119, a120, a121, a122, a123, a124, a125, a126, a127, a128, a129, a130, a131, a132,
                a133, m0, m1, m2, m3, m4);
    }

    /** Same as copyWith. */
    public static KeyboardSettings copy(KeyboardSettings settings, int a0, int a1, boolean a2, Object a3, float a4, boolean a5, int a6,
            Object a7, int a8, boolean a9, boolean a10, int a11, int a12, boolean a13, boolean a14,
            boolean a15, int a16, boolean a17, Object a18, boolean a19, boolean a20, boolean a21, boolean a22,
            int a23, boolean a24, int a25, boolean a26, boolean a27, boolean a28, Object a29, boolean a30,
            boolean a31, int a32, boolean a33, boolean a34, Object a35, Object a36, boolean a37, boolean a38,
            boolean a39, boolean a40, long a41, long a42, int a43, int a44, int a45, int a46, Object a47,
            Object a48, Object a49, Object a50, boolean a51, int a52, int a53, int a54, Object a55, int a56,
            int a57, int a58, boolean a59, boolean a60, boolean a61, boolean a62, boolean a63, boolean a64,
            boolean a65, boolean a66, boolean a67, float a68, float a69, boolean a70, float a71, float a72,
            float a73, float a74, int a75, int a76, int a77, Object a78, Object a79, boolean a80, boolean a81,
            boolean a82, boolean a83, boolean a84, int a85, int a86, boolean a87, boolean a88, boolean a89,
            Object a90, Object a91, boolean a92, int a93, boolean a94, int a95, boolean a96, int a97,
            boolean a98, boolean a99, boolean a100, int a101, boolean a102, boolean a103, boolean a104,
            long a105, long a106, boolean a107, boolean a108, Object a109, boolean a110, boolean a111,
            boolean a112, boolean a113, Object a114, Object a115, int a116, int a117, Object a118, Object a119,
            int a120, int a121, int a122, Object a123, Object a124, Object a125, Object a126, Object a127,
            int a128, Object a129, long a130, Object a131, Object a132, Object a133, int m0, int m1, int m2,
            int m3, int m4) {
        return copyWith(settings, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20, a21,
                a22, a23, a24, a25, a26, a27, a28, a29, a30, a31, a32, a33, a34, a35, a36, a37, a38, a39, a40, a41,
                a42, a43, a44, a45, a46, a47, a48, a49, a50, a51, a52, a53, a54, a55, a56, a57, a58, a59, a60, a61,
                a62, a63, a64, a65, a66, a67, a68, a69, a70, a71, a72, a73, a74, a75, a76, a77, a78, a79, a80, a81,
                a82, a83, a84, a85, a86, a87, a88, a89, a90, a91, a92, a93, a94, a95, a96, a97, a98, a99, a100,
                a101, a102, a103, a104, a105, a106, a107, a108, a109, a110, a111, a112, a113, a114, a115, a116,
                a117, a118, a119, a120, a121, a122, a123, a124, a125, a126, a127, a128, a129, a130, a131, a132,
                a133, m0, m1, m2, m3, m4);
    }

    /** Same as copyWith. */
    public static KeyboardSettings copy$default(KeyboardSettings settings, int a0, int a1, boolean a2, Object a3, float a4, boolean a5, int a6,
            Object a7, int a8, boolean a9, boolean a10, int a11, int a12, boolean a13, boolean a14,
            boolean a15, int a16, boolean a17, Object a18, boolean a19, boolean a20, boolean a21, boolean a22,
            int a23, boolean a24, int a25, boolean a26, boolean a27, boolean a28, Object a29, boolean a30,
            boolean a31, int a32, boolean a33, boolean a34, Object a35, Object a36, boolean a37, boolean a38,
            boolean a39, boolean a40, long a41, long a42, int a43, int a44, int a45, int a46, Object a47,
            Object a48, Object a49, Object a50, boolean a51, int a52, int a53, int a54, Object a55, int a56,
            int a57, int a58, boolean a59, boolean a60, boolean a61, boolean a62, boolean a63, boolean a64,
            boolean a65, boolean a66, boolean a67, float a68, float a69, boolean a70, float a71, float a72,
            float a73, float a74, int a75, int a76, int a77, Object a78, Object a79, boolean a80, boolean a81,
            boolean a82, boolean a83, boolean a84, int a85, int a86, boolean a87, boolean a88, boolean a89,
            Object a90, Object a91, boolean a92, int a93, boolean a94, int a95, boolean a96, int a97,
            boolean a98, boolean a99, boolean a100, int a101, boolean a102, boolean a103, boolean a104,
            long a105, long a106, boolean a107, boolean a108, Object a109, boolean a110, boolean a111,
            boolean a112, boolean a113, Object a114, Object a115, int a116, int a117, Object a118, Object a119,
            int a120, int a121, int a122, Object a123, Object a124, Object a125, Object a126, Object a127,
            int a128, Object a129, long a130, Object a131, Object a132, Object a133, int m0, int m1, int m2,
            int m3, int m4) {
        return copyWith(settings, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20, a21,
                a22, a23, a24, a25, a26, a27, a28, a29, a30, a31, a32, a33, a34, a35, a36, a37, a38, a39, a40, a41,
                a42, a43, a44, a45, a46, a47, a48, a49, a50, a51, a52, a53, a54, a55, a56, a57, a58, a59, a60, a61,
                a62, a63, a64, a65, a66, a67, a68, a69, a70, a71, a72, a73, a74, a75, a76, a77, a78, a79, a80, a81,
                a82, a83, a84, a85, a86, a87, a88, a89, a90, a91, a92, a93, a94, a95, a96, a97, a98, a99, a100,
                a101, a102, a103, a104, a105, a106, a107, a108, a109, a110, a111, a112, a113, a114, a115, a116,
                a117, a118, a119, a120, a121, a122, a123, a124, a125, a126, a127, a128, a129, a130, a131, a132,
                a133, m0, m1, m2, m3, m4);
    }

    /** Same as copyWith. */
    public static KeyboardSettings copyDefault(KeyboardSettings settings, int a0, int a1, boolean a2, Object a3, float a4, boolean a5, int a6,
            Object a7, int a8, boolean a9, boolean a10, int a11, int a12, boolean a13, boolean a14,
            boolean a15, int a16, boolean a17, Object a18, boolean a19, boolean a20, boolean a21, boolean a22,
            int a23, boolean a24, int a25, boolean a26, boolean a27, boolean a28, Object a29, boolean a30,
            boolean a31, int a32, boolean a33, boolean a34, Object a35, Object a36, boolean a37, boolean a38,
            boolean a39, boolean a40, long a41, long a42, int a43, int a44, int a45, int a46, Object a47,
            Object a48, Object a49, Object a50, boolean a51, int a52, int a53, int a54, Object a55, int a56,
            int a57, int a58, boolean a59, boolean a60, boolean a61, boolean a62, boolean a63, boolean a64,
            boolean a65, boolean a66, boolean a67, float a68, float a69, boolean a70, float a71, float a72,
            float a73, float a74, int a75, int a76, int a77, Object a78, Object a79, boolean a80, boolean a81,
            boolean a82, boolean a83, boolean a84, int a85, int a86, boolean a87, boolean a88, boolean a89,
            Object a90, Object a91, boolean a92, int a93, boolean a94, int a95, boolean a96, int a97,
            boolean a98, boolean a99, boolean a100, int a101, boolean a102, boolean a103, boolean a104,
            long a105, long a106, boolean a107, boolean a108, Object a109, boolean a110, boolean a111,
            boolean a112, boolean a113, Object a114, Object a115, int a116, int a117, Object a118, Object a119,
            int a120, int a121, int a122, Object a123, Object a124, Object a125, Object a126, Object a127,
            int a128, Object a129, long a130, Object a131, Object a132, Object a133, int m0, int m1, int m2,
            int m3, int m4) {
        return copyWith(settings, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20, a21,
                a22, a23, a24, a25, a26, a27, a28, a29, a30, a31, a32, a33, a34, a35, a36, a37, a38, a39, a40, a41,
                a42, a43, a44, a45, a46, a47, a48, a49, a50, a51, a52, a53, a54, a55, a56, a57, a58, a59, a60, a61,
                a62, a63, a64, a65, a66, a67, a68, a69, a70, a71, a72, a73, a74, a75, a76, a77, a78, a79, a80, a81,
                a82, a83, a84, a85, a86, a87, a88, a89, a90, a91, a92, a93, a94, a95, a96, a97, a98, a99, a100,
                a101, a102, a103, a104, a105, a106, a107, a108, a109, a110, a111, a112, a113, a114, a115, a116,
                a117, a118, a119, a120, a121, a122, a123, a124, a125, a126, a127, a128, a129, a130, a131, a132,
                a133, m0, m1, m2, m3, m4);
    }

    /** Values of a new profile: from old (or the defaults), taking the arguments whose mask bit is cleared. */
    private static Object[] build(KeyboardSettings old, Object[] args, int[] argPlaces, int[] masks) {
        Object[] v = old == null ? DEFAULTS.clone() : old.values.clone();
        boolean[] given = new boolean[PLACES];
        for (int k = 0; k < args.length; k++) {
            int place = argPlaces[k];
            given[place] = true;
            if (!isSet(masks, place)) {
                v[place] = convert(KINDS.charAt(place), args[k], DEFAULTS[place]);
            }
        }
        for (int place = 0; place < PLACES; place++) {
            if (!given[place] && !isSet(masks, place)) {
                v[place] = DEFAULTS[place];
            }
        }
        return v;
    }

    private static boolean isSet(int[] masks, int place) {
        return ((masks[place >> 5] >>> (place & 31)) & 1) != 0;
    }

    /** Index of the value that a field name (or one of its other names) reads. */
    private static int indexOf(String name) {
        for (int i = 0; i < ALIASES.length; i += 2) {
            if (ALIASES[i].equals(name)) {
                name = ALIASES[i + 1];
                break;
            }
        }
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** A copy with one value replaced, named by its field name (as Kotlin's copy(name = value)). */
    public KeyboardSettings with(String name, Object value) {
        Object[] v = values.clone();
        int i = indexOf(name);
        v[i] = convert(KINDS.charAt(i), value, DEFAULTS[i]);
        return new KeyboardSettings(v);
    }

    /** The value in the form its kind keeps; null becomes the default. */
    private static Object convert(char kind, Object value, Object fallback) {
        if (value == null) {
            return fallback;
        }
        switch (kind) {
            case 'S':
                return value.toString();
            case 'L':
                return Collections.unmodifiableList(new ArrayList<>(strings(value)));
            case 'T':
                return Collections.unmodifiableSet(new LinkedHashSet<>(strings(value)));
            case 'M':
            case 'N': {
                LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    map.put(String.valueOf(e.getKey()), e.getValue());
                }
                return Collections.unmodifiableMap(map);
            }
            default:
                return value;
        }
    }

    private static List<String> strings(Object value) {
        ArrayList<String> out = new ArrayList<>();
        for (Object o : (Iterable<?>) value) {
            if (o != null) {
                out.add(o.toString());
            }
        }
        return out;
    }

    /** Reads every value from the preferences under its key; a missing or mistyped one keeps its default. */
    public static KeyboardSettings load(SharedPreferences prefs) {
        Object[] v = DEFAULTS.clone();
        Map<String, ?> all = prefs.getAll();
        for (int i = 0; i < v.length; i++) {
            Object stored = all.get(KEYS[i]);
            if (stored != null) {
                try {
                    v[i] = fromStored(KINDS.charAt(i), stored, DEFAULTS[i]);
                } catch (JSONException | ClassCastException e) {
                    v[i] = DEFAULTS[i];
                }
            }
        }
        return new KeyboardSettings(v);
    }

    private static Object fromStored(char kind, Object stored, Object fallback) throws JSONException {
        switch (kind) {
            case 'I':
                return stored instanceof Number ? ((Number) stored).intValue() : fallback;
            case 'Z':
                return stored instanceof Boolean ? stored : fallback;
            case 'F':
                return stored instanceof Number ? ((Number) stored).floatValue() : fallback;
            case 'J':
                return stored instanceof Number ? ((Number) stored).longValue() : fallback;
            case 'S':
                return stored instanceof String ? stored : fallback;
            case 'L':
            case 'T': {
                if (stored instanceof Set) {
                    return convert(kind, stored, fallback);
                }
                if (!(stored instanceof String)) {
                    return fallback;
                }
                JSONArray array = new JSONArray((String) stored);
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.getString(i));
                }
                return convert(kind, list, fallback);
            }
            default: {
                if (!(stored instanceof String)) {
                    return fallback;
                }
                JSONObject object = new JSONObject((String) stored);
                LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                java.util.Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    map.put(key, kind == 'M' ? (Object) object.getInt(key) : object.getString(key));
                }
                return Collections.unmodifiableMap(map);
            }
        }
    }

    /** Writes every value to the preferences under its key: sets as string sets, lists and maps as JSON text. */
    public void save(SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        for (int i = 0; i < values.length; i++) {
            String key = KEYS[i];
            Object value = values[i];
            switch (KINDS.charAt(i)) {
                case 'I':
                    editor.putInt(key, (Integer) value);
                    break;
                case 'Z':
                    editor.putBoolean(key, (Boolean) value);
                    break;
                case 'F':
                    editor.putFloat(key, (Float) value);
                    break;
                case 'J':
                    editor.putLong(key, (Long) value);
                    break;
                case 'S':
                    editor.putString(key, (String) value);
                    break;
                case 'T':
                    editor.putStringSet(key, new LinkedHashSet<>(strings(value)));
                    break;
                case 'L':
                    editor.putString(key, new JSONArray((Collection<?>) value).toString());
                    break;
                default:
                    editor.putString(key, new JSONObject((Map<?, ?>) value).toString());
                    break;
            }
        }
        editor.apply();
    }

    /** An equal copy. */
    public KeyboardSettings copy() {
        return new KeyboardSettings(values.clone());
    }

    /** The same settings with another colour theme. */
    public KeyboardSettings withTheme(String theme) {
        return with("colorTheme", theme);
    }

    /** The same settings with another language list. */
    public KeyboardSettings withLanguages(List<String> languages) {
        return with("languages", languages);
    }

    /** The same settings with the imported theme as colour theme. */
    public KeyboardSettings mergeFrom(Blueprint blueprint) {
        return with("colorTheme", blueprint.themeId());
    }

    /** The same settings with the theme picked from the theme list. */
    public KeyboardSettings withBlueprint(Blueprint blueprint) {
        return with("colorTheme", blueprint.themeId());
    }

    /** What a reset of the settings keeps: what was bought, the points, codes and usage times. */
    private static final String[] KEPT_ON_RESET = {
            "wordsEditedAt", "statsResetAt", "learnedResetAt", "bonusTotal", "signatureThemes",
            "themeVersions", "signatureSpent", "signatureBonus", "codesUsed", "revealedCollections",
            "stickersOwned", "stickersMine", "customKeysOwned", "customSpent", "triedThemes", "onboardingDone"};

    /**
     * Every setting back to its default (DispatchAction kind 9, the reset dialog), keeping the
     * values named in KEPT_ON_RESET from settings.
     */
    public static KeyboardSettings resetKeepingOwned(KeyboardSettings settings) {
        Object[] v = DEFAULTS.clone();
        for (String name : KEPT_ON_RESET) {
            int i = indexOf(name);
            v[i] = settings.values[i];
        }
        return new KeyboardSettings(v);
    }

    /** The same settings with the custom background switched on or off. */
    public KeyboardSettings withGrabberResponsive(boolean on) {
        return with("customBackground", on);
    }

    /** The same settings showing the theme on trial. */
    public KeyboardSettings startTrial(String theme) {
        return with("colorTheme", theme);
    }

    /** The settings that a theme's previews and the keyboard draw with: the user's own keycap and lights stay. */
    public KeyboardSettings resetTheme() {
        return copy();
    }

    /** The same settings with the item of this key (a sticker "stk_..." or a keycap) applied. */
    public KeyboardSettings forKey(String key) {
        // A palette or blueprint theme (the support card's key, which its Apply button sets with
        // withTheme) becomes the colour theme.
        if (ColorTheme.paletteLevels.containsKey(key) || key.startsWith("bp:")) {
            return withTheme(key);
        }
        return key.startsWith("stk_") ? with("stickerApplied", key) : with("keycap", key);
    }

    // The code keeps no difference between these views and the settings themselves.
    public KeyboardSettings previewConfig() {
        return copy();
    }

    public KeyboardSettings forPreview() {
        return copy();
    }

    public KeyboardSettings normalized() {
        return copy();
    }

    public KeyboardSettings sanitized() {
        return copy();
    }

    public KeyboardSettings d() {
        return copy();
    }

    public String themeId() {
        return colorTheme;
    }

    /** Whether the colour theme is one bought with points. */
    public boolean isThemeUnlocked() {
        return signatureThemes.contains(colorTheme);
    }

    /** Whether the key lights are on. */
    public boolean isGlowing() {
        return !rgbMode.isEmpty() && !"off".equals(rgbMode);
    }

    /** Points left for unlocks: the two counts and the bonus, less what was spent; never below 0. */
    public static int maxLimit(KeyboardSettings settings, int first, int second) {
        long left = (long) first + second + settings.signatureBonus - settings.signatureSpent - settings.customSpent;
        return (int) Math.max(0L, Math.min(Integer.MAX_VALUE, left));
    }

    public static int access$maxLimit(KeyboardSettings settings, int first, int second) {
        return maxLimit(settings, first, second);
    }

    public static int valueAt(KeyboardSettings settings, int first, int second) {
        return maxLimit(settings, first, second);
    }

    public static int forLayout(KeyboardSettings settings, int first, int second) {
        return maxLimit(settings, first, second);
    }

    /** The code names no field for these two values, so the same settings come back. */
    public static KeyboardSettings withElapsed(KeyboardSettings settings, int first, int second) {
        return settings;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyboardSettings && Arrays.equals(values, ((KeyboardSettings) other).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("KeyboardSettings(");
        for (int i = 0; i < values.length; i++) {
            out.append(i == 0 ? "" : ", ").append(KEYS[i]).append('=').append(values[i]);
        }
        return out.append(')').toString();
    }
}
