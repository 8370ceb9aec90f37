/*
 * Builds the summary lines for one settings overview group and hands each one to
 * SettingsScreensKt.SettingItem, together with the shared state and theme. In mode 0 it turns many
 * keyboard values into short strings: the KeyboardSettings flags, the correction level, the
 * layout, the languages, the optional translation model states, emoji, toolbar, the learned-word
 * count and the clipboard expiry. In mode 1 it summarises typing statistics and the app theme.
 * Each optional label is either a resource string or null, and those nulls decide how the parts
 * are joined. Both branches return X2.l_2.a.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.briravo.bramskeyboard.text.BergamotEngine;

import app.util.ComposeGroups;
import app.core.LayoutUtils;
import app.dict.LanguagePacks;
import app.dict.TranslatorManager;
import app.emoji.SkinTones;
import app.keyboard.VoiceUiUtils;
import app.theme.KeyboardSettings;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Content of a settings overview group; {@code mode} 0 fills the keyboard group,
 * any other value the statistics and appearance group.
 */
public final class SettingsGroupContent4 implements k3.f_2 {

    /**
     * Fixed by the constructor used: 1 when built with a NumberFormat, 0 when built with the
     * word-count holder. e switches on it to pick the rows to emit.
     */
    public final int mode;
    public final KeyboardSettings settings;
    public final Context context;
    /**
     * In mode 0 this is the quantity for the words item's second plural string. In mode 1 it is
     * the number shown in the statistics summary.
     */
    public final int count;
    /**
     * Holds a NumberFormat in mode 1 and an L.X_2 in mode 0. e casts it to the type that matches
     * mode, so the two must stay paired as the constructors set them.
     */
    public final Object source;
    public final BaseColors state;
    public final KeyboardScreenConfig theme;

    /**
     * Builds the mode 1 content. numberFormat is stored in source and later formats count for the
     * statistics summary.
     */
    public SettingsGroupContent4(KeyboardSettings settings, Context context, int count, NumberFormat numberFormat, BaseColors state, KeyboardScreenConfig theme) {
        this.mode = 1;
        this.settings = settings;
        this.context = context;
        this.count = count;
        this.source = numberFormat;
        this.state = state;
        this.theme = theme;
    }

    /**
     * Builds the mode 0 content. wordCount is stored in source and is read for the learned-word
     * prefix each time e runs.
     */
    public SettingsGroupContent4(KeyboardSettings settings, Context context, int count, BaseColors state, KeyboardScreenConfig theme, L.X_2 wordCount) {
        this.mode = 0;
        this.settings = settings;
        this.context = context;
        this.count = count;
        this.state = state;
        this.theme = theme;
        this.source = wordCount;
    }

    /**
     * Called with the group scope, the composer and a changed mask. It emits the SettingItem rows
     * of the selected mode in a fixed order, then returns X2.l_2.a.
     */
    @Override
    public final Object e(Object scope, Object composerArg, Object changed) {
        switch (mode) {
            case 0: {
                final int dirty = ((Number) changed).intValue();
                z.v_2 settingsGroupScope = (z.v_2) scope;

                L.o_2 composer = (L.o_2) composerArg;
                l3.i_2.e(settingsGroupScope, "$this$SettingsGroup");
                // The rows are built unless dirty has the 16 bit set and the 1 bit clear and
                // composer.D() is true. For example, dirty 16 gives 16 & 17 = 16 and defers to
                // D(), while dirty 17 gives 17 and always builds. The skipped case calls
                // composer.Q() instead.
                if ((dirty & 17) != 16 || !composer.D()) {
                    String swipeLabel;
                    // Each enabled feature contributes its label and a disabled one yields null.
                    // The null branch still makes a W call with its own key followed by r(false),
                    // as every optional label below does.
                    if (this.settings.swipeTyping) {
                        swipeLabel = LayoutUtils.groupedString(composer, 1497188983, 2131822452, composer, false);
                    } else {
                        composer.W(-831743032);
                        composer.r(false);
                        swipeLabel = null;
                    }

                    String voiceLabel;
                    if (this.settings.voiceEnabled) {
                        voiceLabel = LayoutUtils.groupedString(composer, 1497191735, 2131822458, composer, false);
                    } else {
                        composer.W(-831657720);
                        composer.r(false);
                        voiceLabel = null;
                    }

                    String autoCapLabel;
                    if (this.settings.autoCap) {
                        autoCapLabel = LayoutUtils.groupedString(composer, 1497194329, 2131822436, composer, false);
                    } else {
                        composer.W(-831575384);
                        composer.r(false);
                        autoCapLabel = null;
                    }

                    // Built from all three labels, including the nulls left by disabled features.
                    List typingParts = Y2.l_2.G0(new String[]{swipeLabel, voiceLabel, autoCapLabel});
                    SettingCategory typing = SettingCategory.TYPING;
                    String typingSummary;
                    // When the list is empty, a single fallback string is shown instead of a
                    // joined list.
                    if (typingParts.isEmpty()) {
                        typingSummary = LayoutUtils.groupedString(composer, 1497199578, 2131822453, composer, false);
                    } else {
                        composer.W(1497202424);
                        composer.r(false);
                        // Enabled labels are joined with ", ". For example, two enabled features
                        // give "A, B" before the first letter is capitalised.
                        typingSummary = Y2.m_2.u0(typingParts, ", ", null, null, null, 62);
                        if (typingSummary.length() > 0) {
                            // Capitalise the first enabled feature
                            String first = String.valueOf(i3.a_2.v(typingSummary.charAt(0)));
                            String rest = typingSummary.substring(1);
                            l3.i_2.d(rest, "substring(...)");
                            typingSummary = first + rest;
                        }
                    }

                    SettingsScreensKt.SettingItem(this.state, this.theme, typing, typingSummary, composer);

                    // Resource ids for correction levels 0, 1 and 2, picked by position.
                    List levelLabels = Y2.l_2.t0(new Integer[]{2131821201, 2131821199, 2131821197});
                    int level = this.settings.correctionLevel;
                    int levelLabel;
                    // A level outside 0 to 2, such as -1 or 3, falls back to the same id as level
                    // 1 instead of throwing.
                    if (level >= 0 && level < levelLabels.size()) {
                        levelLabel = ((Number) levelLabels.get(level)).intValue();
                    } else {
                        levelLabel = 2131821199;
                    }

                    String suggestionsLabel;
                    if (this.settings.showSuggestions) {
                        suggestionsLabel = LayoutUtils.groupedString(composer, 1497212765, 2131822451, composer, false);
                    } else {
                        composer.W(-831000024);
                        composer.r(false);
                        suggestionsLabel = null;
                    }

                    String emojiSuggestionsLabel;
                    if (this.settings.emojiSuggestions) {
                        emojiSuggestionsLabel = LayoutUtils.groupedString(composer, 1497215831, 2131822439, composer, false);
                    } else {
                        composer.W(-830910744);
                        composer.r(false);
                        emojiSuggestionsLabel = null;
                    }

                    // Suggestion and emoji-suggestion labels, each null when its setting is off.
                    List itemParts = Y2.l_2.G0(new String[]{suggestionsLabel, emojiSuggestionsLabel});
                    SettingCategory correction = SettingCategory.CORRECTION;
                    List levelPart = VoiceUiUtils.singletonListOf(i2.e_2.i(levelLabel, composer));
                    // An empty join result becomes null so that the loop below can drop it.
                    String extras = Y2.m_2.u0(itemParts, ", ", null, null, null, 62);
                    ArrayList correctionParts = Y2.m_2.D0(levelPart, extras.length() <= 0 ? null : extras);
                    ArrayList nonNullParts = new ArrayList<>();
                    Iterator parts = correctionParts.iterator();

                    // Keeps only non-null parts, so the level text appears alone when neither
                    // suggestion label is set.
                    while (parts.hasNext()) {
                        Object part = parts.next();
                        if (part != null) {
                            nonNullParts.add(part);
                        }
                    }

                    // Level text and extras are joined with a middle dot, for example "L · A, B".
                    SettingsScreensKt.SettingItem(this.state, this.theme, correction, Y2.m_2.u0(nonNullParts, " · ", null, null, null, 62), composer);

                    SettingCategory layout = SettingCategory.LAYOUT;
                    // Looks up the layout's label resource by keyboardLayout. An unknown layout
                    // passes a null summary to SettingItem.
                    Number layoutRes = (Integer) ((Map) SettingsScreensKt.layoutLabels).get(this.settings.keyboardLayout);
                    String layoutLabel;
                    if (layoutRes == null) {
                        composer.W(-830657102);
                        composer.r(false);
                        layoutLabel = null;
                    } else {
                        composer.W(-830657101);
                        layoutLabel = i2.e_2.i(layoutRes.intValue(), composer);
                        composer.r(false);
                    }

                    SettingsScreensKt.SettingItem(this.state, this.theme, layout, layoutLabel, composer);
                    composer.W(1849434622);
                    // The formatter is created only when L() returns the sentinel L.k_2.a and is
                    // then handed to i0. Later calls get the stored instance back instead of
                    // allocating a new one.
                    Object remembered = composer.L();
                    L.S_2 empty = L.k_2.a;
                    if (remembered == empty) {
                        remembered = new LabelFormatter(26);
                        composer.i0(remembered);
                    }

                    k3.c_2 languageName = (k3.c_2) remembered;
                    composer.r(false);
                    // Language codes from settings are joined with ", " through the remembered
                    // formatter.
                    String languagesLabel = Y2.m_2.u0(this.settings.languages, ", ", null, null, languageName, 30);
                    SettingCategory languages = SettingCategory.LANGUAGES;
                    composer.W(1497234714);
                    composer.r(false);
                    SettingsScreensKt.SettingItem(this.state, this.theme, languages, languagesLabel, composer);
                    // The translation row exists only when BergamotEngine reports that it is
                    // available; otherwise only the W call runs. The r(false) after this if/else
                    // runs for either arm.
                    if (BergamotEngine.isAvailable()) {
                        Object cached = ComposeGroups.rememberedInGroup(composer, -830260859, 1849434622);
                        // The manager is made once for this stored slot. Its language states are
                        // refreshed when it is created and not again here.
                        if (cached == empty) {
                            l3.i_2.e(this.context, "context");
                            Activity activity;
                            // Only an Activity context can create the manager. Any other context
                            // stores null, which makes every language count as not ready.
                            if (this.context instanceof Activity) {
                                activity = (Activity) this.context;
                            } else {
                                activity = null;
                            }

                            if (activity != null) {
                                LanguageModelManager manager = new LanguageModelManager(activity);
                                manager.refreshLanguageStates();
                                cached = manager;
                            } else {
                                cached = null;
                            }

                            composer.i0(cached);
                        }

                        LanguageModelManager modelManager = (LanguageModelManager) cached;
                        composer.r(false);
                        List downloadable = TranslatorManager.keyboardLanguages;
                        List all = LanguagePacks.availableLanguages(this.context);
                        // Languages whose translation model is already on the device
                        ArrayList ready = new ArrayList<>();
                        // A language counts as ready only when its state object is a
                        // StickerDefaults instance. A missing state or a null manager leaves it
                        // out.
                        for (Object language : all) {
                            String code = (String) language;
                            V.w_2 states;
                            LanguageState languageState;
                            if (modelManager != null && (states = modelManager.languageStates) != null) {
                                languageState = (LanguageState) states.get(code);
                            } else {
                                languageState = null;
                            }

                            if (languageState instanceof StickerDefaults) {
                                ready.add(language);
                            }
                        }

                        downloadable = TranslatorManager.keyboardLanguages;
                        // Missing languages are the available ones minus the ready ones; for
                        // example, 5 available with 2 ready gives 3. availableLanguages is called
                        // a second time for this count.
                        int missing = LanguagePacks.availableLanguages(this.context).size() - ready.size();
                        SettingCategory translation = SettingCategory.TRANSLATION;
                        // An empty ready list becomes null so that the ready summary is skipped.
                        if (ready.isEmpty()) {
                            ready = null;
                        }

                        String readySummary;
                        if (ready == null) {
                            composer.W(-829700225);
                            composer.r(false);
                            readySummary = null;
                        } else {
                            Object formatter = ComposeGroups.rememberedInGroup(composer, -829700224, 1849434622);
                            if (formatter == empty) {
                                formatter = new LabelFormatter(27);
                                composer.i0(formatter);
                            }

                            Object[] formatArgs = new Object[1];
                            k3.c_2 joined = (k3.c_2) formatter;
                            composer.r(false);
                            // Ready languages are joined with ", " through the second remembered
                            // formatter and passed as the single format argument.
                            formatArgs[0] = Y2.m_2.u0(ready, ", ", null, null, joined, 30);
                            readySummary = i2.e_2.j(2131822456, formatArgs, composer);
                            composer.r(false);
                        }

                        Integer missingCount = missing;
                        // A count of zero or less drops the missing summary.
                        if (missing <= 0) {
                            missingCount = null;
                        }

                        String missingSummary;
                        if (missingCount == null) {
                            composer.W(-829444816);
                            composer.r(false);
                            missingSummary = null;
                        } else {
                            composer.W(-829444815);
                            missingSummary = i2.e_2.j(2131822455, new Object[]{missingCount.intValue()}, composer);
                            composer.r(false);
                        }

                        // Ready and missing summaries are joined with a middle dot, leaving just
                        // one of them when the other is null.
                        SettingsScreensKt.SettingItem(this.state, this.theme, translation, Y2.m_2.u0(Y2.l_2.G0(new String[]{readySummary, missingSummary}), " · ", null, null, null, 62), composer);
                    } else {
                        composer.W(-911865011);
                    }

                    composer.r(false);
                    // emojiStyle indexes this three-element list directly, so it must be 0, 1 or
                    // 2. emojiTone is likewise used to look up SkinTones.labels.
                    List emojiStyles = Y2.l_2.t0(new Integer[]{2131821312, 2131821307, 2131821306});
                    SettingsScreensKt.SettingItem(this.state, this.theme, SettingCategory.EMOJI,
                            i2.e_2.i(((Number) emojiStyles.get(this.settings.emojiStyle)).intValue(), composer) + " · " + SkinTones.labels.get(this.settings.emojiTone), composer);
                    // Formats the number of selected toolbar tools together with the constant 6.
                    SettingsScreensKt.SettingItem(this.state, this.theme, SettingCategory.TOOLBAR, i2.e_2.j(2131822454, new Object[]{this.settings.toolbarTools.size(), 6}, composer), composer);
                    SettingCategory words = SettingCategory.WORDS;
                    L.U0_2 wordCount = (L.X_2) this.source;
                    // wordCount is read here and read again for the plural. A negative value
                    // leaves out the learned-word prefix.
                    int learned = ((Number) wordCount.getValue()).intValue();
                    String learnedPrefix;
                    if (learned >= 0) {
                        Resources res = this.context.getResources();
                        l3.i_2.d(res, "getResources(...)");
                        // The learned count fills both count positions of getPluralString, and the
                        // result gets a " · " suffix. For example, 12 learned words yield the
                        // plural for 12 followed by " · ".
                        learnedPrefix = SettingsScreensKt.getPluralString(res, 2131689483, ((Number) wordCount.getValue()).intValue(),
                                ((Number) wordCount.getValue()).intValue()).concat(" · ");
                    } else {
                        learnedPrefix = "";
                    }

                    Resources res = this.context.getResources();
                    l3.i_2.d(res, "getResources(...)");
                    // The learned prefix, which may be empty, is concatenated with the plural for
                    // count.
                    SettingsScreensKt.SettingItem(this.state, this.theme, words, LayoutUtils.concat(learnedPrefix, SettingsScreensKt.getPluralString(res, 2131689482, this.count, this.count)), composer);
                    List expiryOptions = KeyboardSettings.REMINDER_MINUTES;
                    // The string array is indexed by the position of clipboardExpiryMinutes in
                    // REMINDER_MINUTES, and a minute value not in that list gives an indexOf of
                    // -1. A null result from I0 is replaced by an empty string.
                    String expiryLabel = (String) Y2.l_2.I0(i2.c_2.h(composer).getStringArray(2130903041), expiryOptions.indexOf(this.settings.clipboardExpiryMinutes));
                    String clipLabel = expiryLabel != null ? expiryLabel : "";

                    SettingsScreensKt.SettingItem(this.state, this.theme, SettingCategory.CLIPBOARD, i2.e_2.j(2131822438, new Object[]{clipLabel}, composer), composer);
                } else {
                    composer.Q();
                }

                return X2.l_2.a;
            }
            default: {
                // Same skip rule as mode 0: the rows are built unless the 16 bit is set, the 1 bit
                // is clear and composer.D() is true.
                final int dirty = ((Number) changed).intValue();
                z.v_2 settingsGroupScope = (z.v_2) scope;

                L.o_2 composer = (L.o_2) composerArg;
                l3.i_2.e(settingsGroupScope, "$this$SettingsGroup");
                if ((dirty & 17) != 16 || !composer.D()) {
                    SettingCategory stats = SettingCategory.STATS;
                    String statsSummary;
                    // With statistics off, a fixed disabled label is shown. Otherwise count is
                    // formatted by the NumberFormat in source and placed in a plural string chosen
                    // by count, which fills the summary's single argument.
                    if (!this.settings.typingStats) {
                        statsSummary = LayoutUtils.groupedString(composer, -1226543142, 2131822450, composer, false);
                    } else {
                        composer.W(-1226541021);
                        Object[] formatArgs = new Object[1];
                        Resources res = this.context.getResources();
                        Object[] pluralArgs = new Object[1];
                        Integer boxedCount = this.count;
                        pluralArgs[0] = ((NumberFormat) this.source).format(boxedCount);
                        formatArgs[0] = SettingsScreensKt.getPluralString(res, 2131689475, this.count, pluralArgs);
                        statsSummary = i2.e_2.j(2131822449, formatArgs, composer);
                        composer.r(false);
                    }

                    SettingsScreensKt.SettingItem(this.state, this.theme, stats, statsSummary, composer);
                    SettingCategory appearance = SettingCategory.APP_APPEARANCE;
                    int appTheme = this.settings.appTheme;
                    int themeLabel;
                    // appTheme 2 and 3 have their own labels. Every other value, including 0, 1
                    // and out-of-range values, uses the default label.
                    switch (appTheme) {
                        case 2:
                            themeLabel = 2131820653;
                            break;
                        case 3:
                            themeLabel = 2131820651;
                            break;
                        default:
                            themeLabel = 2131820655;
                    }

                    SettingsScreensKt.SettingItem(this.state, this.theme, appearance, i2.e_2.i(themeLabel, composer), composer);
                } else {
                    composer.Q();
                }

                return X2.l_2.a;
            }
        }
    }
}
