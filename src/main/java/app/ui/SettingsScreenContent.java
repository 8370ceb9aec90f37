/*
 * Holds two composable bodies behind one Callback2, chosen by the constructor used: the first
 * constructor sets branch 0 and the SettingsActivity constructor sets branch 1. Branch 0 forwards
 * its captured values to ExpandableItemKt.showExpandableItem. Branch 1 builds a box layout node
 * and reads the activity's settings values. It then remembers the change and click callbacks,
 * draws the color picker and, when the activity asks for it, a version card. The generic fields
 * carry different types per branch, so each branch casts them back to what its constructor took.
 */
package app.ui;

import android.content.SharedPreferences;

import app.appearance.CharClass;
import app.base.HsvTriple;
import app.base.UnitResult;
import app.checks.Checks;
import app.compose.ContentLambda;
import app.frame.ComposeContext;
import app.frame.ComposeLayoutLambda;
import app.frame.ComposerCompanion;
import app.frame.EmptyMarker;
import app.frame.FrameUtils;
import app.frame.LocalValues;
import app.frame.ValueState;
import app.functions.Callback1;
import app.functions.Callback2;
import app.functions.ClickAction;
import app.graphics.ColorUtils;
import app.helpers.MathUtils;
import app.layout.LayoutNodeFactory;
import app.layout.MeasureRule;
import app.layouts.BoxMeasurePolicy;
import app.modifier.Alignments;
import app.modifier.LayoutModifier;
import app.modifier.ModifierCompanion;
import app.node.ComposeNode;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetter;
import app.node.ComposeNodeUpdater;
import app.text.StringUtils;
import app.theme.ColorTheme;
import app.theme.ItemState;
import app.theme.KeyboardSettings;

import com.briravo.bramskeyboard.settings.SettingsActivity;

public final class SettingsScreenContent implements Callback2 {
    public final int branch;
    /**
     * Shared slots whose runtime type depends on the constructor. For example, preferences holds a
     * ClickAction in branch 0 but a SharedPreferences in branch 1.
     */
    public final Object host;
    public final Object layoutState;
    public final String keyboardName;
    public final Object callback;
    public final Object preferences;
    public final Object stateHolder;

    /**
     * Branch 0 constructor: stateHolder carries a LayoutModifier and preferences carries a second
     * ClickAction.
     */
    public SettingsScreenContent(FeedbackType host, ItemState layoutState, String keyboardName, k3.a_2 callback, k3.a_2 preferences, LayoutModifier stateHolder, int flags) {
        this.branch = 0;
        this.host = host;
        this.layoutState = layoutState;
        this.keyboardName = keyboardName;
        this.callback = callback;
        this.preferences = preferences;
        this.stateHolder = stateHolder;
    }

    /**
     * Branch 1 constructor: the callback slot receives the KeyboardSettings, and stateHolder
     * receives the ValueState later handed to CallbackDispatcher.
     */
    public SettingsScreenContent(SettingsActivity host, ColorTheme layoutState, KeyboardSettings callback, String keyboardName, SharedPreferences preferences, ValueState stateHolder) {
        this.branch = 1;
        this.host = host;
        this.layoutState = layoutState;
        this.callback = callback;
        this.keyboardName = keyboardName;
        this.preferences = preferences;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = UnitResult.VALUE;
        Object callbackValue = this.callback;
        Object layout = this.layoutState;
        Object stateValue = this.stateHolder;
        Object prefs = this.preferences;
        Object host = this.host;
        switch (this.branch) {
            case 0: {
                ComposeContext composer = (ComposeContext) composerArg;
                ((Integer) changedArg).getClass();
                int changed = FrameUtils.updateChangedFlags(1);
                FeedbackType feedback = (FeedbackType) host;
                String name = this.keyboardName;
                k3.a_2 clickA = (k3.a_2) prefs;
                LayoutModifier modifier = (LayoutModifier) stateValue;
                ExpandableItemKt.showExpandableItem(feedback, (ItemState) layout, name, (k3.a_2) callbackValue, clickA, (X.l_2) modifier, composer, changed);
                return unit;
            }
            default: {
                ComposeContext composer = (ComposeContext) composerArg;
                int intValue = (Integer) changedArg;
                boolean debug = com.briravo.bramskeyboard.settings.SettingsActivity.DEBUG;
                // Skips when bit 0 is clear, bit 1 is set and the composer allows skipping, as
                // with flags of 2. Flags of 3 or 0 always redraw the whole body.
                boolean canDraw = (intValue & 3) == 2 && composer.isSkipping();
                if (canDraw) {
                    composer.skipToGroupEnd();
                } else {
                    // Opens the box layout group; the endLayout call at the end of this branch
                    // closes it, so every path in between must keep starts and ends balanced.
                    composer.startGroup(733328855);
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    MeasureRule policy = BoxMeasurePolicy.remember(Alignments.DEFAULT, false, composer);
                    composer.startGroup(-1323940314);
                    int compoundHash = composer.compoundKeyHash;
                    LocalValues locals = composer.currentLocals();
                    ComposeNodeFactory.INSTANCE.getClass();
                    ComposeNodeSetter setter = ComposeNode.CONSTRUCTOR;
                    ContentLambda content = LayoutNodeFactory.contentFor(modifier);
                    // A node is created only while the composer is inserting new content. On later
                    // passes the existing node is reused, and only its properties are refreshed
                    // below.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(setter);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy and locals are written on every pass. The composite key
                    // hash is written only when inserting or when the remembered hash differs from
                    // the current one.
                    FrameUtils.setNodeValue(composer, policy, ComposeNode.SET_MEASURE_POLICY);
                    FrameUtils.setNodeValue(composer, locals, ComposeNode.SET_LOCALS);
                    ComposeNodeUpdater updater = ComposeNode.SET_COMPOSITE_KEY_HASH;
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compoundHash)) {
                        MathUtils.setCompositeKeyHash(compoundHash, composer, compoundHash, updater);
                    }
                    MathUtils.invokeContent(0, content, new ComposeLayoutLambda(composer), composer, 2058660585);
                    SettingsActivity activity = (SettingsActivity) host;
                    // All activity values are read once here and then passed by value into
                    // ColorPicker.
                    boolean autoWord = ((Boolean) activity.kbFontEnabled.getValue()).booleanValue();
                    boolean wordSync = ((Boolean) activity.btAudioEnabled.getValue()).booleanValue();
                    boolean autoCorrect = ((Boolean) activity.updateCheckEnabled.getValue()).booleanValue();
                    int clicks = activity.clickCount.getIntValue();
                    int presses = activity.pressCount.getIntValue();
                    int retries = activity.retryCount.getIntValue();
                    HsvTriple value = (HsvTriple) activity.selectedItem.getValue();
                    composer.startGroup(-1746271574);
                    SharedPreferences preferences = (SharedPreferences) prefs;
                    // The change callback is rebuilt only when the preferences or activity
                    // instance changes, or on the first pass when nothing is remembered yet.
                    // Otherwise the same CallbackDispatcher is reused.
                    boolean changedPrefs = composer.changedInstance(preferences) | composer.changedInstance(activity);
                    Object rememberedA = composer.rememberedValue();
                    EmptyMarker empty = ComposerCompanion.EMPTY;
                    if (changedPrefs || rememberedA == empty) {
                        rememberedA = new CallbackDispatcher(preferences, activity, (ValueState) stateValue, 5);
                        composer.updateRememberedValue(rememberedA);
                    }
                    Callback1 onChange = (Callback1) rememberedA;
                    composer.endGroup(false);
                    // Each remembered click action sits in its own group, and these groups always
                    // run in the same order. Each remembered slot therefore keeps matching its own
                    // SettingsActions2 variant: 0 and 1 here, 2 in the version card.
                    composer.startGroup(5004770);
                    boolean changedB = composer.changedInstance(activity);
                    Object rememberedB = composer.rememberedValue();
                    if (changedB || rememberedB == empty) {
                        rememberedB = new SettingsActions2(activity, 0);
                        composer.updateRememberedValue(rememberedB);
                    }
                    ClickAction onLeft = (ClickAction) rememberedB;
                    composer.endGroup(false);
                    composer.startGroup(5004770);
                    boolean changedC = composer.changedInstance(activity);
                    Object rememberedC = composer.rememberedValue();
                    if (changedC || rememberedC == empty) {
                        rememberedC = new SettingsActions2(activity, 1);
                        composer.updateRememberedValue(rememberedC);
                    }
                    ClickAction onRight = (ClickAction) rememberedC;
                    composer.endGroup(false);
                    ColorTheme colorTheme = (ColorTheme) layout;
                    KeyboardSettings settings = (KeyboardSettings) callbackValue;
                    String name = this.keyboardName;
                    SettingsScreensKt.ColorPicker(colorTheme, settings, autoWord, wordSync, name, autoCorrect, onChange, onLeft, onRight, clicks, presses, retries, value, composer, 0);
                    // The two paths open groups with different keys, so the composer can tell
                    // whether the version card was shown. The single endGroup after the if closes
                    // whichever group was opened.
                    if (((Boolean) activity.darkModeEnabled.getValue()).booleanValue()) {
                        composer.startGroup(466846076);
                        // Chooses one of two fixed colors depending on CharClass.isDarkTheme.
                        long accent = ColorUtils.color(CharClass.isDarkTheme(composer) ? 4280032283L : 4292532177L);
                        // For a name of abc-dev this builds "Keyboard abc". A name without the
                        // suffix is used as is, and the trim below strips surrounding whitespace.
                        String label = "Keyboard ".concat(StringUtils.removeSuffix(name, "-dev"));
                        boolean isDev = ((Boolean) activity.vibrationEnabled.getValue()).booleanValue();
                        BaseColors clock = AppComponents.clockFor(settings.source);
                        String trimmed = StringUtils.trim(label).toString();
                        composer.startGroup(5004770);
                        boolean changedD = composer.changedInstance(activity);
                        Object rememberedD = composer.rememberedValue();
                        if (changedD || rememberedD == empty) {
                            rememberedD = new SettingsActions2(activity, 2);
                            composer.updateRememberedValue(rememberedD);
                        }
                        ClickAction onBrand = (ClickAction) rememberedD;
                        composer.endGroup(false);
                        BrandLogo.UpdatePrompt(isDev, accent, clock, trimmed, onBrand, composer, 0);
                    } else {
                        composer.startGroup(456095245);
                    }
                    composer.endGroup(false);
                    // Closes the node and groups opened for the box at the start of this branch.
                    MathUtils.endLayout(composer, false, true, false, false);
                }
                return unit;
            }
        }
    }
}
