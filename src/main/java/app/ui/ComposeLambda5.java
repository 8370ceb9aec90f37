/*
 * Builds five settings panels for a keyboard app on one UiComposer, chosen by the integer kind
 * fixed at construction: a user-dictionary editor, a form with two text fields and a switch, a
 * sections row with a confirm dialog, sound settings, vibration settings, and, for any other kind,
 * a list of per-category summary rows. The five Object fields hold each panel's inputs, and each
 * branch casts them to the types it needs. Every branch follows the same pattern: it keeps a
 * remembered callback or state in a keyed group, and rebuilds it only when one of its captured
 * inputs reports a change or the slot still holds ComposerCompanion.EMPTY. It then passes those
 * callbacks to SettingsWidgets, ArtCallback and TextComposable to draw rows, sliders and dialogs.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import app.checks.Checks;
import app.collections.ArrayUtils;
import app.collections.CollectionUtils;
import app.collections.ListUtils;
import app.collections.MapUtils;
import app.collections.MathUtil;
import app.compose.LambdaFactory;
import app.core.LayoutUtils;
import app.dict.UserDictionary;
import app.frame.ComposerCompanion;
import app.frame.EmptyMarker;
import app.frame.KeyHolder;
import app.frame.StateFactory;
import app.frame.UiComposer;
import app.frame.ValueHolder;
import app.function.BiCallback;
import app.function.ClickAction;
import app.function.ComposableFunction3;
import app.function.ValueCallback;
import app.graphics.ColorConstants;
import app.graphics.ColorUtils;
import app.keyboard.VoiceUiUtils;
import app.keyboard2.KeyboardView;
import app.kt.Pair2;
import app.kt.UnitValue;
import app.material.TextComposable;
import app.platform.AndroidCompositionLocals;
import app.range.FloatRange;
import app.res.StringResources;
import app.theme.CatalogEntry;
import app.theme.ColorCatalog;
import app.theme.ColorTheme;
import app.theme.HapticEngine;
import app.theme.KeyboardSettings;
import app.theme.PromoWindow;
import app.theme.ShopCatalog;
import app.theme.ThemeFactory;
import app.theme.VariantSets;
import app.util.GroupUtils;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A ComposableFunction3 whose invoke takes a scope, a UiComposer and an Integer of flags, and
 * always returns UnitValue.INSTANCE. All drawing goes through the composer as a side effect.
 */
public final class ComposeLambda5 implements ComposableFunction3 {
    /**
     * Selects the branch in invoke: 0 is the dictionary panel, 1 the two-field form, 2 the
     * sections row and dialog, 3 sound, 4 vibration, and any other value the category summaries.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind. For example, first is a ColorTheme in kinds 0,
     * 1, 3 and 4, a BaseColors in kind 2 and a KeyboardSettings in the summary branch, so a caller
     * must fill them in the order the chosen branch casts them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Parameters are stored out of positional order: the second argument goes to third, the third
     * to fourth, the fourth to second. A caller mixing up positions gets a ClassCastException when
     * invoke runs, not here.
     */
    public ComposeLambda5(Object firstArg, Object thirdArg, Object fourthArg, Object secondArg, Object fifthArg, int kind) {
        this.kind = kind;
        this.first = firstArg;
        this.third = thirdArg;
        this.fourth = fourthArg;
        this.second = secondArg;
        this.fifth = fifthArg;
    }

    /**
     * Typed shortcut that always produces kind 1, the branch that reads first as the theme, second
     * as the submit action and third through fifth as two text states and a boolean state.
     */
    public ComposeLambda5(ColorTheme colorTheme, ClickAction clickAction, ValueHolder textState, ValueHolder secondTextState, ValueHolder toggleState) {
        this.kind = 1;
        this.first = colorTheme;
        this.second = clickAction;
        this.third = textState;
        this.fourth = secondTextState;
        this.fifth = toggleState;
    }

    /**
     * Dispatches on kind. Every branch first tests the flags, then either skips to the group end
     * or draws its whole panel; kind 4 delegates to renderProgressPanel.
     */
    @Override
    public final Object invoke(Object scope, Object composerObj, Object flagsObj) {
        switch (this.kind) {
            // Blocked words: first is the ColorTheme, second the ClickAction run after a change,
            // third the ValueHolder holding the typed word, fourth the UserDictionary and fifth the
            // List of blocked words. The typed word is blocked (ClearableQueryAction 1) and a row's
            // action unblocks its word (CleanupAction 1).
            case 0: {
                UiComposer composer = (UiComposer) composerObj;
                int flags = (Integer) flagsObj;
                // Skip the group when nothing changed and the composer allows skipping.
                if ((flags & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String header = StringResources.getString(2131820738, composer);
                    ColorTheme colorTheme = (ColorTheme) this.first;
                    TextComposable.text(header, null, ColorUtils.toColor(colorTheme.columnGap), MathUtil.sp(13), null, null, 0L, null, null, MathUtil.sp(19), 0,
                            false, 0, 0, null, null, composer, 3072, 6, 130034);
                    // The add action depends on three inputs. The three change checks are OR-ed
                    // with a non-short-circuit '|' so every comparison runs on each pass and each
                    // records its input, whichever came earlier.
                    composer.startGroup(-1746271574);
                    ValueHolder inputState = (ValueHolder) this.third;
                    boolean inputChanged = composer.changed(inputState);
                    UserDictionary dictionary = (UserDictionary) this.fourth;
                    boolean dictionaryChanged = inputChanged | composer.changedInstance(dictionary);
                    ClickAction onDone = (ClickAction) this.second;
                    boolean addChanged = dictionaryChanged | composer.changed(onDone);
                    // Reuse the stored add action unless an input changed or nothing was stored
                    // yet. Replacing it only then keeps the same callback instance across passes
                    // where the inputs are equal.
                    Object addCached = composer.rememberedValue();
                    EmptyMarker empty = ComposerCompanion.EMPTY;
                    if (addChanged || addCached == empty) {
                        addCached = new ClearableQueryAction(dictionary, onDone, (L.X_2) inputState, 1);
                        composer.updateRememberedValue(addCached);
                    }
                    ClickAction onAdd = (ClickAction) addCached;
                    composer.endGroup(false);
                    // The field shows the holder's current text. The updater built below is keyed
                    // only on the holder, so it survives changes to the text itself.
                    String inputValue = (String) inputState.getValue();
                    String placeholder = StringResources.getString(2131822770, composer);
                    composer.startGroup(5004770);
                    boolean stateChanged = composer.changed(inputState);
                    Object updateCached = composer.rememberedValue();
                    if (stateChanged || updateCached == empty) {
                        updateCached = new StateUpdater2(inputState, 22);
                        composer.updateRememberedValue(updateCached);
                    }
                    ValueCallback onInput = (ValueCallback) updateCached;
                    composer.endGroup(false);
                    // onAdd is passed to the field as well as to the button below, so both trigger
                    // the same ClearableQueryAction.
                    SettingsWidgets.textField(colorTheme, inputValue, placeholder, true, 0, null, onAdd, onInput, composer, 3072, 48);
                    // The add button is enabled only when the typed text has at least two
                    // characters: "a" gives length 1 and leaves it disabled, "ab" gives 2 and
                    // enables it.
                    SettingsWidgets.actionButton(colorTheme, StringResources.getString(2131822769, composer), ((String) inputState.getValue()).length() >= 2, null, onAdd, composer, 0, 8);
                    List entries = (List) this.fifth;
                    // Both branches open one group and share the endGroup below, so the group
                    // structure stays balanced whether or not the empty-list message is drawn.
                    if (entries.isEmpty()) {
                        composer.startGroup(196319409);
                        TextComposable.text(StringResources.getString(2131820739, composer), null, ColorUtils.toColor(colorTheme.columnGap), MathUtil.sp(13), null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    } else {
                        composer.startGroup(-248262224);
                    }
                    composer.endGroup(false);
                    // One list row per stored word, in list order. Each row's remove action
                    // captures its own word, so tapping a row acts on that entry even after the
                    // list is reordered.
                    for (String entry : (List<String>) entries) {
                        String removeLabel = StringResources.getString(2131820741, composer);
                        composer.startGroup(-1746271574);
                        // The row action is rebuilt when the dictionary instance, the word or the
                        // done callback changes. The word is checked with changed, the dictionary
                        // by instance.
                        boolean entryChanged = composer.changedInstance(dictionary) | composer.changed(entry) | composer.changed(onDone);
                        Object entryCached = composer.rememberedValue();
                        if (entryChanged || entryCached == empty) {
                            entryCached = new CleanupAction(dictionary, entry, onDone, 1);
                            composer.updateRememberedValue(entryCached);
                        }
                        ClickAction onEntry = (ClickAction) entryCached;
                        composer.endGroup(false);
                        SettingsWidgets.listItem(colorTheme, entry, null, null, removeLabel, null, onEntry, composer, 384, 40);
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Two-field form: first is the ColorTheme, second the ClickAction for the first field,
            // and third, fourth and fifth the holders for the first text, the second text and a
            // boolean switch.
            case 1: {
                UiComposer composer = (UiComposer) composerObj;
                int flags = (Integer) flagsObj;
                if ((flags & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each of the three inputs gets its own StateUpdater2 over its own holder,
                    // kept in its own group and rebuilt only when that holder itself changes.
                    ValueHolder textState = (ValueHolder) this.third;
                    String textValue = (String) textState.getValue();
                    String textLabel = StringResources.getString(2131822055, composer);
                    composer.startGroup(5004770);
                    boolean textChanged = composer.changed(textState);
                    Object textCached = composer.rememberedValue();
                    EmptyMarker empty = ComposerCompanion.EMPTY;
                    if (textChanged || textCached == empty) {
                        textCached = new StateUpdater2(textState, 18);
                        composer.updateRememberedValue(textCached);
                    }
                    ValueCallback onText = (ValueCallback) textCached;
                    composer.endGroup(false);
                    ClickAction onDone = (ClickAction) this.second;
                    ColorTheme colorTheme = (ColorTheme) this.first;
                    // Only the first field receives onDone; the second field below gets null in
                    // that slot and false for the preceding boolean argument.
                    SettingsWidgets.textField(colorTheme, textValue, textLabel, true, 0, null, onDone, onText, composer, 3072, 48);
                    ValueHolder secondTextState = (ValueHolder) this.fourth;
                    String secondValue = (String) secondTextState.getValue();
                    String secondLabel = StringResources.getString(2131822058, composer);
                    composer.startGroup(5004770);
                    boolean secondChanged = composer.changed(secondTextState);
                    Object secondCached = composer.rememberedValue();
                    if (secondChanged || secondCached == empty) {
                        secondCached = new StateUpdater2(secondTextState, 19);
                        composer.updateRememberedValue(secondCached);
                    }
                    ValueCallback onSecondText = (ValueCallback) secondCached;
                    composer.endGroup(false);
                    SettingsWidgets.textField(colorTheme, secondValue, secondLabel, false, 0, null, null, onSecondText, composer, 3072, 112);
                    String toggleTitle = StringResources.getString(2131822050, composer);
                    String toggleDescription = StringResources.getString(2131822051, composer);
                    ValueHolder toggleState = (ValueHolder) this.fifth;
                    // The switch value is unboxed from the holder, so a holder containing null
                    // would throw here.
                    boolean toggleValue = (Boolean) toggleState.getValue();
                    composer.startGroup(5004770);
                    boolean toggleChanged = composer.changed(toggleState);
                    Object toggleCached = composer.rememberedValue();
                    if (toggleChanged || toggleCached == empty) {
                        toggleCached = new StateUpdater2(toggleState, 20);
                        composer.updateRememberedValue(toggleCached);
                    }
                    ValueCallback onToggle = (ValueCallback) toggleCached;
                    composer.endGroup(false);
                    SettingsWidgets.switchRow(colorTheme, toggleTitle, toggleDescription, toggleValue, false, null, null, null, null, false, 0, onToggle, composer, 0, 0, 8176);
                }
                return UnitValue.INSTANCE;
            }
            // Sections screen: first is BaseColors, second a ValueCallback for the dialog result,
            // third the SettingsState, fourth a Context and fifth the KeyboardSettings.
            case 2: {
                UiComposer composer = (UiComposer) composerObj;
                int flags = (Integer) flagsObj;
                if ((flags & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String sectionsTitle = StringResources.getString(2131822774, composer);
                    Integer sectionsIcon = 2131230962;
                    KeyboardScreenConfig settingsState = (KeyboardScreenConfig) this.third;
                    BaseColors baseColors = (BaseColors) this.first;
                    // The first row navigates straight through settingsState.onNavigate, with no
                    // remembered wrapper.
                    ArtCallback.row(baseColors, sectionsTitle, null, sectionsIcon, true, null, settingsState.onOpenWords, composer, 24960, 32);
                    // Two boolean states, dialogOpen and doneState, both start FALSE. They are
                    // created only while their slot is EMPTY and never re-keyed, so they keep
                    // their values for as long as this group stays in the composition.
                    composer.startGroup(1849434622);
                    Object dialogCached = composer.rememberedValue();
                    EmptyMarker empty = ComposerCompanion.EMPTY;
                    EmptyMarker policy = EmptyMarker.POLICY;
                    if (dialogCached == empty) {
                        dialogCached = StateFactory.stateOf(Boolean.FALSE, policy);
                        composer.updateRememberedValue(dialogCached);
                    }
                    ValueHolder dialogOpen = (ValueHolder) dialogCached;
                    // The value returned by GroupUtils.nextGroup is handled like a remembered
                    // value: compared with EMPTY and replaced by a fresh state on first use.
                    Object doneCached = GroupUtils.nextGroup(1849434622, composer, false);
                    if (doneCached == empty) {
                        doneCached = StateFactory.stateOf(Boolean.FALSE, policy);
                        composer.updateRememberedValue(doneCached);
                    }
                    ValueHolder doneState = (ValueHolder) doneCached;
                    composer.endGroup(false);
                    // The action row title switches between two strings on doneState, so after the
                    // confirm action sets it the row shows the second wording on the next pass.
                    String actionTitle = StringResources.getString(((Boolean) doneState.getValue()).booleanValue() ? 2131820872 : 2131820869, composer);
                    Integer actionIcon = 2131231067;
                    ColorConstants accentColor = new ColorConstants(baseColors.accent);
                    // The open action captures only the dialogOpen state, which is itself stable,
                    // so it is built once and never rebuilt.
                    composer.startGroup(5004770);
                    Object openCached = composer.rememberedValue();
                    if (openCached == empty) {
                        openCached = new StateToggle(dialogOpen, 6);
                        composer.updateRememberedValue(openCached);
                    }
                    ClickAction onOpen = (ClickAction) openCached;
                    composer.endGroup(false);
                    ArtCallback.row(baseColors, actionTitle, null, actionIcon, false, accentColor, onOpen, composer, 1573248, 16);
                    // The dialog is drawn only while dialogOpen holds true. The else branch opens
                    // an empty group so the shared endGroup below always has a matching start.
                    if ((Boolean) dialogOpen.getValue()) {
                        composer.startGroup(457376338);
                        String dialogTitle = StringResources.getString(2131820871, composer);
                        String dialogMessage = StringResources.getString(2131821227, composer);
                        // The confirm action captures the context, the result callback, the
                        // settings and both states, so it can report the result and update both
                        // flags. It is rebuilt when any of the first three changes.
                        composer.startGroup(-1224400529);
                        Context context = (Context) this.fourth;
                        boolean contextChanged = composer.changedInstance(context);
                        ValueCallback onResult = (ValueCallback) this.second;
                        boolean resultChanged = contextChanged | composer.changed(onResult);
                        KeyboardSettings keyboardSettings = (KeyboardSettings) this.fifth;
                        boolean confirmChanged = resultChanged | composer.changedInstance(keyboardSettings);
                        Object confirmCached = composer.rememberedValue();
                        if (confirmChanged || confirmCached == empty) {
                            confirmCached = new ActionTask2(context, onResult, keyboardSettings, dialogOpen, doneState, 9);
                            composer.updateRememberedValue(confirmCached);
                        }
                        ClickAction onConfirm = (ClickAction) confirmCached;
                        Object dismissCached = GroupUtils.nextGroup(5004770, composer, false);
                        if (dismissCached == empty) {
                            dismissCached = new StateToggle(dialogOpen, 7);
                            composer.updateRememberedValue(dismissCached);
                        }
                        ClickAction onDismiss = (ClickAction) dismissCached;
                        composer.endGroup(false);
                        // The dialog also gets a content lambda built by LambdaFactory with its
                        // own key and the same BaseColors, drawn by ThemedDialogContent.
                        ArtCallback.confirmDialog(baseColors, dialogTitle, dialogMessage, onConfirm, onDismiss, StringResources.getString(2131820815, composer), null, true, false, null, null,
                                LambdaFactory.create(composer, -1826110053, new ThemedDialogContent(baseColors, 13)), composer, 12607488, 48, 1856);
                    } else {
                        composer.startGroup(364577776);
                    }
                    composer.endGroup(false);
                }
                return UnitValue.INSTANCE;
            }
            // Sound panel: first is the ColorTheme, second the SettingsState, third the
            // KeyboardSettings, fourth the settings ValueCallback and fifth a BiCallback used for
            // previews.
            case 3: {
                UiComposer composer = (UiComposer) composerObj;
                int flags = (Integer) flagsObj;
                if ((flags & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String soundTitle = StringResources.getString(2131822288, composer);
                    KeyboardSettings keyboardSettings = (KeyboardSettings) this.third;
                    Integer soundIcon = 2131231048;
                    // Each SettingsItemAction pairs the settings callback with the current
                    // settings and a distinct integer code (9, 10, 12), and is rebuilt whenever
                    // either of those two changes.
                    composer.startGroup(-1633490746);
                    ValueCallback onSettings = (ValueCallback) this.fourth;
                    boolean soundChanged = composer.changed(onSettings) | composer.changedInstance(keyboardSettings);
                    Object soundCached = composer.rememberedValue();
                    EmptyMarker empty = ComposerCompanion.EMPTY;
                    if (soundChanged || soundCached == empty) {
                        soundCached = new SettingsItemAction(onSettings, keyboardSettings, 9);
                        composer.updateRememberedValue(soundCached);
                    }
                    ValueCallback onSound = (ValueCallback) soundCached;
                    composer.endGroup(false);
                    ColorTheme colorTheme = (ColorTheme) this.first;
                    SettingsWidgets.switchRow(colorTheme, soundTitle, null, keyboardSettings.soundOn, false, null, soundIcon, null, null, false, 0, onSound, composer, 384, 0, 8112);
                    // A color theme with its own entry in THEME_SOUND_PROFILES suppresses the
                    // profile picker; the panel shows an explanatory text instead. Either branch
                    // keeps the volume and mute controls below.
                    String themeProfile = (String) KeyboardSettings.THEME_SOUND_PROFILES.get(keyboardSettings.colorTheme);
                    KeyboardScreenConfig settingsState = (KeyboardScreenConfig) this.second;
                    BiCallback onPreview = (BiCallback) this.fifth;
                    if (themeProfile != null) {
                        composer.startGroup(-1016280300);
                        TextComposable.text(StringResources.getString(2131822064, composer), null, ColorUtils.toColor(colorTheme.columnGap), MathUtil.sp(13), null, null, 0L, null,
                                null, MathUtil.sp(19), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                        composer.endGroup(false);
                    } else {
                        // The picker branch closes its own group at its end, after the picker,
                        // while the other branch closes right after its text.
                        composer.startGroup(-1016113272);
                        SettingsWidgets.sectionHeader(colorTheme, StringResources.getString(2131822289, composer), 2131231071, composer, 0, 0);
                        List profiles = KeyboardSettings.SOUND_PROFILES;
                        Context context = (Context) composer.consume(AndroidCompositionLocals.LOCAL_CONTEXT);
                        // playingState starts as null and keyHolder as 0. Both are created once
                        // and handed to the select handler, which can update them while the picker
                        // reads their current values.
                        composer.startGroup(1849434622);
                        Object playingCached = composer.rememberedValue();
                        if (playingCached == empty) {
                            playingCached = StateFactory.stateOf(null, EmptyMarker.POLICY);
                            composer.updateRememberedValue(playingCached);
                        }
                        ValueHolder playingState = (ValueHolder) playingCached;
                        Object counterCached = GroupUtils.nextGroup(1849434622, composer, false);
                        if (counterCached == empty) {
                            counterCached = StateFactory.intStateOf(0);
                            composer.updateRememberedValue(counterCached);
                        }
                        KeyHolder keyHolder = (KeyHolder) counterCached;
                        composer.endGroup(false);
                        KeyboardView keyboardView = settingsState.keyboardView;
                        // A saved profile missing from SOUND_PROFILES yields indexOf -1, which is
                        // clamped to 0 so the first profile is shown as selected instead.
                        int selectedIndex = profiles.indexOf(keyboardSettings.soundProfile);
                        if (selectedIndex < 0) {
                            selectedIndex = 0;
                        }
                        // Builds one FALSE per profile, so every profile is passed as unlocked.
                        // The list starts with a capacity taken from the profile list or 10.
                        ArrayList lockedFlags = new ArrayList<>(CollectionUtils.sizeOrDefault(profiles, 10));
                        for (String profileId : (List<String>) profiles) {
                            int defaultIndex = VariantSets.defaultId;
                            lockedFlags.add(Boolean.FALSE);
                        }
                        String playingValue = (String) playingState.getValue();
                        int counterValue = keyHolder.getInt();
                        composer.startGroup(-1224400529);
                        // The select handler captures five inputs plus both states, and is rebuilt
                        // if the profile list, callback, settings, context or preview callback
                        // changes.
                        boolean selectChanged = composer.changedInstance(profiles) | composer.changed(onSettings) | composer.changedInstance(keyboardSettings)
                                | composer.changedInstance(context) | composer.changed(onPreview);
                        Object selectCached = composer.rememberedValue();
                        if (selectChanged || selectCached == empty) {
                            selectCached = new ItemSelectHandler(profiles, onSettings, keyboardSettings, context, onPreview, playingState, keyHolder, 1);
                            composer.updateRememberedValue(selectCached);
                        }
                        ValueCallback onSelect = (ValueCallback) selectCached;
                        composer.endGroup(false);
                        SettingsWidgets.soundProfilePicker(colorTheme, keyboardView, keyboardSettings, profiles, selectedIndex, lockedFlags, playingValue, counterValue, onSelect, composer, 0);
                        composer.endGroup(false);
                    }
                    // Volume is stored as a fraction and shown as a rounded percentage: 0.5
                    // becomes "50%" and 1.0 becomes "100%".
                    SettingsWidgets.valueHeader(colorTheme, StringResources.getString(2131822694, composer), MathUtil.roundToInt(keyboardSettings.volume * 100) + "%", false, 2131231050, composer, 0, 8);
                    // The slider works directly on the stored fraction, so its range is 0 to 1,
                    // not 0 to 100.
                    FloatRange volumeRange = new FloatRange(0.0F, 1.0F);
                    composer.startGroup(-1633490746);
                    boolean volumeChanged = composer.changed(onSettings) | composer.changedInstance(keyboardSettings);
                    Object volumeCached = composer.rememberedValue();
                    if (volumeChanged || volumeCached == empty) {
                        volumeCached = new SettingsItemAction(onSettings, keyboardSettings, 10);
                        composer.updateRememberedValue(volumeCached);
                    }
                    ValueCallback onVolume = (ValueCallback) volumeCached;
                    composer.endGroup(false);
                    // The second slider callback runs the preview callback with the current
                    // settings when the slider interaction ends, separately from the per-change
                    // update built above it.
                    composer.startGroup(-1633490746);
                    boolean previewChanged = composer.changed(onPreview) | composer.changedInstance(keyboardSettings);
                    Object previewCached = composer.rememberedValue();
                    if (previewChanged || previewCached == empty) {
                        previewCached = new ValueCallbackInvoker(onPreview, keyboardSettings, 1);
                        composer.updateRememberedValue(previewCached);
                    }
                    ClickAction onVolumeDone = (ClickAction) previewCached;
                    composer.endGroup(false);
                    SettingsWidgets.slider(colorTheme, keyboardSettings.volume, volumeRange, 0, onVolume, onVolumeDone, composer, 3072, 0);
                    String muteTitle = StringResources.getString(2131821702, composer);
                    String muteDescription = StringResources.getString(2131821703, composer);
                    Integer muteIcon = 2131231051;
                    composer.startGroup(-1633490746);
                    boolean muteChanged = composer.changed(onSettings) | composer.changedInstance(keyboardSettings);
                    Object muteCached = composer.rememberedValue();
                    if (muteChanged || muteCached == empty) {
                        muteCached = new SettingsItemAction(onSettings, keyboardSettings, 12);
                        composer.updateRememberedValue(muteCached);
                    }
                    ValueCallback onMute = (ValueCallback) muteCached;
                    composer.endGroup(false);
                    SettingsWidgets.switchRow(colorTheme, muteTitle, muteDescription, keyboardSettings.muteInSilent, false, null, muteIcon, null, null, false, 0, onMute, composer, 0, 0, 8112);
                    // The preview panel is drawn last and gets the whole SettingsState instead of
                    // individual values.
                    SettingsWidgets.previewPanel(settingsState, composer, 0);
                }
                return UnitValue.INSTANCE;
            }
            // Vibration panel; its fields are laid out like the sound panel's except that fourth
            // is a HapticEngine.
            case 4:
                return renderProgressPanel(scope, composerObj, flagsObj);
            // Summary list: first is the active KeyboardSettings, second the SettingsState, third
            // a second KeyboardSettings read for keycap, RGB mode and sound profile, fourth a
            // NumberFormat and fifth BaseColors. It draws one summary row per category, then the
            // sticker and custom-key rows.
            default: {
                UiComposer composer = (UiComposer) composerObj;
                int flags = (Integer) flagsObj;
                if ((flags & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Theme name resolution falls through three sources: a string resource from
                    // THEME_NAMES, then the ColorCatalog entry's label, then the raw theme id.
                    Object themeNames = SettingsWidgets.THEME_NAMES;
                    KeyboardSettings keyboardSettings = (KeyboardSettings) this.first;
                    String themeId = keyboardSettings.colorTheme;
                    // Both lookup branches open and close a group with adjacent keys, so the group
                    // structure matches whichever branch runs.
                    Number themeRes = (Integer) ((Map) themeNames).get(themeId);
                    String visualSummary;
                    if (themeRes == null) {
                        composer.startGroup(-1276193765);
                        composer.endGroup(false);
                        visualSummary = null;
                    } else {
                        composer.startGroup(-1276193764);
                        visualSummary = StringResources.getString(themeRes.intValue(), composer);
                        composer.endGroup(false);
                    }
                    if (visualSummary == null) {
                        CatalogEntry catalogEntry = ColorCatalog.find(themeId);
                        if (catalogEntry != null) {
                            visualSummary = catalogEntry.label;
                        } else {
                            visualSummary = null;
                        }
                        if (visualSummary == null) {
                            visualSummary = themeId;
                        }
                    }
                    // The keycap name uses only the KEYCAP_NAMES resource, falling back to the raw
                    // keycap id with no catalog step.
                    Object keycapNames = SettingsWidgets.KEYCAP_NAMES;
                    KeyboardSettings shownSettings = (KeyboardSettings) this.third;
                    String keycapId = shownSettings.keycap;
                    Number keycapRes = (Integer) ((Map) keycapNames).get(keycapId);
                    String keycapName;
                    if (keycapRes == null) {
                        composer.startGroup(-1275997349);
                        composer.endGroup(false);
                        keycapName = null;
                    } else {
                        composer.startGroup(-1275997348);
                        keycapName = StringResources.getString(keycapRes.intValue(), composer);
                        composer.endGroup(false);
                    }
                    if (keycapName == null) {
                        keycapName = keycapId;
                    }
                    // A settings object built fresh on every pass. Only its colorTheme and its
                    // normalized keycap are read, as reference values to tell whether the user
                    // changed either.
                    KeyboardSettings defaults = new KeyboardSettings(0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false,
                            false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false,
                            false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L,
                            0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false,
                            false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F,
                            0.0F, false, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false,
                            false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false,
                            false, 0L, 0L, false, false, null, false, false, false, false, 0, null, null, 0, 0,
                            null, null, 0, 0, 0, null, null, null, 0, null, 0L, null, null, null, -1, -1, -1, -1,
                            255);
                    // The keycap is compared after normalized(), while the theme is compared as
                    // stored.
                    boolean defaultTheme = Checks.areEqual(themeId, defaults.colorTheme);
                    boolean defaultKeycap = Checks.areEqual(keycapId, defaults.normalized().keycap);
                    SettingCategory visualCategory = SettingCategory.VISUAL;
                    // Four cases for the visual summary. Both match the reference: one fixed
                    // string. Only the keycap matches: the theme name alone. Only the theme
                    // matches: a formatted string holding the keycap name. Neither matches: both
                    // names joined, so a theme "Dusk" and keycap "Flat" give "Dusk · Flat".
                    if (defaultTheme && defaultKeycap) {
                        visualSummary = LayoutUtils.groupString(composer, -1288072205, 2131822676, composer, false);
                    } else if (defaultKeycap) {
                        composer.startGroup(-1288069739);
                        composer.endGroup(false);
                    } else if (defaultTheme) {
                        composer.startGroup(-1288068098);
                        visualSummary = StringResources.getFormatted(2131822677, new Object[]{keycapName}, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1288065469);
                        composer.endGroup(false);
                        visualSummary = visualSummary + " \u00b7 " + keycapName;
                    }
                    // Each categorySummary call draws one row for its category with the text built
                    // just before it.
                    KeyboardScreenConfig settingsState = (KeyboardScreenConfig) this.second;
                    BaseColors baseColors = (BaseColors) this.fifth;
                    SettingsWidgets.categorySummary(baseColors, settingsState, visualCategory, visualSummary, composer);
                    // An RGB mode with no resource entry gives a null name, which listOfNotNull
                    // then drops from the lights summary.
                    Object rgbModeNames = SettingsWidgets.RGB_MODE_NAMES;
                    String rgbMode = shownSettings.rgbMode;
                    Number rgbModeRes = (Integer) ((Map) rgbModeNames).get(rgbMode);
                    String rgbModeName;
                    if (rgbModeRes == null) {
                        composer.startGroup(-1275200773);
                        composer.endGroup(false);
                        rgbModeName = null;
                    } else {
                        composer.startGroup(-1275200772);
                        rgbModeName = StringResources.getString(rgbModeRes.intValue(), composer);
                        composer.endGroup(false);
                    }
                    SettingCategory lightsCategory = SettingCategory.LIGHTS;
                    String backlightText = StringResources.getFormatted(2131822437, new Object[]{keyboardSettings.legendBacklight}, composer);
                    // The RGB part is left out when the mode is exactly "off". Otherwise the
                    // resolved name is used, which may still be null.
                    String rgbText = Checks.areEqual(rgbMode, "off") ? null : rgbModeName;
                    String reflectionsText = StringResources.getString(2131821983, composer);
                    // Nulls are removed before joining with " · ". With RGB off and reflections
                    // disabled, only the backlight text remains, with no separator.
                    SettingsWidgets.categorySummary(baseColors, settingsState, lightsCategory,
                            ListUtils.joinToString(ArrayUtils.listOfNotNull(new String[]{backlightText, rgbText, !keyboardSettings.keyReflections ? null : reflectionsText}), " \u00b7 ", null, null,
                                    null, 62), composer);
                    // The size row formats heightPercent and bottomPaddingDp into one resource
                    // string.
                    SettingsWidgets.categorySummary(baseColors, settingsState, SettingCategory.SIZE,
                            StringResources.getFormatted(2131822442, new Object[]{keyboardSettings.heightPercent, keyboardSettings.bottomPaddingDp}, composer), composer);
                    // The sound profile is replaced by its resource name when one exists;
                    // otherwise the raw id stays in soundProfile.
                    Object soundProfileNames = SettingsWidgets.SOUND_PROFILE_NAMES;
                    String soundProfile = shownSettings.soundProfile;
                    Number soundProfileRes = (Integer) ((Map) soundProfileNames).get(soundProfile);
                    String soundProfileName;
                    if (soundProfileRes == null) {
                        composer.startGroup(-1274611525);
                        composer.endGroup(false);
                        soundProfileName = null;
                    } else {
                        composer.startGroup(-1274611524);
                        soundProfileName = StringResources.getString(soundProfileRes.intValue(), composer);
                        composer.endGroup(false);
                    }
                    if (soundProfileName != null) {
                        soundProfile = soundProfileName;
                    }
                    SettingCategory soundCategory = SettingCategory.SOUND;
                    String soundSummary;
                    // With sound on, the row shows the profile and the volume as a whole percent
                    // (0.8 gives 80). With sound off it shows the vibration strength instead.
                    if (keyboardSettings.soundOn) {
                        composer.startGroup(-1288038090);
                        soundSummary = StringResources.getFormatted(2131822447, new Object[]{soundProfile, MathUtil.roundToInt(keyboardSettings.volume * 100)}, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1288034913);
                        soundSummary = StringResources.getFormatted(2131822448, new Object[]{keyboardSettings.vibrationStrength}, composer);
                        composer.endGroup(false);
                    }
                    SettingsWidgets.categorySummary(baseColors, settingsState, soundCategory, soundSummary, composer);
                    // Keeps only catalog entries whose key ThemeFactory.isRevealed accepts for the
                    // user's revealedCollections. Copying into a LinkedHashMap preserves the
                    // catalog's order.
                    LinkedHashMap catalog = ColorTheme.SIGNATURE_CATALOG;
                    LinkedHashMap revealed = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) catalog.entrySet()) {
                        String key = (String) entry.getKey();
                        ThemeFactory factory = ColorTheme.FACTORY;
                        if (ThemeFactory.isRevealed(key, keyboardSettings.revealedCollections)) {
                            revealed.put(entry.getKey(), entry.getValue());
                        }
                    }
                    SettingCategory signatureCategory = SettingCategory.SIGNATURE;
                    Iterable revealedKeys = (Iterable) revealed.keySet();
                    int ownedCount;
                    // An empty revealed set gives 0 at once; otherwise each revealed key that also
                    // appears in signatureThemes adds one. For example, 5 revealed keys with 3 in
                    // signatureThemes give 3 of 5.
                    if (revealedKeys instanceof Collection && ((Collection) revealedKeys).isEmpty()) {
                        ownedCount = 0;
                    } else {
                        ownedCount = 0;
                        for (String themeKey : (Iterable<String>) revealedKeys) {
                            // If the count wraps past Integer.MAX_VALUE to a negative value,
                            // VoiceUiUtils.throwCountOverflow is called, and the throw after it
                            // ends the pass if that call returns.
                            if (keyboardSettings.signatureThemes.contains(themeKey) && ++ownedCount < 0) {
                                VoiceUiUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    Integer ownedTotal = ownedCount;
                    Integer revealedTotal = revealed.size();
                    AppHolder services = AppHolder.INSTANCE;
                    Context appContext = AppHolder.appContext();
                    // A negative pageCount is clamped to 0 before forLayout derives the settings
                    // passed to computeTotal.
                    int pageCount = settingsState.pageCount;
                    int pages = pageCount < 0 ? 0 : pageCount;
                    Object[] signatureArgs = new Object[3];
                    signatureArgs[0] = ownedTotal;
                    signatureArgs[1] = revealedTotal;
                    // The total comes from app-wide services with the application context, not
                    // from the composer's context, and is formatted with the NumberFormat held in
                    // fourth.
                    long total = AppHolder.computeTotal(appContext, KeyboardSettings.forLayout(keyboardSettings, pages, settingsState.rowCount));
                    signatureArgs[2] = ((NumberFormat) this.fourth).format(total);
                    // The formatted text gets " · ×2" appended only while PromoWindow.isInWindow()
                    // is true at the time of this pass.
                    SettingsWidgets.categorySummary(baseColors, settingsState, signatureCategory,
                            LayoutUtils.concat(StringResources.getFormatted(2131822446, signatureArgs, composer), PromoWindow.isInWindow() ? " \u00b7 \u00d72" : ""), composer);
                    // Only STICKERS and CUSTOM_KEYS rows are drawn here, in that order; the other
                    // categories were summarised above.
                    for (SettingCategory category : (List<SettingCategory>) ArrayUtils.listOf(new SettingCategory[]{SettingCategory.STICKERS, SettingCategory.CUSTOM_KEYS})) {
                        // The category's style comes from CATEGORY_STYLES: its height field
                        // supplies the icon, its timestamp the ARGB color and its width the title
                        // resource.
                        ScreenSize screenSize = (ScreenSize) MapUtils.getValue(category, (Map) SettingsWidgets.CATEGORY_STYLES);
                        int icon = screenSize.height;
                        long color = ColorUtils.fromArgb(screenSize.timestamp);
                        String title = StringResources.getString(screenSize.width, composer);
                        composer.startGroup(1393595271);
                        Context context = (Context) composer.consume(AndroidCompositionLocals.LOCAL_CONTEXT);
                        composer.startGroup(920913275);
                        composer.endGroup(false);
                        String subtitle;
                        // Each category branch nests its own groups, so the group structure stays
                        // consistent between the sticker and custom-key paths.
                        if (category == SettingCategory.STICKERS) {
                            composer.startGroup(1443067975);
                            String sticker = keyboardSettings.stickerApplied;
                            // An empty sticker id is treated as no sticker, so both an empty and a
                            // missing display name fall back to the same default string.
                            if (sticker.length() <= 0) {
                                sticker = null;
                            }
                            if (sticker != null) {
                                subtitle = SettingsWidgets.displayName(context, sticker);
                            } else {
                                subtitle = null;
                            }
                            if (subtitle == null) {
                                subtitle = LayoutUtils.groupString(composer, -784730933, 2131821216, composer, false);
                            } else {
                                composer.startGroup(-784733413);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        } else {
                            // Every slot in CUSTOM_KEY_SLOTS gets a group whether or not a key is
                            // applied there, so the group count stays the same across passes.
                            composer.startGroup(1443201585);
                            composer.startGroup(-784728099);
                            Iterable slots = ShopCatalog.keySlots;
                            ArrayList appliedKeys = new ArrayList<>();
                            for (String slot : (Iterable<String>) slots) {
                                String applied = (String) keyboardSettings.customKeysApplied.get(slot);
                                String appliedText;
                                // A slot with no applied key contributes nothing. An applied key
                                // adds a formatted pair of the slot's resource name and the key's
                                // display name.
                                if (applied == null) {
                                    composer.startGroup(1952129521);
                                    composer.endGroup(false);
                                    appliedText = null;
                                } else {
                                    composer.startGroup(1952129522);
                                    appliedText = StringResources.getFormatted(2131820644,
                                            new Object[]{StringResources.getString(((Number) MapUtils.getValue(slot, (Map) SettingsWidgets.KEY_SLOT_NAMES)).intValue(),
                                                    composer), SettingsWidgets.displayName(context, applied)}, composer);
                                    composer.endGroup(false);
                                }
                                if (appliedText != null) {
                                    appliedKeys.add(appliedText);
                                }
                            }
                            composer.endGroup(false);
                            // No applied keys gives the fallback string. Otherwise the entries are
                            // joined with " · " in slot order.
                            if (appliedKeys.isEmpty()) {
                                subtitle = LayoutUtils.groupString(composer, -784721452, 2131821209, composer, false);
                            } else {
                                composer.startGroup(-784719654);
                                composer.endGroup(false);
                                subtitle = ListUtils.joinToString(appliedKeys, " \u00b7 ", null, null, null, 62);
                            }
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                        // The row action is keyed by the SettingsState instance and the category
                        // ordinal, so each of the two rows keeps its own ClickForwarder.
                        composer.startGroup(-1633490746);
                        boolean clickChanged = composer.changedInstance(settingsState) | composer.changedInt(category.ordinal());
                        Object clickCached = composer.rememberedValue();
                        if (clickChanged || clickCached == ComposerCompanion.EMPTY) {
                            clickCached = new ClickForwarder(settingsState, category, 1);
                            composer.updateRememberedValue(clickCached);
                        }
                        ClickAction onClick = (ClickAction) clickCached;
                        composer.endGroup(false);
                        // The row is drawn with the icon, color, title and subtitle computed
                        // above, and the remembered click action.
                        ArtCallback.categoryRow(baseColors, icon, color, title, subtitle, null, null, onClick, composer, 0, 96);
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Draws the vibration panel: the strength slider, a style picker dialog, the space-key
     * strength slider, its explanatory text and a toggle. Each change goes through the settings
     * callback held in second.
     */
    private final Object renderProgressPanel(Object scope, Object composerObj, Object flagsObj) {
        UiComposer composer = (UiComposer) composerObj;
        int flags = (Integer) flagsObj;
        if ((flags & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String strengthTitle = StringResources.getString(2131822674, composer);
            KeyboardSettings keyboardSettings = (KeyboardSettings) this.third;
            int strength = keyboardSettings.vibrationStrength;
            String strengthText;
            // A strength of 0 shows a resource string in its own group; any other value shows the
            // raw number as a percent, so 35 gives "35%".
            if (strength == 0) {
                strengthText = LayoutUtils.groupString(composer, -399874081, 2131822668, composer, false);
            } else {
                composer.startGroup(-399872880);
                composer.endGroup(false);
                strengthText = strength + "%";
            }
            Integer strengthIcon = 2131231069;
            ColorTheme colorTheme = (ColorTheme) this.first;
            SettingsWidgets.valueHeader(colorTheme, strengthTitle, strengthText, false, strengthIcon, composer, 0, 8);
            // The stored int is widened to float for a slider spanning 0 to 100, so the slider and
            // the stored strength share the same scale.
            float strengthValue = strength;
            FloatRange strengthRange = new FloatRange(0.0F, 100.0F);
            // The strength handler captures the settings, the HapticEngine and the settings
            // callback. The final 0 sets it apart from the space-key handler built later with 1.
            composer.startGroup(-1746271574);
            boolean settingsChanged = composer.changedInstance(keyboardSettings);
            HapticEngine hapticEngine = (HapticEngine) this.fourth;
            boolean engineChanged = settingsChanged | composer.changedInstance(hapticEngine);
            ValueCallback onSettings = (ValueCallback) this.second;
            boolean strengthChanged = engineChanged | composer.changed(onSettings);
            Object strengthCached = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (strengthChanged || strengthCached == empty) {
                strengthCached = new SliderValueChanged(keyboardSettings, hapticEngine, onSettings, 0);
                composer.updateRememberedValue(strengthCached);
            }
            ValueCallback onStrength = (ValueCallback) strengthCached;
            composer.endGroup(false);
            // Three name and description pairs, in a fixed order, form the options of the style
            // dialog; the row shows the name of the selected pair.
            Pair2[] styleOptions = new Pair2[3];
            SettingsWidgets.slider(colorTheme, strengthValue, strengthRange, 0, onStrength, null, composer, 3072, 32);
            String firstName = StringResources.getString(2131822662, composer);
            String firstDescription = StringResources.getString(2131822663, composer);
            styleOptions[0] = new Pair2(firstName, firstDescription);
            String secondName = StringResources.getString(2131822664, composer);
            String secondDescription = StringResources.getString(2131822665, composer);
            styleOptions[1] = new Pair2(secondName, secondDescription);
            String thirdName = StringResources.getString(2131822669, composer);
            String thirdDescription = StringResources.getString(2131822670, composer);
            styleOptions[2] = new Pair2(thirdName, thirdDescription);
            List styles = ArrayUtils.listOf(styleOptions);
            // A stored style missing from VIBRATION_STYLES gives -1, clamped to 0. The index then
            // reads from the three-entry styles list, so VIBRATION_STYLES must list its styles in
            // the same order as the three pairs.
            int styleIndex = KeyboardSettings.VIBRATION_STYLES.indexOf(keyboardSettings.vibrationStyle);
            if (styleIndex < 0) {
                styleIndex = 0;
            }
            // pickerOpen starts FALSE and is created once. The open and dismiss actions both close
            // over it.
            composer.startGroup(1849434622);
            Object pickerCached = composer.rememberedValue();
            if (pickerCached == empty) {
                pickerCached = StateFactory.stateOf(Boolean.FALSE, EmptyMarker.POLICY);
                composer.updateRememberedValue(pickerCached);
            }
            ValueHolder pickerOpen = (ValueHolder) pickerCached;
            composer.endGroup(false);
            // The current View is read from the composition locals for the style select action,
            // which also gets the haptic engine, the settings, the callback and the picker state.
            View view = (View) composer.consume(AndroidCompositionLocals.LOCAL_VIEW);
            KeyboardScreenConfig settingsState = (KeyboardScreenConfig) this.fifth;
            String styleTitle = StringResources.getString(2131822675, composer);
            String styleName = (String) ((Pair2) styles.get(styleIndex)).first;
            Integer styleIcon = 2131231006;
            composer.startGroup(5004770);
            Object openCached = composer.rememberedValue();
            if (openCached == empty) {
                openCached = new StateToggle(pickerOpen, 14);
                composer.updateRememberedValue(openCached);
            }
            ClickAction onOpen = (ClickAction) openCached;
            composer.endGroup(false);
            // The style row takes its colors from the SettingsState in fifth, not from the
            // ColorTheme in first.
            ArtCallback.row(settingsState.base, styleTitle, styleName, styleIcon, false, null, onOpen, composer, 1572864, 48);
            // The dialog is drawn only while pickerOpen is true. The else branch opens an empty
            // group that pairs with the shared endGroup below.
            if ((Boolean) pickerOpen.getValue()) {
                composer.startGroup(490147524);
                String pickerTitle = StringResources.getString(2131822675, composer);
                composer.startGroup(-1224400529);
                // The select action is rebuilt if the engine, view, settings or callback changes.
                // Since it also holds pickerOpen, it can close the dialog after a choice.
                boolean selectChanged = composer.changedInstance(hapticEngine) | composer.changedInstance(view) | composer.changedInstance(keyboardSettings) | composer.changed(onSettings);
                Object selectCached = composer.rememberedValue();
                if (selectChanged || selectCached == empty) {
                    selectCached = new ActionLambda(hapticEngine, view, keyboardSettings, onSettings, pickerOpen);
                    composer.updateRememberedValue(selectCached);
                }
                ValueCallback onSelect = (ValueCallback) selectCached;
                Object dismissCached = GroupUtils.nextGroup(5004770, composer, false);
                if (dismissCached == empty) {
                    dismissCached = new StateToggle(pickerOpen, 15);
                    composer.updateRememberedValue(dismissCached);
                }
                ClickAction onDismiss = (ClickAction) dismissCached;
                composer.endGroup(false);
                ArtCallback.choiceDialog(settingsState.base, pickerTitle, styles, styleIndex, onSelect, onDismiss, composer, 196608);
            } else {
                composer.startGroup(286253859);
            }
            composer.endGroup(false);
            // The space-key strength follows the strength block above: 0 shows the shared resource
            // string, and any other value shows "N%" on a 0 to 100 slider.
            String spaceTitle = StringResources.getString(2131822297, composer);
            int spaceStrength = keyboardSettings.spaceVibration;
            String spaceText;
            if (spaceStrength == 0) {
                spaceText = LayoutUtils.groupString(composer, -399805153, 2131822668, composer, false);
            } else {
                composer.startGroup(-399803947);
                composer.endGroup(false);
                spaceText = spaceStrength + "%";
            }
            SettingsWidgets.valueHeader(colorTheme, spaceTitle, spaceText, false, 2131230957, composer, 0, 8);
            float spaceValue = spaceStrength;
            FloatRange spaceRange = new FloatRange(0.0F, 100.0F);
            composer.startGroup(-1746271574);
            boolean spaceChanged = composer.changedInstance(keyboardSettings) | composer.changedInstance(hapticEngine) | composer.changed(onSettings);
            Object spaceCached = composer.rememberedValue();
            if (spaceChanged || spaceCached == empty) {
                spaceCached = new SliderValueChanged(keyboardSettings, hapticEngine, onSettings, 1);
                composer.updateRememberedValue(spaceCached);
            }
            ValueCallback onSpace = (ValueCallback) spaceCached;
            composer.endGroup(false);
            SettingsWidgets.slider(colorTheme, spaceValue, spaceRange, 0, onSpace, null, composer, 3072, 32);
            // Explanatory text under the space slider, in the same muted column color and 13sp
            // size used for other notes in this class.
            TextComposable.text(StringResources.getString(2131822298, composer), null, ColorUtils.toColor(colorTheme.columnGap), MathUtil.sp(13), null, null, 0L, null, null,
                    MathUtil.sp(19), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            String toggleTitle = StringResources.getString(2131822672, composer);
            String toggleDescription = StringResources.getString(2131822673, composer);
            Integer toggleIcon = 2131231006;
            // The toggle action uses code 14 with the same callback and settings pair, and is
            // rebuilt when either changes.
            composer.startGroup(-1633490746);
            boolean toggleChanged = composer.changed(onSettings) | composer.changedInstance(keyboardSettings);
            Object toggleCached = composer.rememberedValue();
            if (toggleChanged || toggleCached == empty) {
                toggleCached = new SettingsItemAction(onSettings, keyboardSettings, 14);
                composer.updateRememberedValue(toggleCached);
            }
            ValueCallback onToggle = (ValueCallback) toggleCached;
            composer.endGroup(false);
            SettingsWidgets.switchRow(colorTheme, toggleTitle, toggleDescription, keyboardSettings.vibrationToggle, false, null, toggleIcon, null, null, false, 0, onToggle, composer, 0, 0, 8112);
        }
        return UnitValue.INSTANCE;
    }
}
