/*
 * Renders one block of a keyboard settings screen per instance: invoke() switches on variant and
 * either draws the block inline or hands it to a private helper. Each block reads the shared
 * KeyboardSettings and draws rows, toggles, list sections and sliders in the shared ColorTheme,
 * wiring every control to a callback built around onChange. Every block follows the same protocol
 * with the Composer: skip the whole body when the changed mask and getSkipping() allow it,
 * otherwise open and close balanced groups around each remembered callback and each conditional
 * branch. Callbacks are cached in composer slots and rebuilt only when onChange, the settings
 * instance or a few extra keys differ from the previous pass. The object keeps no mutable state;
 * every change leaves through onChange.
 */
package app.ui;

import android.content.res.Configuration;
import android.os.Build;

import app.animation.AnimatedScope;
import app.checks.Intrinsics;
import app.collections.ArrayUtils;
import app.collections.CollectionUtils;
import app.collections.ListUtils;
import app.collections.MapsKt;
import app.collections.MathUtil;
import app.core.Unit;
import app.data.CandidateUtils;
import app.keyboard2.SemanticsFunction;
import app.frame.ComposeLayoutLambda;
import app.frame.Composer;
import app.frame.ComposerCompanion;
import app.frame.ComposerKt;
import app.frame.EmptyMarker;
import app.frame.MutableState;
import app.frame.PersistentCompositionLocalMap;
import app.functions.ComposableFunction3;
import app.functions.Function1;
import app.functions.ValueLambda;
import app.graphics.ColorOps;
import app.graphics.ColorUtils;
import app.core.LayoutUtils;
import app.lambda.ComposableLambdaImpl;
import app.layout.Arrangement;
import app.layout.BoxMeasurePolicy;
import app.layout.ColumnLayout;
import app.layout.PanelScope;
import app.layout.SpacedArrangement;
import app.lists.NodeUtils;
import app.measure.LayoutNodeFactory;
import app.measure.MeasurePolicy;
import app.modifier.Alignment;
import app.modifier.EmptyModifier;
import app.modifier.Modifier;
import app.node.ComposeNode;
import app.node.Function2;
import app.node.StaticNodeApplier;
import app.platform.AndroidCompositionLocals;
import app.ranges.FloatRange;
import app.resources.StringResources;
import app.text.TextComposable;
import app.theme.Blueprint;
import app.theme.BlueprintStore;
import app.theme.ColorTheme;
import app.theme.KeyboardSettings;
import app.theme.ImageSizes;
import app.util.MathUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One instance draws one block and is passed around as a three-argument composable function. The
 * receiver is a PanelScope for variants 0 to 17 and an AnimatedScope for variant 18 and the
 * default branch, so each variant must be invoked with its matching scope type or the cast at the
 * top of that branch throws ClassCastException before anything is drawn.
 */
public final class SettingsPageContent implements ComposableFunction3 {
    // Selects which settings block invoke() renders.
    public final int variant;
    /**
     * Supplies every color used here: mutedTextColor feeds hint text, divider lines and the
     * color-locked notice, and headerColor feeds the dictionary heading. All ARGB ints are
     * converted through ColorUtils.fromArgb at the point of use, so a new theme object changes
     * colors only on the next pass that is not skipped.
     */
    public final ColorTheme colorScheme;
    /**
     * Snapshot the blocks read for every displayed value. It is compared by identity
     * (changedInstance) when deciding whether to rebuild callbacks, so handing in a new instance
     * rebuilds every cached callback, while mutating the same instance in place leaves the old
     * callbacks in their slots.
     */
    public final KeyboardSettings settings;
    /**
     * Sink for every setting change. Each control's callback is built around it together with
     * settings, and it is a key of every remembered callback, so passing a different function
     * object rebuilds them all on the next recomposed pass.
     */
    public final Function1 onChange;

    /**
     * Stores the four arguments as given, with no null checks. The parameter order differs from
     * the field order (variant comes last), which matters when adding call sites that pass all
     * four positionally.
     */
    public SettingsPageContent(ColorTheme colorScheme, KeyboardSettings settings, Function1 onChange, int variant) {
        this.variant = variant;
        this.colorScheme = colorScheme;
        this.settings = settings;
        this.onChange = onChange;
    }

    /**
     * The statistics screen whose reset dialog variant 23 fills (StorageSectionContent); null for
     * the other variants.
     */
    public KeyboardScreenConfig config;

    /**
     * As the statistics section builds it: the screen's config, whose preview palette and settings
     * stand for the theme and settings of the other variants; no onChange.
     */
    public SettingsPageContent(KeyboardScreenConfig config, int variant) {
        this.variant = variant;
        this.colorScheme = config.previewPalette;
        this.settings = config.settings;
        this.onChange = null;
        this.config = config;
    }

    /**
     * Variant 23, the content of the statistics reset dialog (the message above it says all
     * statistics go): one line in the error colour of config.base saying that it can't be undone.
     */
    private final Object resetNotice(Object receiver, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposable.Text(StringResources.get(2131820578, composer), null, this.config.base.error,
                    MathUtil.sp(13), null, null, 0L, null, null, MathUtil.sp(19), 0, false, 0, 0, null, null, composer,
                    3072, 6, 130034);
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a list section for the candidate mode, bound to settings.candidateMode, and a hint
     * line below it. Called from invoke() for variant 5 with a PanelScope receiver.
     */
    private final Object candidateModePanel(Object receiver, Object composerArg, Object changedArg) {
        PanelScope scope = (PanelScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkParameter(scope, "$this$Panel");
        // (changed & 0x11) == 16 holds only when bit 0x10 is set and bit 0x01 is clear, for
        // example changed = 16 or 48 but not 0 or 17. Only when that holds and getSkipping() also
        // returns true does the composer jump to the end of the group, leaving the output and
        // remembered callbacks from the previous pass in place; any other combination recomposes
        // the whole body.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ArrayList modes = CandidateUtils.modes;
            KeyboardSettings settings = this.settings;
            // The remembered callback lives in its own small replace group that end(false) closes
            // right after, so the rememberedValue slot is read at the same position on every pass
            // regardless of what the surrounding block draws.
            composer.startReplaceGroup(-1633490746);
            Function1 onChange = this.onChange;
            // Uses the non-short-circuit | so both changed() and changedInstance() are called on
            // every pass; with || the second call would be skipped whenever the first returned
            // true, and the sequence of calls seen by the composer would then vary between passes.
            boolean invalid = composer.changed(onChange) | composer.changedInstance(settings);
            Object callback = composer.rememberedValue();
            // A new callback is built on the first pass, when the slot still holds
            // ComposerCompanion.Empty, or when onChange or the settings instance changed;
            // otherwise the stored object is reused, so the list section receives the very same
            // callback instance as last time.
            if (invalid || callback == ComposerCompanion.Empty) {
                callback = new StateUpdateLambda2(onChange, settings, 0);
                composer.updateRememberedValue(callback);
            }
            Function1 onSelect = (Function1) callback;
            composer.end(false);
            ColorTheme theme = colorScheme;
            // The highlighted entry is settings.candidateMode used as an index into the shared
            // CandidateUtils.modes list; a mode of 2 highlights the third entry. No range check
            // happens here, so a stored value beyond the list size is passed on unchanged.
            UnitsKt.showListSection(theme, modes, settings.candidateMode, null, onSelect, composer, 0, 8);
            // Hint line in the muted text color at 13 sp with a 19 sp line height, the same
            // styling used for most hints in this class; the text comes from a string resource
            // resolved through the composer.
            TextComposable.Text(StringResources.get(2131821316, composer), null, ColorUtils.fromArgb(theme.mutedTextColor),
                    MathUtil.sp(13), null, null, 0L, null, null, MathUtil.sp(19), 0, false, 0, 0, null, null, composer,
                    3072, 6, 130034);
        }
        return Unit.INSTANCE;
    }

    /**
     * Section with a single toggle bound to settings.suggestionsEnabled. The receiver is checked
     * under the Section label, not Panel, and invoke() routes variant 6 here.
     */
    private final Object suggestionsSection(Object receiver, Object composerArg, Object changedArg) {
        PanelScope scope = (PanelScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkParameter(scope, "$this$Section");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = StringResources.get(2131821293, composer);
            String summary = StringResources.get(2131821294, composer);
            KeyboardSettings settings = this.settings;
            Integer icon = 2131231042;
            composer.startReplaceGroup(-1633490746);
            Function1 onChange = this.onChange;
            boolean invalid = composer.changed(onChange) | composer.changedInstance(settings);
            Object callback = composer.rememberedValue();
            if (invalid || callback == ComposerCompanion.Empty) {
                // Within each updater class (StateUpdater, StateUpdateLambda2,
                // WidgetSettingsUpdater) no integer argument repeats anywhere in this file;
                // toggles and list sections pass onChange before settings, while slider callbacks
                // elsewhere pass settings first.
                callback = new StateUpdater(onChange, settings, 22);
                composer.updateRememberedValue(callback);
            }
            Function1 onToggle = (Function1) callback;
            composer.end(false);
            // The toggle shows settings.suggestionsEnabled directly and keeps no local copy, so
            // after a tap the visible state only changes once onChange leads to a new settings
            // snapshot and this block recomposes.
            UnitsKt.showSettingItem(colorScheme, title, summary, settings.suggestionsEnabled, false, null, icon, null, null,
                    false, 0, onToggle, composer, 0, 0, 8112);
        }
        return Unit.INSTANCE;
    }

    /**
     * Two-option list mapping settings.compactSuggestions onto indexes 0 and 1, followed by a hint
     * line. Called for variant 7.
     */
    private final Object suggestionStylePanel(Object receiver, Object composerArg, Object changedArg) {
        PanelScope scope = (PanelScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkParameter(scope, "$this$Panel");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both labels are resolved on every non-skipped pass; their order fixes the meaning of
            // the index, so the first string corresponds to compactSuggestions false and the
            // second to true.
            List options = ArrayUtils.asList(new String[]{StringResources.get(2131821299, composer),
                    StringResources.get(2131821300, composer)});
            KeyboardSettings settings = this.settings;
            composer.startReplaceGroup(-1633490746);
            Function1 onChange = this.onChange;
            boolean invalid = composer.changed(onChange) | composer.changedInstance(settings);
            Object callback = composer.rememberedValue();
            if (invalid || callback == ComposerCompanion.Empty) {
                callback = new StateUpdateLambda2(onChange, settings, 5);
                composer.updateRememberedValue(callback);
            }
            Function1 onSelect = (Function1) callback;
            composer.end(false);
            ColorTheme theme = colorScheme;
            // The boolean is turned into an index: compactSuggestions true gives 1, highlighting
            // the second label, and false gives 0. The callback receives whatever index the list
            // reports and converts it back.
            UnitsKt.showListSection(theme, options, settings.compactSuggestions ? 1 : 0, null, onSelect, composer, 0, 8);
            TextComposable.Text(StringResources.get(2131821298, composer), null, ColorUtils.fromArgb(theme.mutedTextColor),
                    MathUtil.sp(13), null, null, 0L, null, null, MathUtil.sp(19), 0, false, 0, 0, null, null, composer,
                    3072, 6, 130034);
        }
        return Unit.INSTANCE;
    }

    /**
     * Two-option list bound directly to settings.suggestionPosition as an index, followed by a
     * hint line. Called for variant 8.
     */
    private final Object suggestionPositionPanel(Object receiver, Object composerArg, Object changedArg) {
        PanelScope scope = (PanelScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkParameter(scope, "$this$Panel");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List options = ArrayUtils.asList(new String[]{StringResources.get(2131821305, composer),
                    StringResources.get(2131821302, composer)});
            KeyboardSettings settings = this.settings;
            composer.startReplaceGroup(-1633490746);
            Function1 onChange = this.onChange;
            boolean invalid = composer.changed(onChange) | composer.changedInstance(settings);
            Object callback = composer.rememberedValue();
            if (invalid || callback == ComposerCompanion.Empty) {
                callback = new WidgetSettingsUpdater(onChange, settings, 15);
                composer.updateRememberedValue(callback);
            }
            Function1 onSelect = (Function1) callback;
            composer.end(false);
            ColorTheme theme = colorScheme;
            // settings.suggestionPosition is used as the index without clamping; a value of 1
            // highlights the second label and a value outside 0..1 is passed on as is.
            UnitsKt.showListSection(theme, options, settings.suggestionPosition, null, onSelect, composer, 0, 8);
            TextComposable.Text(StringResources.get(2131821296, composer), null, ColorUtils.fromArgb(theme.mutedTextColor),
                    MathUtil.sp(13), null, null, 0L, null, null, MathUtil.sp(19), 0, false, 0, 0, null, null, composer,
                    3072, 6, 130034);
        }
        return Unit.INSTANCE;
    }

    /**
     * Header text followed by an indexed list of keyboard styles whose labels are looked up per
     * key. Called for variant 10. The selected index and the callback both depend on the order of
     * KeyboardSettings.styleKeys.
     */
    private final Object stylePanel(Object receiver, Object composerArg, Object changedArg) {
        PanelScope scope = (PanelScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkParameter(scope, "$this$Panel");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String header = StringResources.get(2131821552, composer);
            ColorTheme theme = colorScheme;
            TextComposable.Text(header, null, ColorUtils.fromArgb(theme.mutedTextColor), MathUtil.sp(13), null, null, 0L,
                    null, null, MathUtil.sp(19), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            List keys = KeyboardSettings.styleKeys;
            // The label loop gets its own group because the number of string lookups inside it
            // depends on the size of styleKeys; isolating it keeps the later remembered slots at
            // fixed positions.
            composer.startReplaceGroup(-409433365);
            // Initial capacity comes from CollectionUtils.sizeOrDefault with 10 as the fallback.
            // Labels are appended in key order, so label i always belongs to styleKeys[i], which
            // is what lets a list index be turned back into a key.
            ArrayList labels = new ArrayList<>(CollectionUtils.sizeOrDefault(keys, 10));
            Iterator iterator = keys.iterator();
            while (iterator.hasNext()) {
                // Each key is looked up in UnitsKt.iconResIds through MapsKt.getValue and the
                // resulting number is used as a string resource id for the label.
                labels.add(StringResources.get(((Number) MapsKt.getValue((String) iterator.next(),
                        (Map) UnitsKt.iconResIds)).intValue(), composer));
            }
            composer.end(false);
            KeyboardSettings settings = this.settings;
            // indexOf returns -1 when settings.styleKey is not in the list; that case falls back
            // to 0 so the first style is shown as selected instead of passing -1. With keys [a, b,
            // c] and styleKey b the index is 1.
            int selected = keys.indexOf(settings.styleKey);
            if (selected < 0) {
                selected = 0;
            }
            composer.startReplaceGroup(-1746271574);
            Function1 onChange = this.onChange;
            // Three keys guard this callback: besides onChange and settings, the keys list is
            // captured by ItemConfigAction to map the picked index back to a key, so a different
            // list instance must rebuild it.
            boolean invalid = composer.changed(onChange) | composer.changedInstance(settings) | composer.changedInstance(keys);
            Object callback = composer.rememberedValue();
            if (invalid || callback == ComposerCompanion.Empty) {
                callback = new ItemConfigAction(onChange, settings, keys);
                composer.updateRememberedValue(callback);
            }
            Function1 onSelect = (Function1) callback;
            composer.end(false);
            UnitsKt.showIndexedList(theme, labels, selected, 2, null, null, onSelect, composer, 3072, 48);
        }
        return Unit.INSTANCE;
    }

    /**
     * Header text plus a three-entry layout list whose index is derived from two booleans in
     * settings. Called for variant 11.
     */
    private final Object tamilLayoutPanel(Object receiver, Object composerArg, Object changedArg) {
        PanelScope scope = (PanelScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkParameter(scope, "$this$Panel");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String header = StringResources.get(2131822494, composer);
            ColorTheme theme = colorScheme;
            TextComposable.Text(header, null, ColorUtils.fromArgb(theme.mutedTextColor), MathUtil.sp(13), null, null, 0L,
                    null, null, MathUtil.sp(19), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            // The first two labels are literal names rather than resources. The order is fixed by
            // the index mapping below: index 0, 1 and 2 correspond to these three entries in
            // sequence.
            List layouts = ArrayUtils.asList(new String[]{"InScript", "Tamil99", "\u0b85 \u0b86 \u0b87"});
            KeyboardSettings settings = this.settings;
            // Encodes two flags as one index: tamilAltLayout false gives 0 whatever
            // tamilAlphabetical holds; tamilAltLayout true gives 2 when tamilAlphabetical is true
            // and 1 otherwise. For example alt on and alphabetical off selects "Tamil99".
            int selected = !settings.tamilAltLayout ? 0 : settings.tamilAlphabetical ? 2 : 1;
            composer.startReplaceGroup(-1633490746);
            Function1 onChange = this.onChange;
            boolean invalid = composer.changed(onChange) | composer.changedInstance(settings);
            Object callback = composer.rememberedValue();
            if (invalid || callback == ComposerCompanion.Empty) {
                callback = new StateUpdateLambda2(onChange, settings, 6);
                composer.updateRememberedValue(callback);
            }
            Function1 onSelect = (Function1) callback;
            composer.end(false);
            UnitsKt.showListSection(theme, layouts, selected, null, onSelect, composer, 48, 8);
        }
        return Unit.INSTANCE;
    }

    /**
     * Header, a three-mode list bound to settings.previewMode, and, for every mode except 2,
     * toggles for animation and shadow plus a size row with a slider. Called for variant 12.
     */
    private final Object previewPanel(Object receiver, Object composerArg, Object changedArg) {
        PanelScope scope = (PanelScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkParameter(scope, "$this$Panel");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String header = StringResources.get(2131822302, composer);
            ColorTheme theme = colorScheme;
            long headerColor = ColorUtils.fromArgb(theme.mutedTextColor);
            long headerSize = MathUtil.sp(13);
            long headerLineHeight = MathUtil.sp(19);
            // The array is filled after the header Text is emitted; the three labels' positions
            // define which previewMode value each entry represents.
            String[] labels = new String[3];
            TextComposable.Text(header, null, headerColor, headerSize, null, null, 0L, null, null, headerLineHeight, 0,
                    false, 0, 0, null, null, composer, 3072, 6, 130034);
            labels[0] = StringResources.get(2131822300, composer);
            labels[1] = StringResources.get(2131822299, composer);
            labels[2] = StringResources.get(2131822306, composer);
            List modes = ArrayUtils.asList(labels);
            KeyboardSettings settings = this.settings;
            composer.startReplaceGroup(-1633490746);
            Function1 onChange = this.onChange;
            boolean invalid = composer.changed(onChange) | composer.changedInstance(settings);
            Object callback = composer.rememberedValue();
            // The empty marker is read once and reused for every slot comparison in this block.
            EmptyMarker empty = ComposerCompanion.Empty;
            if (invalid || callback == empty) {
                callback = new StateUpdater(onChange, settings, 18);
                composer.updateRememberedValue(callback);
            }
            Function1 onSelect = (Function1) callback;
            composer.end(false);
            // settings.previewMode is passed as the index unchanged; the same value then decides
            // below whether the extra controls appear.
            UnitsKt.showListSection(theme, modes, settings.previewMode, null, onSelect, composer, 0, 8);
            // Mode 2 hides the animation, shadow and size controls. Every other value, including
            // ones outside 0..2, shows them. Switching between the two cases swaps which group key
            // is opened, so the composer treats the two layouts as different content.
            if (settings.previewMode != 2) {
                // Both branches open a group under a different key and share the single end(false)
                // after the if/else, keeping start and end calls balanced whichever branch runs;
                // the else branch opens an empty group only for that reason.
                composer.startReplaceGroup(639460522);
                String animationTitle = StringResources.get(2131822307, composer);
                String animationSummary = StringResources.get(2131822308, composer);
                Integer animationIcon = 2131230982;
                // The same inner group key repeats for every callback in this block; each
                // occurrence sits at a different position inside its parent, so each keeps its own
                // remembered slot.
                composer.startReplaceGroup(-1633490746);
                boolean animationInvalid = composer.changed(onChange) | composer.changedInstance(settings);
                Object animationCallback = composer.rememberedValue();
                if (animationInvalid || animationCallback == empty) {
                    animationCallback = new StateUpdater(onChange, settings, 19);
                    composer.updateRememberedValue(animationCallback);
                }
                Function1 onAnimation = (Function1) animationCallback;
                composer.end(false);
                UnitsKt.showSettingItem(theme, animationTitle, animationSummary, settings.previewAnimation, false, null,
                        animationIcon, null, null, false, 0, onAnimation, composer, 0, 0, 8112);
                String shadowTitle = StringResources.get(2131822309, composer);
                String shadowSummary = StringResources.get(2131822310, composer);
                composer.startReplaceGroup(-1633490746);
                boolean shadowInvalid = composer.changed(onChange) | composer.changedInstance(settings);
                Object shadowCallback = composer.rememberedValue();
                if (shadowInvalid || shadowCallback == empty) {
                    shadowCallback = new StateUpdater(onChange, settings, 20);
                    composer.updateRememberedValue(shadowCallback);
                }
                Function1 onShadow = (Function1) shadowCallback;
                composer.end(false);
                UnitsKt.showSettingItem(theme, shadowTitle, shadowSummary, settings.previewShadow, false, null, null, null,
                        null, false, 0, onShadow, composer, 0, 0, 8176);
                String sizeTitle = StringResources.get(2131822305, composer);
                int size = settings.previewSize;
                // The row shows the raw number followed by a percent sign, so previewSize 25 shows
                // "25%".
                UnitsKt.SettingsRow(theme, sizeTitle, size + "%", false, 2131230957, composer, 0, 8);
                float sizeValue = size;
                // The slider spans 6 to 50. The current value is not clamped here, so a stored 60
                // would be passed as 60.0F against a range ending at 50.
                FloatRange sizeRange = new FloatRange(6.0F, 50.0F);
                composer.startReplaceGroup(-1633490746);
                boolean sizeInvalid = composer.changedInstance(settings) | composer.changed(onChange);
                Object sizeCallback = composer.rememberedValue();
                if (sizeInvalid || sizeCallback == empty) {
                    // Slider callbacks receive settings before onChange, the reverse of the toggle
                    // callbacks, and the changed checks run in the matching order.
                    sizeCallback = new StateUpdater(settings, onChange, 21);
                    composer.updateRememberedValue(sizeCallback);
                }
                Function1 onSize = (Function1) sizeCallback;
                composer.end(false);
                UnitsKt.showSlider(theme, sizeValue, sizeRange, 0, onSize, null, composer, 3072, 32);
            } else {
                composer.startReplaceGroup(487598528);
            }
            composer.end(false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Typing behaviour block: a row of toggles (auto space, conditional space after punctuation,
     * double-space period, capitalization, caps lock, swipe delete, swipe cursor, emoji key), then
     * a long-press delay row with slider and hint. Called for variant 13.
     */
    private final Object typingPanel(Object receiver, Object composerArg, Object changedArg) {
        PanelScope scope = (PanelScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkParameter(scope, "$this$Panel");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String autoSpaceTitle = StringResources.get(2131821739, composer);
            String autoSpaceSummary = StringResources.get(2131821740, composer);
            KeyboardSettings settings = this.settings;
            Integer autoSpaceIcon = 2131231026;
            composer.startReplaceGroup(-1633490746);
            Function1 onChange = this.onChange;
            boolean autoSpaceInvalid = composer.changed(onChange) | composer.changedInstance(settings);
            Object autoSpaceCallback = composer.rememberedValue();
            // Read once so every slot comparison in this long block uses the same marker
            // reference.
            EmptyMarker empty = ComposerCompanion.Empty;
            if (autoSpaceInvalid || autoSpaceCallback == empty) {
                autoSpaceCallback = new StateUpdateLambda2(onChange, settings, 27);
                composer.updateRememberedValue(autoSpaceCallback);
            }
            Function1 onAutoSpace = (Function1) autoSpaceCallback;
            composer.end(false);
            ColorTheme theme = colorScheme;
            UnitsKt.showSettingItem(theme, autoSpaceTitle, autoSpaceSummary, settings.autoSpace, false, null,
                    autoSpaceIcon, null, null, false, 0, onAutoSpace, composer, 0, 0, 8112);
            // The space-after-punctuation toggle appears only while autoSpace is off; with
            // autoSpace true the else branch opens an empty group so the shared end(false) below
            // stays matched. Turning autoSpace on therefore removes the row on the next pass.
            if (!settings.autoSpace) {
                composer.startReplaceGroup(1770160626);
                String punctuationTitle = StringResources.get(2131821268, composer);
                String punctuationSummary = StringResources.get(2131821269, composer);
                // Reuses the icon of the auto space row; the icon ids are passed through without
                // interpretation here.
                Integer punctuationIcon = 2131231026;
                composer.startReplaceGroup(-1633490746);
                boolean punctuationInvalid = composer.changed(onChange) | composer.changedInstance(settings);
                Object punctuationCallback = composer.rememberedValue();
                if (punctuationInvalid || punctuationCallback == empty) {
                    punctuationCallback = new StateUpdateLambda2(onChange, settings, 28);
                    composer.updateRememberedValue(punctuationCallback);
                }
                Function1 onPunctuation = (Function1) punctuationCallback;
                composer.end(false);
                UnitsKt.showSettingItem(theme, punctuationTitle, punctuationSummary, settings.spaceAfterPunctuation, false,
                        null, punctuationIcon, null, null, false, 0, onPunctuation, composer, 0, 0, 8112);
            } else {
                composer.startReplaceGroup(1616843585);
            }
            composer.end(false);
            String periodTitle = StringResources.get(2131822474, composer);
            String periodSummary = StringResources.get(2131822475, composer);
            Integer periodIcon = 2131230959;
            composer.startReplaceGroup(-1633490746);
            boolean periodInvalid = composer.changed(onChange) | composer.changedInstance(settings);
            Object periodCallback = composer.rememberedValue();
            if (periodInvalid || periodCallback == empty) {
                periodCallback = new StateUpdateLambda2(onChange, settings, 29);
                composer.updateRememberedValue(periodCallback);
            }
            Function1 onPeriod = (Function1) periodCallback;
            composer.end(false);
            UnitsKt.showSettingItem(theme, periodTitle, periodSummary, settings.doubleSpacePeriod, false, null, periodIcon,
                    null, null, false, 0, onPeriod, composer, 0, 0, 8112);
            String capitalizeTitle = StringResources.get(2131821168, composer);
            String capitalizeSummary = StringResources.get(2131821169, composer);
            Integer capitalizeIcon = 2131231006;
            composer.startReplaceGroup(-1633490746);
            boolean capitalizeInvalid = composer.changed(onChange) | composer.changedInstance(settings);
            Object capitalizeCallback = composer.rememberedValue();
            if (capitalizeInvalid || capitalizeCallback == empty) {
                // From here the toggles use WidgetSettingsUpdater with consecutive integers 0 to
                // 4, each bound to a different settings flag read directly for the displayed
                // state.
                capitalizeCallback = new WidgetSettingsUpdater(onChange, settings, 0);
                composer.updateRememberedValue(capitalizeCallback);
            }
            Function1 onCapitalize = (Function1) capitalizeCallback;
            composer.end(false);
            UnitsKt.showSettingItem(theme, capitalizeTitle, capitalizeSummary, settings.autoCapitalize, false, null,
                    capitalizeIcon, null, null, false, 0, onCapitalize, composer, 0, 0, 8112);
            String capsLockTitle = StringResources.get(2131821841, composer);
            String capsLockSummary = StringResources.get(2131821842, composer);
            Integer capsLockIcon = 2131231006;
            composer.startReplaceGroup(-1633490746);
            boolean capsLockInvalid = composer.changed(onChange) | composer.changedInstance(settings);
            Object capsLockCallback = composer.rememberedValue();
            if (capsLockInvalid || capsLockCallback == empty) {
                capsLockCallback = new WidgetSettingsUpdater(onChange, settings, 1);
                composer.updateRememberedValue(capsLockCallback);
            }
            Function1 onCapsLock = (Function1) capsLockCallback;
            composer.end(false);
            UnitsKt.showSettingItem(theme, capsLockTitle, capsLockSummary, settings.capsLockOnDoubleTap, false, null,
                    capsLockIcon, null, null, false, 0, onCapsLock, composer, 0, 0, 8112);
            String deleteTitle = StringResources.get(2131821170, composer);
            String deleteSummary = StringResources.get(2131821171, composer);
            Integer deleteIcon = 2131231060;
            composer.startReplaceGroup(-1633490746);
            boolean deleteInvalid = composer.changed(onChange) | composer.changedInstance(settings);
            Object deleteCallback = composer.rememberedValue();
            if (deleteInvalid || deleteCallback == empty) {
                deleteCallback = new WidgetSettingsUpdater(onChange, settings, 2);
                composer.updateRememberedValue(deleteCallback);
            }
            Function1 onDelete = (Function1) deleteCallback;
            composer.end(false);
            UnitsKt.showSettingItem(theme, deleteTitle, deleteSummary, settings.swipeToDelete, false, null, deleteIcon,
                    null, null, false, 0, onDelete, composer, 0, 0, 8112);
            String cursorTitle = StringResources.get(2131821844, composer);
            String cursorSummary = StringResources.get(2131821845, composer);
            Integer cursorIcon = 2131231060;
            composer.startReplaceGroup(-1633490746);
            boolean cursorInvalid = composer.changed(onChange) | composer.changedInstance(settings);
            Object cursorCallback = composer.rememberedValue();
            if (cursorInvalid || cursorCallback == empty) {
                cursorCallback = new WidgetSettingsUpdater(onChange, settings, 3);
                composer.updateRememberedValue(cursorCallback);
            }
            Function1 onCursor = (Function1) cursorCallback;
            composer.end(false);
            UnitsKt.showSettingItem(theme, cursorTitle, cursorSummary, settings.swipeCursor, false, null, cursorIcon, null,
                    null, false, 0, onCursor, composer, 0, 0, 8112);
            String emojiTitle = StringResources.get(2131821860, composer);
            String emojiSummary = StringResources.get(2131821861, composer);
            Integer emojiIcon = 2131231006;
            composer.startReplaceGroup(-1633490746);
            boolean emojiInvalid = composer.changed(onChange) | composer.changedInstance(settings);
            Object emojiCallback = composer.rememberedValue();
            if (emojiInvalid || emojiCallback == empty) {
                emojiCallback = new WidgetSettingsUpdater(onChange, settings, 4);
                composer.updateRememberedValue(emojiCallback);
            }
            Function1 onEmoji = (Function1) emojiCallback;
            composer.end(false);
            UnitsKt.showSettingItem(theme, emojiTitle, emojiSummary, settings.showEmojiKey, false, null, emojiIcon, null,
                    null, false, 0, onEmoji, composer, 0, 0, 8112);
            String delayTitle = StringResources.get(2131821613, composer);
            // The delay number is boxed into a one-element argument array for the formatted
            // string, so longPressDelay 300 is passed as the single format argument 300.
            Object[] delayArgs = new Object[1];
            int delay = settings.longPressDelay;
            delayArgs[0] = delay;
            UnitsKt.SettingsRow(theme, delayTitle, StringResources.format(2131821612, delayArgs, composer), false,
                    2131231063, composer, 0, 8);
            float delayValue = delay;
            // The slider spans 50 to 700 and starts at the stored delay converted to float;
            // nothing here clamps a stored value outside that span.
            FloatRange delayRange = new FloatRange(50.0F, 700.0F);
            composer.startReplaceGroup(-1633490746);
            boolean delayInvalid = composer.changedInstance(settings) | composer.changed(onChange);
            Object delayCallback = composer.rememberedValue();
            if (delayInvalid || delayCallback == empty) {
                // Slider callback built with settings first and onChange second, keyed by both,
                // like the other sliders in this class.
                delayCallback = new WidgetSettingsUpdater(settings, onChange, 5);
                composer.updateRememberedValue(delayCallback);
            }
            Function1 onDelay = (Function1) delayCallback;
            composer.end(false);
            UnitsKt.showSlider(theme, delayValue, delayRange, 12, onDelay, null, composer, 3072, 32);
            // This hint uses an 18 sp line height instead of the 19 sp used by most hints in this
            // class.
            TextComposable.Text(StringResources.get(2131821614, composer), null, ColorUtils.fromArgb(theme.mutedTextColor),
                    MathUtil.sp(13), null, null, 0L, null, null, MathUtil.sp(18), 0, false, 0, 0, null, null, composer,
                    3072, 6, 130034);
        }
        return Unit.INSTANCE;
    }

    /**
     * Header with an icon, a three-mode list bound to settings.numberRowMode, then one
     * split-keyboard toggle whose text and flag depend on the screen's smallest width. Called for
     * variant 14.
     */
    private final Object numberRowPanel(Object receiver, Object composerArg, Object changedArg) {
        PanelScope scope = (PanelScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkParameter(scope, "$this$Panel");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String header = StringResources.get(2131821783, composer);
            Integer headerIcon = 2131231004;
            ColorTheme theme = colorScheme;
            UnitsKt.SettingsHeader(theme, header, headerIcon, composer, 0, 0);
            List modes = ArrayUtils.asList(new String[]{StringResources.get(2131821785, composer),
                    StringResources.get(2131821784, composer), StringResources.get(2131821786, composer)});
            KeyboardSettings settings = this.settings;
            composer.startReplaceGroup(-1633490746);
            Function1 onChange = this.onChange;
            boolean invalid = composer.changed(onChange) | composer.changedInstance(settings);
            Object callback = composer.rememberedValue();
            // Captured once and compared for every callback slot below, including the two mutually
            // exclusive branches.
            EmptyMarker empty = ComposerCompanion.Empty;
            if (invalid || callback == empty) {
                callback = new StateUpdater(onChange, settings, 12);
                composer.updateRememberedValue(callback);
            }
            Function1 onSelect = (Function1) callback;
            composer.end(false);
            UnitsKt.showListSection(theme, modes, settings.numberRowMode, null, onSelect, composer, 0, 8);
            // Reads the current Android Configuration; a smallestScreenWidthDp of 600 or more (for
            // example 800) shows the toggle bound to splitOnTablet, while a smaller value such as
            // 411 shows the one bound to splitOnPhone. Each branch opens its own group and closes
            // it itself, so the two never share slots.
            if (((Configuration) composer.consume(AndroidCompositionLocals.LocalConfiguration)).smallestScreenWidthDp >= 600) {
                composer.startReplaceGroup(711196405);
                String splitTitle = StringResources.get(2131821372, composer);
                String splitSummary = StringResources.get(2131821373, composer);
                Integer splitIcon = 2131230965;
                composer.startReplaceGroup(-1633490746);
                boolean splitInvalid = composer.changed(onChange) | composer.changedInstance(settings);
                Object splitCallback = composer.rememberedValue();
                if (splitInvalid || splitCallback == empty) {
                    splitCallback = new StateUpdater(onChange, settings, 13);
                    composer.updateRememberedValue(splitCallback);
                }
                Function1 onSplit = (Function1) splitCallback;
                composer.end(false);
                UnitsKt.showSettingItem(theme, splitTitle, splitSummary, settings.splitOnTablet, false, null, splitIcon,
                        null, null, false, 0, onSplit, composer, 0, 0, 8112);
                // Closes the branch group opened above; each branch ends its own group instead of
                // sharing one end call after the if/else.
                composer.end(false);
            } else {
                composer.startReplaceGroup(711456278);
                String splitTitle = StringResources.get(2131821370, composer);
                String splitSummary = StringResources.get(2131821371, composer);
                Integer splitIcon = 2131230965;
                composer.startReplaceGroup(-1633490746);
                boolean splitInvalid = composer.changed(onChange) | composer.changedInstance(settings);
                Object splitCallback = composer.rememberedValue();
                if (splitInvalid || splitCallback == empty) {
                    splitCallback = new StateUpdater(onChange, settings, 14);
                    composer.updateRememberedValue(splitCallback);
                }
                Function1 onSplit = (Function1) splitCallback;
                composer.end(false);
                UnitsKt.showSettingItem(theme, splitTitle, splitSummary, settings.splitOnPhone, false, null, splitIcon,
                        null, null, false, 0, onSplit, composer, 0, 0, 8112);
                composer.end(false);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Section with a single toggle bound to settings.incognitoMode. Called for variant 15 and
     * checked as a Section receiver.
     */
    private final Object incognitoSection(Object receiver, Object composerArg, Object changedArg) {
        PanelScope scope = (PanelScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkParameter(scope, "$this$Section");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = StringResources.get(2131822552, composer);
            String summary = StringResources.get(2131822553, composer);
            KeyboardSettings settings = this.settings;
            Integer icon = 2131231006;
            composer.startReplaceGroup(-1633490746);
            Function1 onChange = this.onChange;
            boolean invalid = composer.changed(onChange) | composer.changedInstance(settings);
            Object callback = composer.rememberedValue();
            if (invalid || callback == ComposerCompanion.Empty) {
                callback = new WidgetSettingsUpdater(onChange, settings, 13);
                composer.updateRememberedValue(callback);
            }
            Function1 onToggle = (Function1) callback;
            composer.end(false);
            UnitsKt.showSettingItem(colorScheme, title, summary, settings.incognitoMode, false, null, icon, null, null,
                    false, 0, onToggle, composer, 0, 0, 8112);
        }
        return Unit.INSTANCE;
    }

    /**
     * Section with three toggles bound to clipboardHistory, clipboardSuggestions and
     * syncClipboard, each with its own remembered callback. Called for variant 16.
     */
    private final Object clipboardSection(Object receiver, Object composerArg, Object changedArg) {
        PanelScope scope = (PanelScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkParameter(scope, "$this$Section");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String historyTitle = StringResources.get(2131822062, composer);
            String historySummary = StringResources.get(2131822063, composer);
            KeyboardSettings settings = this.settings;
            Integer historyIcon = 2131231036;
            composer.startReplaceGroup(-1633490746);
            Function1 onChange = this.onChange;
            boolean historyInvalid = composer.changed(onChange) | composer.changedInstance(settings);
            Object historyCallback = composer.rememberedValue();
            // One marker reference serves all three slot comparisons below.
            EmptyMarker empty = ComposerCompanion.Empty;
            if (historyInvalid || historyCallback == empty) {
                historyCallback = new StateUpdater(onChange, settings, 15);
                composer.updateRememberedValue(historyCallback);
            }
            Function1 onHistory = (Function1) historyCallback;
            composer.end(false);
            ColorTheme theme = colorScheme;
            UnitsKt.showSettingItem(theme, historyTitle, historySummary, settings.clipboardHistory, false, null,
                    historyIcon, null, null, false, 0, onHistory, composer, 0, 0, 8112);
            String suggestionsTitle = StringResources.get(2131821313, composer);
            String suggestionsSummary = StringResources.get(2131821314, composer);
            Integer suggestionsIcon = 2131231042;
            composer.startReplaceGroup(-1633490746);
            boolean suggestionsInvalid = composer.changed(onChange) | composer.changedInstance(settings);
            Object suggestionsCallback = composer.rememberedValue();
            if (suggestionsInvalid || suggestionsCallback == empty) {
                suggestionsCallback = new StateUpdater(onChange, settings, 16);
                composer.updateRememberedValue(suggestionsCallback);
            }
            Function1 onSuggestions = (Function1) suggestionsCallback;
            composer.end(false);
            UnitsKt.showSettingItem(theme, suggestionsTitle, suggestionsSummary, settings.clipboardSuggestions, false,
                    null, suggestionsIcon, null, null, false, 0, onSuggestions, composer, 0, 0, 8112);
            // The sync toggle sits in the same column as the others with no dependency on
            // clipboardHistory; all three rows are always drawn.
            String syncTitle = StringResources.get(2131822295, composer);
            String syncSummary = StringResources.get(2131822296, composer);
            Integer syncIcon = 2131230957;
            composer.startReplaceGroup(-1633490746);
            boolean syncInvalid = composer.changed(onChange) | composer.changedInstance(settings);
            Object syncCallback = composer.rememberedValue();
            if (syncInvalid || syncCallback == empty) {
                syncCallback = new StateUpdater(onChange, settings, 17);
                composer.updateRememberedValue(syncCallback);
            }
            Function1 onSync = (Function1) syncCallback;
            composer.end(false);
            UnitsKt.showSettingItem(theme, syncTitle, syncSummary, settings.syncClipboard, false, null, syncIcon, null,
                    null, false, 0, onSync, composer, 0, 0, 8112);
        }
        return Unit.INSTANCE;
    }

    /**
     * Section with personal dictionary and learn-words toggles, a heading with explanation, and
     * two editable multi-line text fields whose contents live in saved state. Called for variant
     * 17.
     */
    private final Object dictionarySection(Object receiver, Object composerArg, Object changedArg) {
        PanelScope scope = (PanelScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkParameter(scope, "$this$Section");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String dictionaryTitle = StringResources.get(2131821589, composer);
            String dictionarySummary = StringResources.get(2131821590, composer);
            KeyboardSettings settings = this.settings;
            Integer dictionaryIcon = 2131230964;
            composer.startReplaceGroup(-1633490746);
            Function1 onChange = this.onChange;
            boolean dictionaryInvalid = composer.changed(onChange) | composer.changedInstance(settings);
            Object dictionaryCallback = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (dictionaryInvalid || dictionaryCallback == empty) {
                dictionaryCallback = new StateUpdateLambda2(onChange, settings, 7);
                composer.updateRememberedValue(dictionaryCallback);
            }
            Function1 onDictionary = (Function1) dictionaryCallback;
            composer.end(false);
            ColorTheme theme = colorScheme;
            UnitsKt.showSettingItem(theme, dictionaryTitle, dictionarySummary, settings.personalDictionary, false, null,
                    dictionaryIcon, null, null, false, 0, onDictionary, composer, 0, 0, 8112);
            String learnTitle = StringResources.get(2131821985, composer);
            String learnSummary = StringResources.get(2131821986, composer);
            Integer learnIcon = 2131230960;
            composer.startReplaceGroup(-1633490746);
            boolean learnInvalid = composer.changed(onChange) | composer.changedInstance(settings);
            Object learnCallback = composer.rememberedValue();
            if (learnInvalid || learnCallback == empty) {
                learnCallback = new StateUpdateLambda2(onChange, settings, 8);
                composer.updateRememberedValue(learnCallback);
            }
            Function1 onLearn = (Function1) learnCallback;
            composer.end(false);
            UnitsKt.showSettingItem(theme, learnTitle, learnSummary, settings.learnWords, false, null, learnIcon, null,
                    null, false, 0, onLearn, composer, 0, 0, 8112);
            // The heading uses headerColor at 15 sp with a modifier built from EmptyModifier; the
            // following explanation returns to the muted color and an 18 sp line height.
            String heading = StringResources.get(2131821707, composer);
            long headingColor = ColorUtils.fromArgb(theme.headerColor);
            long headingSize = MathUtil.sp(15);
            TextComposable.Text(heading, androidx.compose.foundation.layout.a_2.l(EmptyModifier.INSTANCE, 0.0F, 8, 0.0F,
                    0.0F, 13), headingColor, headingSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3120, 0, 131056);
            TextComposable.Text(StringResources.get(2131821704, composer), null, ColorUtils.fromArgb(theme.mutedTextColor),
                    MathUtil.sp(13), null, null, 0L, null, null, MathUtil.sp(18), 0, false, 0, 0, null, null, composer,
                    3072, 6, 130034);
            // An empty inputs array means no extra keys are passed to rememberSaved; only the
            // initializer below decides the starting value.
            Object[] itemInputs = new Object[0];
            composer.startReplaceGroup(5004770);
            // The initializer is cached against the settings instance alone; SettingsStateLambda
            // with 0 produces the starting text for the first field.
            boolean itemsInitInvalid = composer.changedInstance(settings);
            Object itemsInit = composer.rememberedValue();
            if (itemsInitInvalid || itemsInit == empty) {
                itemsInit = new SettingsStateLambda(settings, 0);
                composer.updateRememberedValue(itemsInit);
            }
            ValueLambda itemsInitializer = (ValueLambda) itemsInit;
            composer.end(false);
            // The saved state holds the field's current text as a String; it is read three times
            // in this pass (parsing, display and summary), all returning the same value within the
            // pass.
            MutableState itemsState = (MutableState) MathUtil.rememberSaved(itemInputs, null, itemsInitializer, composer, 6);
            // Parses the raw text into a Parsed result; its over field and the text left after
            // excludeMatching both feed the summary string below.
            Parsed items = TextParser.parseItems((String) itemsState.getValue());
            String itemsText = (String) itemsState.getValue();
            String itemsLabel = StringResources.get(2131821708, composer);
            // The summary is built from the text that excludeMatching keeps and from items.over,
            // with 3 passed as the extra argument; the names field below passes 2 instead.
            String itemsSummary = UnitsKt.buildSummaryText(TextParser.excludeMatching((String) itemsState.getValue(), items),
                    items.over, 3, composer);
            composer.startReplaceGroup(-1746271574);
            // The edit callback also depends on the state object, since PlaylistActionHandler
            // receives it to write edited text back alongside onChange and settings.
            boolean itemsEditInvalid = composer.changed(itemsState) | composer.changed(onChange)
                    | composer.changedInstance(settings);
            Object itemsEditCallback = composer.rememberedValue();
            if (itemsEditInvalid || itemsEditCallback == empty) {
                itemsEditCallback = new PlaylistActionHandler(onChange, settings, (L.X_2) itemsState, 2);
                composer.updateRememberedValue(itemsEditCallback);
            }
            Function1 onItemsEdit = (Function1) itemsEditCallback;
            composer.end(false);
            // The field shows the state text rather than a settings value, so typing updates the
            // field through the state without waiting for a new settings snapshot.
            UnitsKt.showTextField(theme, itemsText, itemsLabel, true, 6, itemsSummary, null, onItemsEdit, composer, 27648,
                    64);
            Object[] nameInputs = new Object[0];
            composer.startReplaceGroup(5004770);
            boolean namesInitInvalid = composer.changedInstance(settings);
            Object namesInit = composer.rememberedValue();
            if (namesInitInvalid || namesInit == empty) {
                // Same pattern as the first field, with initializer argument 1 and a separate
                // saved state, so the two fields never share text.
                namesInit = new SettingsStateLambda(settings, 1);
                composer.updateRememberedValue(namesInit);
            }
            ValueLambda namesInitializer = (ValueLambda) namesInit;
            composer.end(false);
            MutableState namesState = (MutableState) MathUtil.rememberSaved(nameInputs, null, namesInitializer, composer, 6);
            // The names text goes through TextParser.parseNames instead of parseItems, and its
            // summary passes 2 where the items summary passes 3.
            Parsed names = TextParser.parseNames((String) namesState.getValue());
            String namesText = (String) namesState.getValue();
            String namesLabel = StringResources.get(2131821709, composer);
            String namesSummary = UnitsKt.buildSummaryText(TextParser.excludeMatching((String) namesState.getValue(), names),
                    names.over, 2, composer);
            composer.startReplaceGroup(-1746271574);
            boolean namesEditInvalid = composer.changed(namesState) | composer.changed(onChange)
                    | composer.changedInstance(settings);
            Object namesEditCallback = composer.rememberedValue();
            if (namesEditInvalid || namesEditCallback == empty) {
                // The names edit callback uses argument 3 and captures the names state, mirroring
                // the items callback above.
                namesEditCallback = new PlaylistActionHandler(onChange, settings, (L.X_2) namesState, 3);
                composer.updateRememberedValue(namesEditCallback);
            }
            Function1 onNamesEdit = (Function1) namesEditCallback;
            composer.end(false);
            UnitsKt.showTextField(theme, namesText, namesLabel, true, 4, namesSummary, null, onNamesEdit, composer, 27648,
                    64);
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a column layout node with a label opacity row and a 0 to 100 slider bound to
     * settings.backgroundOpacity. Called for variant 18 with an AnimatedScope receiver; it does
     * not use the changed mask and never skips.
     */
    private final Object opacityContent(Object receiver, Object composerArg, Object changedArg) {
        AnimatedScope scope = (AnimatedScope) receiver;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        Intrinsics.checkParameter(scope, "$this$AnimatedVisibility");
        // Opens the column by hand: a group, the measure policy, a reusable node, its measure
        // policy, composition locals and key hash, then the modifier content. MathUtils.endLayout
        // at the end must close everything opened here, in reverse order.
        composer.startReplaceGroup(-483455358);
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer);
        composer.startReplaceGroup(-1323940314);
        int keyHash = composer.compoundKeyHash;
        PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
        StaticNodeApplier constructor = ComposeNode.Constructor;
        ComposableLambdaImpl content = LayoutNodeFactory.materializerOf(modifier);
        composer.startReusableNode();
        // On the first pass (inserting) a new node is created from the constructor; on later
        // passes the existing node is reused, so the node's properties are set again below either
        // way.
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposerKt.set(composer, measurePolicy, ComposeNode.SetMeasurePolicy);
        ComposerKt.set(composer, localMap, ComposeNode.SetCompositionLocalMap);
        Function2 setKeyHash = ComposeNode.SetCompositeKeyHash;
        // The key hash is written only when the node is new or the value stored in the slot
        // differs from the current compound key hash, avoiding a rewrite on every pass.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            MathUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        MathUtils.materialize(0, content, new ComposeLayoutLambda(composer), composer, 2058660585);
        String title = StringResources.get(2131821981, composer);
        KeyboardSettings settings = this.settings;
        int opacity = settings.backgroundOpacity;
        // The row shows the stored opacity followed by a percent sign, so a value of 70 reads
        // "70%".
        String opacityText = opacity + "%";
        Integer icon = 2131230994;
        ColorTheme theme = colorScheme;
        UnitsKt.SettingsRow(theme, title, opacityText, false, icon, composer, 0, 8);
        float opacityValue = opacity;
        FloatRange range = new FloatRange(0.0F, 100.0F);
        composer.startReplaceGroup(-1633490746);
        boolean settingsChanged = composer.changedInstance(settings);
        Function1 onChange = this.onChange;
        boolean invalid = settingsChanged | composer.changed(onChange);
        Object callback = composer.rememberedValue();
        if (invalid || callback == ComposerCompanion.Empty) {
            // Slider callback with settings first and onChange second, argument 11, rebuilt
            // whenever either changes.
            callback = new WidgetSettingsUpdater(settings, onChange, 11);
            composer.updateRememberedValue(callback);
        }
        Function1 onOpacity = (Function1) callback;
        composer.end(false);
        UnitsKt.showSlider(theme, opacityValue, range, 0, onOpacity, null, composer, 3072, 32);
        // Closes the node and groups opened at the top of this method; returning without it would
        // leave the composer's group stack unbalanced.
        MathUtils.endLayout(composer, false, true, false, false);
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on variant: cases 0 to 4, 9 and the default draw inline, and cases 5 to 8 and 10
     * to 18 call the matching private helper with the same three arguments. Every path returns
     * Unit.INSTANCE; any variant above 18 or below 0 reaches the default colors block and needs an
     * AnimatedScope receiver.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (variant) {
            // Appearance toggles: key press preview, key borders, then, on API 36 and above, an
            // expressive style toggle and a blur toggle, then hints and rounded keys, with a thin
            // full-width divider line drawn between consecutive rows.
            case 0:
                {
                    PanelScope scope = (PanelScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkParameter(scope, "$this$Section");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String previewTitle = StringResources.get(2131820896, composer);
                        String previewSummary = StringResources.get(2131820897, composer);
                        KeyboardSettings settings = this.settings;
                        Integer previewIcon = 2131230992;
                        composer.startReplaceGroup(-1633490746);
                        Function1 onChange = this.onChange;
                        boolean previewInvalid = composer.changed(onChange) | composer.changedInstance(settings);
                        Object previewCallback = composer.rememberedValue();
                        EmptyMarker empty = ComposerCompanion.Empty;
                        if (previewInvalid || previewCallback == empty) {
                            previewCallback = new StateUpdateLambda2(onChange, settings, 19);
                            composer.updateRememberedValue(previewCallback);
                        }
                        Function1 onPreview = (Function1) previewCallback;
                        composer.end(false);
                        ColorTheme theme = colorScheme;
                        // These rows pass 48 and 6064 as their trailing flags where most rows in
                        // this class pass 0 and 8112.
                        UnitsKt.showSettingItem(theme, previewTitle, previewSummary, settings.keyPressPreview, false, null,
                                previewIcon, null, null, false, 0, onPreview, composer, 0, 48, 6064);
                        EmptyModifier base = EmptyModifier.INSTANCE;
                        Modifier fullWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
                        // Each divider is a full-width box 1 unit tall; the height is kept in one
                        // local so every divider below uses the same value.
                        float lineHeight = 1;
                        Modifier line = androidx.compose.foundation.layout.c_2.f(fullWidth, lineHeight);
                        // The divider color is the muted text color combined with 0.18F through
                        // ColorOps.withAlpha, and the shape comes from ColorUtils.rectangleShape;
                        // each later divider recomputes the same color.
                        long dividerColor = ColorOps.withAlpha(0.18F, ColorUtils.fromArgb(theme.mutedTextColor));
                        androidx.lifecycle.S_2 shape = ColorUtils.rectangleShape;
                        BoxMeasurePolicy.emptyBox(androidx.compose.foundation.a_2.b(line, dividerColor, shape), composer, 0);
                        String bordersTitle = StringResources.get(2131821451, composer);
                        String bordersSummary = StringResources.get(2131821452, composer);
                        Integer bordersIcon = 2131230956;
                        composer.startReplaceGroup(-1633490746);
                        boolean bordersInvalid = composer.changed(onChange) | composer.changedInstance(settings);
                        Object bordersCallback = composer.rememberedValue();
                        if (bordersInvalid || bordersCallback == empty) {
                            bordersCallback = new StateUpdateLambda2(onChange, settings, 20);
                            composer.updateRememberedValue(bordersCallback);
                        }
                        Function1 onBorders = (Function1) bordersCallback;
                        composer.end(false);
                        UnitsKt.showSettingItem(theme, bordersTitle, bordersSummary, settings.showKeyBorders, false, null,
                                bordersIcon, null, null, false, 0, onBorders, composer, 0, 48, 6064);
                        Modifier secondLine = androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.c_2.d(base, 1.0F), lineHeight);
                        int mutedColor = theme.mutedTextColor;
                        BoxMeasurePolicy.emptyBox(androidx.compose.foundation.a_2.b(secondLine,
                                ColorOps.withAlpha(0.18F, ColorUtils.fromArgb(mutedColor)), shape), composer, 0);
                        // Only on devices reporting SDK_INT 36 or higher are the expressive and
                        // blur toggles and their dividers drawn; below that the else branch opens
                        // an empty group so the shared end(false) stays matched. Either way the
                        // hints and rounded-keys rows follow.
                        if (Build.VERSION.SDK_INT >= 36) {
                            composer.startReplaceGroup(1501418694);
                            String expressiveTitle = StringResources.get(2131822484, composer);
                            String expressiveSummary = StringResources.get(2131822485, composer);
                            Integer expressiveIcon = 2131230947;
                            composer.startReplaceGroup(-1633490746);
                            boolean expressiveInvalid = composer.changed(onChange) | composer.changedInstance(settings);
                            Object expressiveCallback = composer.rememberedValue();
                            if (expressiveInvalid || expressiveCallback == empty) {
                                // Expressive and blur callbacks use arguments 21 and 22 and are
                                // keyed like every toggle here, so they are cached only while the
                                // SDK branch is active.
                                expressiveCallback = new StateUpdateLambda2(onChange, settings, 21);
                                composer.updateRememberedValue(expressiveCallback);
                            }
                            Function1 onExpressive = (Function1) expressiveCallback;
                            composer.end(false);
                            UnitsKt.showSettingItem(theme, expressiveTitle, expressiveSummary, settings.expressiveStyle,
                                    false, null, expressiveIcon, null, null, false, 0, onExpressive, composer, 0, 48, 6064);
                            BoxMeasurePolicy.emptyBox(androidx.compose.foundation.a_2.b(
                                    androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base,
                                            1.0F), lineHeight), ColorOps.withAlpha(0.18F, ColorUtils.fromArgb(mutedColor)),
                                    shape), composer, 0);
                            String blurTitle = StringResources.get(2131821458, composer);
                            String blurSummary = StringResources.get(2131821459, composer);
                            Integer blurIcon = 2131230910;
                            composer.startReplaceGroup(-1633490746);
                            boolean blurInvalid = composer.changed(onChange) | composer.changedInstance(settings);
                            Object blurCallback = composer.rememberedValue();
                            if (blurInvalid || blurCallback == empty) {
                                blurCallback = new StateUpdateLambda2(onChange, settings, 22);
                                composer.updateRememberedValue(blurCallback);
                            }
                            Function1 onBlur = (Function1) blurCallback;
                            composer.end(false);
                            UnitsKt.showSettingItem(theme, blurTitle, blurSummary, settings.blurBackground, false, null,
                                    blurIcon, null, null, false, 0, onBlur, composer, 0, 48, 6064);
                            BoxMeasurePolicy.emptyBox(androidx.compose.foundation.a_2.b(
                                    androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base,
                                            1.0F), lineHeight), ColorOps.withAlpha(0.18F, ColorUtils.fromArgb(mutedColor)),
                                    shape), composer, 0);
                        } else {
                            composer.startReplaceGroup(1363751476);
                        }
                        composer.end(false);
                        String hintsTitle = StringResources.get(2131821858, composer);
                        String hintsSummary = StringResources.get(2131821859, composer);
                        Integer hintsIcon = 2131231046;
                        composer.startReplaceGroup(-1633490746);
                        boolean hintsInvalid = composer.changed(onChange) | composer.changedInstance(settings);
                        Object hintsCallback = composer.rememberedValue();
                        if (hintsInvalid || hintsCallback == empty) {
                            hintsCallback = new StateUpdateLambda2(onChange, settings, 23);
                            composer.updateRememberedValue(hintsCallback);
                        }
                        Function1 onHints = (Function1) hintsCallback;
                        composer.end(false);
                        UnitsKt.showSettingItem(theme, hintsTitle, hintsSummary, settings.showHints, false, null, hintsIcon,
                                null, null, false, 0, onHints, composer, 0, 48, 6064);
                        BoxMeasurePolicy.emptyBox(androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base,
                                        1.0F), lineHeight), ColorOps.withAlpha(0.18F, ColorUtils.fromArgb(mutedColor)),
                                shape), composer, 0);
                        String roundedTitle = StringResources.get(2131820865, composer);
                        String roundedSummary = StringResources.get(2131820866, composer);
                        Integer roundedIcon = 2131231007;
                        composer.startReplaceGroup(-1633490746);
                        boolean roundedInvalid = composer.changed(onChange) | composer.changedInstance(settings);
                        Object roundedCallback = composer.rememberedValue();
                        if (roundedInvalid || roundedCallback == empty) {
                            roundedCallback = new StateUpdateLambda2(onChange, settings, 24);
                            composer.updateRememberedValue(roundedCallback);
                        }
                        Function1 onRounded = (Function1) roundedCallback;
                        composer.end(false);
                        UnitsKt.showSettingItem(theme, roundedTitle, roundedSummary, settings.roundedKeys, false, null,
                                roundedIcon, null, null, false, 0, onRounded, composer, 0, 48, 6064);
                    }
                    return Unit.INSTANCE;
                }
            // Sizing panel: keyboard height with slider, text size row with a four-entry list and
            // hint, bottom padding with slider, horizontal and vertical key gaps whose values and
            // sliders depend on the layout blueprint, and corner radius with slider.
            case 1:
                {
                    PanelScope scope = (PanelScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkParameter(scope, "$this$Panel");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String heightTitle = StringResources.get(2131821450, composer);
                        KeyboardSettings settings = this.settings;
                        int height = settings.keyboardHeight;
                        String heightText = height + "%";
                        Integer heightIcon = 2131230959;
                        ColorTheme theme = colorScheme;
                        UnitsKt.SettingsRow(theme, heightTitle, heightText, false, heightIcon, composer, 0, 8);
                        float heightValue = height;
                        // Height slider spans 80 to 150, and the row above shows the stored
                        // percentage, so keyboardHeight 100 reads "100%" and starts the slider at
                        // 100.0F.
                        FloatRange heightRange = new FloatRange(80.0F, 150.0F);
                        composer.startReplaceGroup(-1633490746);
                        boolean settingsChanged = composer.changedInstance(settings);
                        Function1 onChange = this.onChange;
                        boolean heightInvalid = settingsChanged | composer.changed(onChange);
                        Object heightCallback = composer.rememberedValue();
                        EmptyMarker empty = ComposerCompanion.Empty;
                        if (heightInvalid || heightCallback == empty) {
                            heightCallback = new StateUpdater(settings, onChange, 24);
                            composer.updateRememberedValue(heightCallback);
                        }
                        Function1 onHeight = (Function1) heightCallback;
                        composer.end(false);
                        UnitsKt.showSlider(theme, heightValue, heightRange, 13, onHeight, null, composer, 3072, 32);
                        String sizeTitle = StringResources.get(2131822429, composer);
                        int textSize = settings.textSize;
                        UnitsKt.SettingsRow(theme, sizeTitle, textSize + "%", false, 2131231060, composer, 0, 8);
                        // The four labels correspond by position to the entries of
                        // SizeTables.values, so the list index and the table index are the same
                        // number.
                        List sizeLabels = ArrayUtils.asList(new String[]{StringResources.get(2131822430, composer),
                                StringResources.get(2131822432, composer), StringResources.get(2131822433, composer),
                                StringResources.get(2131822434, composer)});
                        // Finds the stored textSize in SizeTables.values; if it is not there
                        // (indexOf returns -1) the first label is selected. For example a textSize
                        // equal to the third table entry selects index 2.
                        int sizeIndex = ImageSizes.sizes.indexOf(textSize);
                        int selectedSize = sizeIndex < 0 ? 0 : sizeIndex;
                        composer.startReplaceGroup(-1633490746);
                        boolean sizeInvalid = composer.changed(onChange) | composer.changedInstance(settings);
                        Object sizeCallback = composer.rememberedValue();
                        if (sizeInvalid || sizeCallback == empty) {
                            sizeCallback = new StateUpdater(onChange, settings, 25);
                            composer.updateRememberedValue(sizeCallback);
                        }
                        Function1 onSize = (Function1) sizeCallback;
                        composer.end(false);
                        UnitsKt.showListSection(theme, sizeLabels, selectedSize, null, onSize, composer, 0, 8);
                        TextComposable.Text(StringResources.get(2131822431, composer), null,
                                ColorUtils.fromArgb(theme.mutedTextColor), MathUtil.sp(13), null, null, 0L, null, null,
                                MathUtil.sp(19), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                        String paddingTitle = StringResources.get(2131820747, composer);
                        int padding = settings.bottomPadding;
                        // The row shows the padding number with a unit suffix; the hint below uses
                        // the muted color without a line height override.
                        UnitsKt.SettingsRow(theme, paddingTitle, padding + "\u00a0dp", false, 2131230947, composer, 0, 8);
                        String paddingHint = StringResources.get(2131820748, composer);
                        int mutedColor = theme.mutedTextColor;
                        TextComposable.Text(paddingHint, null, ColorUtils.fromArgb(mutedColor), MathUtil.sp(13), null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        float paddingValue = padding;
                        // Padding slider spans 0 to 120 and starts at the stored bottomPadding.
                        FloatRange paddingRange = new FloatRange(0.0F, 120.0F);
                        composer.startReplaceGroup(-1633490746);
                        boolean paddingInvalid = composer.changedInstance(settings) | composer.changed(onChange);
                        Object paddingCallback = composer.rememberedValue();
                        if (paddingInvalid || paddingCallback == empty) {
                            paddingCallback = new StateUpdater(settings, onChange, 26);
                            composer.updateRememberedValue(paddingCallback);
                        }
                        Function1 onPadding = (Function1) paddingCallback;
                        composer.end(false);
                        UnitsKt.showSlider(theme, paddingValue, paddingRange, 59, onPadding, null, composer, 3072, 32);
                        Map blueprints = BlueprintStore.cache;
                        String layoutName = settings.layoutName;
                        // The blueprint for the current layout may be null; every read of its
                        // overrides below checks for null first.
                        Blueprint blueprint = BlueprintStore.find(layoutName);
                        // Layouts that parse with fixed spacing force both gaps to 8 and hide both
                        // gap sliders; the same flag selects which explanatory text appears.
                        boolean fixedSpacing = ColorTheme.Companion.parse(layoutName, false).hasFixedSpacing();
                        Integer gapOverride;
                        if (fixedSpacing) {
                            gapOverride = 8;
                        } else {
                            gapOverride = null;
                        }
                        // Fixed spacing shows one explanation; otherwise a second explanation
                        // appears only when the blueprint exists and sets at least one of
                        // dpOverride or dpOverrideAlt, and an empty group keeps the group count
                        // balanced when neither is set.
                        if (fixedSpacing) {
                            composer.startReplaceGroup(2080623821);
                            TextComposable.Text(StringResources.get(2131821695, composer), null,
                                    ColorUtils.fromArgb(mutedColor), MathUtil.sp(13), null, null, 0L, null, null,
                                    MathUtil.sp(19), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                            composer.end(false);
                        } else {
                            if ((blueprint != null ? blueprint.keyGap : null) == null
                                    && (blueprint != null ? blueprint.rowGap : null) == null) {
                                composer.startReplaceGroup(1883081746);
                            } else {
                                composer.startReplaceGroup(2080813231);
                                TextComposable.Text(StringResources.get(2131820775, composer), null,
                                        ColorUtils.fromArgb(mutedColor), MathUtil.sp(13), null, null, 0L, null, null,
                                        MathUtil.sp(19), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                            }
                            composer.end(false);
                        }
                        String gapTitle = StringResources.get(2131821398, composer);
                        int horizontalGap = settings.horizontalGap;
                        int shownGap;
                        // Horizontal gap shown: 8 when spacing is fixed, else blueprint.dpOverride
                        // when present, else settings.horizontalGap. For example no fixed spacing,
                        // dpOverride 4 and horizontalGap 2 shows 4.
                        if (gapOverride != null) {
                            shownGap = gapOverride;
                        } else {
                            Integer blueprintGap;
                            if (blueprint != null) {
                                blueprintGap = blueprint.keyGap;
                            } else {
                                blueprintGap = null;
                            }
                            shownGap = blueprintGap != null ? blueprintGap.intValue() : horizontalGap;
                        }
                        UnitsKt.SettingsRow(theme, gapTitle, shownGap + "\u00a0dp", false, 2131230955, composer, 0, 8);
                        // The horizontal slider appears only when spacing is not fixed and the
                        // blueprint sets no dpOverride, so a forced value is displayed but cannot
                        // be edited here. The slider spans 0 to 8.
                        if (!fixedSpacing && (blueprint != null ? blueprint.keyGap : null) == null) {
                            composer.startReplaceGroup(-348508318);
                            float gapValue = horizontalGap;
                            FloatRange gapRange = new FloatRange(0.0F, 8.0F);
                            composer.startReplaceGroup(-1633490746);
                            boolean gapInvalid = composer.changedInstance(settings) | composer.changed(onChange);
                            Object gapCallback = composer.rememberedValue();
                            if (gapInvalid || gapCallback == empty) {
                                gapCallback = new StateUpdater(settings, onChange, 27);
                                composer.updateRememberedValue(gapCallback);
                            }
                            Function1 onGap = (Function1) gapCallback;
                            composer.end(false);
                            UnitsKt.showSlider(theme, gapValue, gapRange, 7, onGap, null, composer, 3072, 32);
                        } else {
                            composer.startReplaceGroup(1883081746);
                        }
                        composer.end(false);
                        String rowGapTitle = StringResources.get(2131821399, composer);
                        int verticalGap = settings.verticalGap;
                        int shownRowGap;
                        // gapOverride is reused: with fixed spacing it already holds 8 and is
                        // shown; otherwise it is reassigned from blueprint.dpOverrideAlt, and
                        // verticalGap is shown only when that is null. For example dpOverrideAlt
                        // null and verticalGap 6 shows 6.
                        if (gapOverride == null) {
                            if (blueprint != null) {
                                gapOverride = blueprint.rowGap;
                            } else {
                                gapOverride = null;
                            }
                            if (gapOverride == null) {
                                shownRowGap = verticalGap;
                            } else {
                                shownRowGap = gapOverride;
                            }
                        } else {
                            shownRowGap = gapOverride;
                        }
                        UnitsKt.SettingsRow(theme, rowGapTitle, shownRowGap + "\u00a0dp", false, 2131230954, composer, 0, 8);
                        // The vertical slider follows the same rule with dpOverrideAlt and spans 0
                        // to 12.
                        if (!fixedSpacing && (blueprint != null ? blueprint.rowGap : null) == null) {
                            composer.startReplaceGroup(-348493310);
                            float rowGapValue = verticalGap;
                            FloatRange rowGapRange = new FloatRange(0.0F, 12.0F);
                            composer.startReplaceGroup(-1633490746);
                            boolean rowGapInvalid = composer.changedInstance(settings) | composer.changed(onChange);
                            Object rowGapCallback = composer.rememberedValue();
                            if (rowGapInvalid || rowGapCallback == empty) {
                                rowGapCallback = new StateUpdater(settings, onChange, 28);
                                composer.updateRememberedValue(rowGapCallback);
                            }
                            Function1 onRowGap = (Function1) rowGapCallback;
                            composer.end(false);
                            UnitsKt.showSlider(theme, rowGapValue, rowGapRange, 11, onRowGap, null, composer, 3072, 32);
                        } else {
                            composer.startReplaceGroup(1883081746);
                        }
                        composer.end(false);
                        String radiusTitle = StringResources.get(2131822550, composer);
                        int radius = settings.cornerRadius;
                        String radiusText;
                        // A radius of 0 shows a string resource through
                        // ComposeHelpers.groupedString; any other value shows the number with a
                        // unit. The non-zero branch opens and closes an empty group so both
                        // branches contribute a group to the composer.
                        if (radius == 0) {
                            radiusText = LayoutUtils.groupedString(composer, -348480425, 2131822551, composer, false);
                        } else {
                            composer.startReplaceGroup(-348479000);
                            composer.end(false);
                            radiusText = radius + "\u00a0dp";
                        }
                        UnitsKt.SettingsRow(theme, radiusTitle, radiusText, false, 2131230984, composer, 0, 8);
                        float radiusValue = radius;
                        // Radius slider spans 0 to 32, so a stored 0 both selects the resource
                        // text above and places the slider at its start.
                        FloatRange radiusRange = new FloatRange(0.0F, 32.0F);
                        composer.startReplaceGroup(-1633490746);
                        boolean radiusInvalid = composer.changedInstance(settings) | composer.changed(onChange);
                        Object radiusCallback = composer.rememberedValue();
                        if (radiusInvalid || radiusCallback == empty) {
                            radiusCallback = new StateUpdater(settings, onChange, 29);
                            composer.updateRememberedValue(radiusCallback);
                        }
                        Function1 onRadius = (Function1) radiusCallback;
                        composer.end(false);
                        UnitsKt.showSlider(theme, radiusValue, radiusRange, 15, onRadius, null, composer, 3072, 32);
                    }
                    return Unit.INSTANCE;
                }
            // Background section: a switch row driven by settings.customBackground, an explanatory
            // line, then toggles for dimBackground and customBackground.
            case 2:
                {
                    PanelScope scope = (PanelScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkParameter(scope, "$this$Section");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        KeyboardSettings settings = this.settings;
                        ColorTheme theme = colorScheme;
                        // The switch row and the last toggle in this section both read
                        // settings.customBackground, so they always show the same state.
                        UnitsKt.showSwitchRow(theme, settings.customBackground, composer, 0);
                        TextComposable.Text(StringResources.get(2131821446, composer), null,
                                ColorUtils.fromArgb(theme.mutedTextColor), MathUtil.sp(13), null, null, 0L, null, null,
                                MathUtil.sp(19), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                        String dimTitle = StringResources.get(2131821442, composer);
                        String dimSummary = StringResources.get(2131821443, composer);
                        Integer dimIcon = 2131231004;
                        composer.startReplaceGroup(-1633490746);
                        Function1 onChange = this.onChange;
                        boolean dimInvalid = composer.changed(onChange) | composer.changedInstance(settings);
                        Object dimCallback = composer.rememberedValue();
                        EmptyMarker empty = ComposerCompanion.Empty;
                        if (dimInvalid || dimCallback == empty) {
                            dimCallback = new StateUpdateLambda2(onChange, settings, 17);
                            composer.updateRememberedValue(dimCallback);
                        }
                        Function1 onDim = (Function1) dimCallback;
                        composer.end(false);
                        UnitsKt.showSettingItem(theme, dimTitle, dimSummary, settings.dimBackground, false, null, dimIcon,
                                null, null, false, 0, onDim, composer, 0, 0, 8112);
                        String customTitle = StringResources.get(2131821444, composer);
                        String customSummary = StringResources.get(2131821445, composer);
                        Integer customIcon = 2131230959;
                        composer.startReplaceGroup(-1633490746);
                        boolean customInvalid = composer.changed(onChange) | composer.changedInstance(settings);
                        Object customCallback = composer.rememberedValue();
                        if (customInvalid || customCallback == empty) {
                            customCallback = new StateUpdateLambda2(onChange, settings, 18);
                            composer.updateRememberedValue(customCallback);
                        }
                        Function1 onCustom = (Function1) customCallback;
                        composer.end(false);
                        UnitsKt.showSettingItem(theme, customTitle, customSummary, settings.customBackground, false, null,
                                customIcon, null, null, false, 0, onCustom, composer, 0, 0, 8112);
                    }
                    return Unit.INSTANCE;
                }
            // Key label panel: label scale row with an 80 to 150 slider, key popup and bold label
            // toggles, then label opacity row with hint and a 0 to 100 slider.
            case 3:
                {
                    PanelScope scope = (PanelScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkParameter(scope, "$this$Panel");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String scaleTitle = StringResources.get(2131821596, composer);
                        KeyboardSettings settings = this.settings;
                        int scale = settings.keyLabelScale;
                        String scaleText = scale + "%";
                        Integer scaleIcon = 2131231060;
                        ColorTheme theme = colorScheme;
                        UnitsKt.SettingsRow(theme, scaleTitle, scaleText, false, scaleIcon, composer, 0, 8);
                        float scaleValue = scale;
                        FloatRange scaleRange = new FloatRange(80.0F, 150.0F);
                        composer.startReplaceGroup(-1633490746);
                        boolean settingsChanged = composer.changedInstance(settings);
                        Function1 onChange = this.onChange;
                        boolean scaleInvalid = settingsChanged | composer.changed(onChange);
                        Object scaleCallback = composer.rememberedValue();
                        EmptyMarker empty = ComposerCompanion.Empty;
                        if (scaleInvalid || scaleCallback == empty) {
                            // Uses StateUpdateLambda2 with settings first for the slider, the same
                            // ordering rule as the StateUpdater and WidgetSettingsUpdater sliders.
                            scaleCallback = new StateUpdateLambda2(settings, onChange, 9);
                            composer.updateRememberedValue(scaleCallback);
                        }
                        Function1 onScale = (Function1) scaleCallback;
                        composer.end(false);
                        UnitsKt.showSlider(theme, scaleValue, scaleRange, 13, onScale, null, composer, 3072, 32);
                        String popupTitle = StringResources.get(2131821532, composer);
                        String popupSummary = StringResources.get(2131821533, composer);
                        Integer popupIcon = 2131231021;
                        composer.startReplaceGroup(-1633490746);
                        boolean popupInvalid = composer.changed(onChange) | composer.changedInstance(settings);
                        Object popupCallback = composer.rememberedValue();
                        if (popupInvalid || popupCallback == empty) {
                            popupCallback = new StateUpdateLambda2(onChange, settings, 10);
                            composer.updateRememberedValue(popupCallback);
                        }
                        Function1 onPopup = (Function1) popupCallback;
                        composer.end(false);
                        UnitsKt.showSettingItem(theme, popupTitle, popupSummary, settings.showKeyPopup, false, null,
                                popupIcon, null, null, false, 0, onPopup, composer, 0, 0, 8112);
                        String boldTitle = StringResources.get(2131822472, composer);
                        String boldSummary = StringResources.get(2131822473, composer);
                        Integer boldIcon = 2131231007;
                        composer.startReplaceGroup(-1633490746);
                        boolean boldInvalid = composer.changed(onChange) | composer.changedInstance(settings);
                        Object boldCallback = composer.rememberedValue();
                        if (boldInvalid || boldCallback == empty) {
                            boldCallback = new StateUpdateLambda2(onChange, settings, 11);
                            composer.updateRememberedValue(boldCallback);
                        }
                        Function1 onBold = (Function1) boldCallback;
                        composer.end(false);
                        UnitsKt.showSettingItem(theme, boldTitle, boldSummary, settings.boldLabels, false, null, boldIcon,
                                null, null, false, 0, onBold, composer, 0, 0, 8112);
                        String opacityTitle = StringResources.get(2131821541, composer);
                        // The opacity row shows labelOpacity with a percent sign and the slider
                        // starts at the same number, so 60 reads "60%" and sits at 60.0F.
                        int opacity = settings.labelOpacity;
                        UnitsKt.SettingsRow(theme, opacityTitle, opacity + "%", false, 2131230956, composer, 0, 8);
                        TextComposable.Text(StringResources.get(2131821542, composer), null,
                                ColorUtils.fromArgb(theme.mutedTextColor), MathUtil.sp(13), null, null, 0L, null, null,
                                MathUtil.sp(19), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                        float opacityValue = opacity;
                        FloatRange opacityRange = new FloatRange(0.0F, 100.0F);
                        composer.startReplaceGroup(-1633490746);
                        boolean opacityInvalid = composer.changedInstance(settings) | composer.changed(onChange);
                        Object opacityCallback = composer.rememberedValue();
                        if (opacityInvalid || opacityCallback == empty) {
                            opacityCallback = new StateUpdateLambda2(settings, onChange, 12);
                            composer.updateRememberedValue(opacityCallback);
                        }
                        Function1 onOpacity = (Function1) opacityCallback;
                        composer.end(false);
                        UnitsKt.showSlider(theme, opacityValue, opacityRange, 0, onOpacity, null, composer, 3072, 32);
                    }
                    return Unit.INSTANCE;
                }
            // Three-entry list bound to settings.themeMode as an index, followed by a hint line;
            // themeMode 1 highlights the second label.
            case 4:
                {
                    PanelScope scope = (PanelScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkParameter(scope, "$this$Panel");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        List modes = ArrayUtils.asList(new String[]{StringResources.get(2131821312, composer),
                                StringResources.get(2131821307, composer), StringResources.get(2131821306, composer)});
                        KeyboardSettings settings = this.settings;
                        composer.startReplaceGroup(-1633490746);
                        Function1 onChange = this.onChange;
                        boolean invalid = composer.changed(onChange) | composer.changedInstance(settings);
                        Object callback = composer.rememberedValue();
                        if (invalid || callback == ComposerCompanion.Empty) {
                            callback = new StateUpdater(onChange, settings, 23);
                            composer.updateRememberedValue(callback);
                        }
                        Function1 onSelect = (Function1) callback;
                        composer.end(false);
                        ColorTheme theme = colorScheme;
                        UnitsKt.showListSection(theme, modes, settings.themeMode, null, onSelect, composer, 0, 8);
                        TextComposable.Text(StringResources.get(2131821311, composer), null,
                                ColorUtils.fromArgb(theme.mutedTextColor), MathUtil.sp(13), null, null, 0L, null, null,
                                MathUtil.sp(19), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                return candidateModePanel(receiver, composerArg, changedArg);
            case 6:
                return suggestionsSection(receiver, composerArg, changedArg);
            case 7:
                return suggestionStylePanel(receiver, composerArg, changedArg);
            case 8:
                return suggestionPositionPanel(receiver, composerArg, changedArg);
            case 9:
                {
                    PanelScope scope = (PanelScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkParameter(scope, "$this$Panel");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        KeyboardSettings settings = this.settings;
                        Function1 onChange = this.onChange;
                        UnitsKt.showSettingsPanel(colorScheme, settings, onChange, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                return stylePanel(receiver, composerArg, changedArg);
            case 11:
                return tamilLayoutPanel(receiver, composerArg, changedArg);
            case 12:
                return previewPanel(receiver, composerArg, changedArg);
            case 13:
                return typingPanel(receiver, composerArg, changedArg);
            case 14:
                return numberRowPanel(receiver, composerArg, changedArg);
            case 15:
                return incognitoSection(receiver, composerArg, changedArg);
            case 16:
                return clipboardSection(receiver, composerArg, changedArg);
            case 17:
                return dictionarySection(receiver, composerArg, changedArg);
            case 18:
                return opacityContent(receiver, composerArg, changedArg);
            case 23:
                return resetNotice(receiver, composerArg, changedArg);
            // Colors block in a column with 10 units of spacing: dynamic colors and wallpaper
            // colors toggles, a header, an optional notice, a box holding the accent color chips,
            // then the black background toggle. Reached for variant 19 and every value outside 0
            // to 18.
            default:
                {
                    AnimatedScope scope = (AnimatedScope) receiver;
                    Composer composer = (Composer) composerArg;
                    Integer changed = (Integer) changedArg;
                    // This branch does not use the changed mask and never skips; the column node
                    // is emitted on every pass.
                    Intrinsics.checkParameter(scope, "$this$AnimatedVisibility");
                    SpacedArrangement spacing = Arrangement.spacedBy(10);
                    composer.startReplaceGroup(-483455358);
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // Spacing comes from Arrangement.spacedBy(10) instead of the Top arrangement
                    // used by variant 18, so children here are separated by that gap.
                    MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(spacing, Alignment.Start, composer);
                    composer.startReplaceGroup(-1323940314);
                    int keyHash = composer.compoundKeyHash;
                    PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    StaticNodeApplier constructor = ComposeNode.Constructor;
                    ComposableLambdaImpl content = LayoutNodeFactory.materializerOf(modifier);
                    composer.startReusableNode();
                    // Same node emission steps as the opacity column: create on the first pass,
                    // reuse afterwards, then set policy, locals and key hash. The setter
                    // references are kept in locals because the nested box below reuses them.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeNode.SetMeasurePolicy;
                    ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeNode.SetCompositionLocalMap;
                    ComposerKt.set(composer, localMap, setLocalMap);
                    Function2 setKeyHash = ComposeNode.SetCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        MathUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    MathUtils.materialize(0, content, new ComposeLayoutLambda(composer), composer, 2058660585);
                    String dynamicTitle = StringResources.get(2131821977, composer);
                    String dynamicSummary = StringResources.get(2131821978, composer);
                    KeyboardSettings settings = this.settings;
                    Integer dynamicIcon = 2131231029;
                    composer.startReplaceGroup(-1633490746);
                    Function1 onChange = this.onChange;
                    boolean dynamicInvalid = composer.changed(onChange) | composer.changedInstance(settings);
                    Object dynamicCallback = composer.rememberedValue();
                    EmptyMarker empty = ComposerCompanion.Empty;
                    if (dynamicInvalid || dynamicCallback == empty) {
                        dynamicCallback = new StateUpdater(onChange, settings, 0);
                        composer.updateRememberedValue(dynamicCallback);
                    }
                    Function1 onDynamic = (Function1) dynamicCallback;
                    composer.end(false);
                    ColorTheme theme = colorScheme;
                    UnitsKt.showSettingItem(theme, dynamicTitle, dynamicSummary, settings.dynamicColors, false, null,
                            dynamicIcon, null, null, false, 0, onDynamic, composer, 0, 0, 8112);
                    String wallpaperTitle = StringResources.get(2131821979, composer);
                    String wallpaperSummary = StringResources.get(2131821980, composer);
                    Integer wallpaperIcon = 2131230965;
                    composer.startReplaceGroup(-1633490746);
                    boolean wallpaperInvalid = composer.changed(onChange) | composer.changedInstance(settings);
                    Object wallpaperCallback = composer.rememberedValue();
                    if (wallpaperInvalid || wallpaperCallback == empty) {
                        wallpaperCallback = new StateUpdater(onChange, settings, 3);
                        composer.updateRememberedValue(wallpaperCallback);
                    }
                    Function1 onWallpaper = (Function1) wallpaperCallback;
                    composer.end(false);
                    UnitsKt.showSettingItem(theme, wallpaperTitle, wallpaperSummary, settings.wallpaperColors, false, null,
                            wallpaperIcon, null, null, false, 0, onWallpaper, composer, 0, 0, 8112);
                    // Accent colors count as locked when either dynamic colors or wallpaper colors
                    // is on; both off leaves them unlocked. For example dynamicColors false and
                    // wallpaperColors true gives locked.
                    boolean dynamic = settings.dynamicColors;
                    boolean colorsLocked;
                    if (!dynamic && !settings.wallpaperColors) {
                        colorsLocked = false;
                    } else {
                        colorsLocked = true;
                    }
                    UnitsKt.SettingsHeader(theme, StringResources.get(2131821866, composer), 2131231029, composer, 0, 0);
                    // The notice appears only while locked; its text resource depends on whether
                    // dynamic colors is the reason, otherwise the wallpaper resource is used.
                    if (colorsLocked) {
                        composer.startReplaceGroup(581438434);
                        TextComposable.Text(StringResources.get(dynamic ? 2131821864 : 2131821865, composer), null,
                                ColorUtils.fromArgb(theme.mutedTextColor), MathUtil.sp(13), null, null, 0L, null, null,
                                MathUtil.sp(19), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                    } else {
                        composer.startReplaceGroup(217284689);
                    }
                    composer.end(false);
                    composer.startReplaceGroup(5004770);
                    // The layer block for the box is cached against colorsLocked alone, using
                    // changedFlag for the boolean, so toggling either source flag rebuilds it only
                    // when the combined result flips.
                    boolean lockChanged = composer.changedFlag(colorsLocked);
                    Object layerCallback = composer.rememberedValue();
                    if (lockChanged || layerCallback == empty) {
                        layerCallback = new SemanticsFunction(6, colorsLocked);
                        composer.updateRememberedValue(layerCallback);
                    }
                    Function1 layerBlock = (Function1) layerCallback;
                    composer.end(false);
                    Modifier boxModifier = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock);
                    // Opens a box nested inside the column with the cached layer block applied to
                    // its modifier; it is closed by the first MathUtils.endLayout call below,
                    // before the black background toggle.
                    composer.startReplaceGroup(733328855);
                    MeasurePolicy boxPolicy = BoxMeasurePolicy.remember(Alignment.TopStart, false, composer);
                    composer.startReplaceGroup(-1323940314);
                    int boxKeyHash = composer.compoundKeyHash;
                    PersistentCompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
                    ComposableLambdaImpl boxContent = LayoutNodeFactory.materializerOf(boxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, boxPolicy, setMeasurePolicy);
                    ComposerKt.set(composer, boxLocalMap, setLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        MathUtils.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    MathUtils.materialize(0, boxContent, new ComposeLayoutLambda(composer), composer, 2058660585);
                    List presets = KeyboardSettings.presetColors;
                    // The palette always starts with this one color as a single-element list, and
                    // the filtered accent colors follow.
                    List defaultColor = NodeUtils.singletonList(-16087809);
                    Iterable colors = KeyboardSettings.accentColors;
                    ArrayList extraColors = new ArrayList<>();
                    for (Object color : colors) {
                        int value = ((Number) color).intValue();
                        // Skip the marker value and the default color, which is listed first.
                        if (value != 1 && value != -16087809) {
                            extraColors.add(color);
                        }
                    }
                    // Example: accentColors [1, -16087809, X, Y] yields palette [-16087809, X, Y].
                    // Other duplicates in accentColors are kept, and KeyboardSettings.presetColors
                    // plays no part in the palette.
                    ArrayList palette = ListUtils.plus(defaultColor, extraColors);
                    composer.startReplaceGroup(-1746271574);
                    // The chip callback also depends on colorsLocked, since MultiActionLambda
                    // captures it, so locking or unlocking rebuilds the callback along with
                    // changes to onChange or settings.
                    boolean paletteInvalid = composer.changedFlag(colorsLocked) | composer.changed(onChange)
                            | composer.changedInstance(settings);
                    Object paletteCallback = composer.rememberedValue();
                    if (paletteInvalid || paletteCallback == empty) {
                        paletteCallback = new MultiActionLambda(2, onChange, settings, colorsLocked);
                        composer.updateRememberedValue(paletteCallback);
                    }
                    Function1 onColor = (Function1) paletteCallback;
                    composer.end(false);
                    // The chips show the palette with settings.accentColor as the current choice;
                    // a value not in the palette is passed through unchanged.
                    UnitsKt.showChipGroup(theme, palette, settings.accentColor, onColor, composer, 0);
                    // Closes the box opened above; the black background toggle that follows is
                    // therefore a child of the column, not the box.
                    MathUtils.endLayout(composer, false, true, false, false);
                    String blackTitle = StringResources.get(2131822047, composer);
                    String blackSummary = StringResources.get(2131822048, composer);
                    Integer blackIcon = 2131231013;
                    composer.startReplaceGroup(-1633490746);
                    boolean blackInvalid = composer.changed(onChange) | composer.changedInstance(settings);
                    Object blackCallback = composer.rememberedValue();
                    if (blackInvalid || blackCallback == empty) {
                        blackCallback = new StateUpdater(onChange, settings, 4);
                        composer.updateRememberedValue(blackCallback);
                    }
                    Function1 onBlack = (Function1) blackCallback;
                    composer.end(false);
                    UnitsKt.showSettingItem(theme, blackTitle, blackSummary, settings.amoledBlack, false, null, blackIcon,
                            null, null, false, 0, onBlack, composer, 0, 0, 8112);
                    // Closes the column opened at the top of this branch, pairing with the first
                    // of the two layout openings.
                    MathUtils.endLayout(composer, false, true, false, false);
                    return Unit.INSTANCE;
                }
        }
    }
}
