/*
 * Packs many small behaviours of the settings screens behind a single Function1 object. A
 * constructor captures three values and an integer kind, and invoke casts both its argument and
 * the captured values to the types that kind expects. The cases fall into three groups. Settings
 * edits build a new KeyboardSettings with copy$default and hand it to a change callback. Draw and
 * graphics-layer callbacks paint scaled shapes and gradients. The rest update state for dialogs,
 * backups, drag hit-testing and word scoring. Each kind must be paired with captured values of
 * exactly the types its case casts to, otherwise invoke throws ClassCastException.
 */
package app.ui;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.briravo.bramskeyboard.R;
import com.briravo.bramskeyboard.settings.SettingsActivity;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import app.activity.BackupLauncher;
import app.base.ComparisonBase;
import app.billing.PurchaseResult;
import app.compat.CallbackHolder;
import app.core.LayoutUtils;
import app.density.ScaleProvider;
import app.dict.DictionaryTrie;
import app.dict.SpellSuggester;
import app.dictionary.AutoBackupRunnable;
import app.draw.DrawScope;
import app.effects.EffectResult;
import app.frame.AnimationHolder;
import app.frame.ColorsState;
import app.frame.DisposableEffectScope;
import app.frame.KeyHolder;
import app.frame.MutableState;
import app.frame.ValueState;
import app.functions.ClickAction;
import app.functions.Function1;
import app.geometry.BoundsHelper;
import app.geometry.ViewMetrics;
import app.graphics.ColorConstants;
import app.graphics.ColorUtils;
import app.graphics.GraphicsLayerScope;
import app.graphics.ImageSource;
import app.keyboard.VoiceUiUtils;
import app.keyboard.theme.ThemeUtils;
import app.keyboard2.CapShape;
import app.keyboard2.KeyboardView;
import app.lang.Pair;
import app.lang.Unit;
import app.runtime.Intrinsics;
import app.runtime.ScoreBuffer;
import app.text.StringOps;
import app.theme.BackupScheduler;
import app.theme.ColorTheme;
import app.theme.KeyboardSettings;
import app.theme.ThemeFactory;
import app.util.MathUtil;
import heartbeat.MiscUtils;

/**
 * One-argument callback shared by several settings screens; {@code kind} selects which body runs
 * and the three captured values are interpreted per kind.
 */
public final class CallbackDispatcher implements Function1, app.functions.Callback1, functions.Function1 {
    /**
     * Chooses the case in invoke; any value outside 0 to 17, negative ones included, runs the
     * default word-scoring branch.
     */
    public final int kind;
    /**
     * Captured values whose type and meaning depend on kind; a mismatch only surfaces as a
     * ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Always builds kind 7: settings goes into third and rgbMode into second, matching the casts
     * in case 7.
     */
    public CallbackDispatcher(ColorTheme palette, KeyboardSettings settings, String rgbMode) {
        kind = 7;
        this.first = palette;
        this.third = settings;
        this.second = rgbMode;
    }

    /**
     * General form. The overloads with a leading String or Function1 differ only in parameter
     * order and static type, and each stores every value into the field of the same name.
     */
    public CallbackDispatcher(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public CallbackDispatcher(String second, Object first, Object third, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Cases 0, 2 and 14 invoke third as a Function1, which this overload types directly.
     */
    public CallbackDispatcher(Function1 third, Object first, Object second, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        // Every case returns Unit except 13 and 15, which return objects for their
        // DisposableEffect's dispose step.
        kotlin.Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 0:
                {
                    // The argument is a change to the points balance, and the item id in second
                    // decides which owned collection receives the item.
                    int pointsDelta = (Integer) o;
                    CallbackHolder holder = (CallbackHolder) first;
                    KeyboardSettings settings = ((KeyboardScreenConfig) holder.payload).settings;
                    String itemId = (String) second;
                    LinkedHashSet stickers;
                    int defaultsMask;
                    int lastDefaultsMask;
                    LinkedHashSet customKeys;
                    // Ids prefixed "stk_" go to the sticker set, all others to the custom key set
                    if (StringOps.startsWith(itemId, "stk_", false)) {
                        // Only one of stickers and customKeys gets a value; each branch also
                        // passes its own trailing mask arguments to copy$default.
                        stickers = MathUtil.pickKeys(settings.stickersOwned, itemId);
                        defaultsMask = -536870913;
                        lastDefaultsMask = 255;
                        customKeys = null;
                    } else {
                        customKeys = MathUtil.pickKeys(settings.customKeysOwned, itemId);
                        defaultsMask = -1;
                        lastDefaultsMask = 254;
                        stickers = null;
                    }
                    KeyboardSettings withItem = KeyboardSettings.copy$default(settings, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false,
                            false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false,
                            null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0,
                            0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false,
                            false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null,
                            null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0,
                            false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null,
                            false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, stickers, null, null, customKeys,
                            null, 0, null, 0L, null, null, null, -1, -1, -1, defaultsMask, lastDefaultsMask);
                    KeyboardScreenConfig config = (KeyboardScreenConfig) holder.payload;
                    // Points come from the original settings.points plus the delta, not from
                    // withItem; copying withItem keeps the newly added item. For example, 500
                    // points and a delta of -200 give 300.
                    KeyboardSettings withPoints = KeyboardSettings.copy$default(withItem, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false,
                            false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false,
                            null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0,
                            0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false,
                            false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null,
                            null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0,
                            false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null,
                            false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null,
                            null, settings.points + pointsDelta, null, 0L, null, null, null, -1, -1, -1, -1, 251);
                    // third may transform the updated settings before onChange publishes them;
                    // clearErrorState runs only after publishing.
                    Object changed = ((k3.c_2) third).invoke(withPoints);
                    config.onChange.invoke(changed);
                    SettingsTrialKt.clearErrorState(config);
                    return unit;
                }
            case 1:
                {
                    DrawScope scope = (DrawScope) o;
                    Intrinsics.checkNotNullParameter(scope, "$this$drawBehind");
                    // scale shrinks the box around the centre. For a 200x100 area at scale 0.5 the
                    // box is 100x50 with top-left (50, 25), and the 24 dp corner radius shrinks by
                    // the same factor.
                    float scale = ((Number) ((ColorsState) second).getValue()).floatValue();
                    float width = ViewMetrics.width(scope.getSize()) * scale;
                    float height = ViewMetrics.height(scope.getSize()) * scale;
                    BaseColors base = (BaseColors) first;
                    // Without base colours the box falls back to black; the ColorsState in third
                    // supplies the alpha.
                    long baseColor = base != null ? base.accent : ColorConstants.BLACK;
                    long color = ColorConstants.withAlpha(((Number) ((ColorsState) third).getValue()).floatValue(), baseColor);
                    long topLeft = VoiceUiUtils.packPoint((ViewMetrics.width(scope.getSize()) - width) / 2.0F,
                            (ViewMetrics.height(scope.getSize()) - height) / 2.0F);
                    long size = MathUtil.packSize(width, height);
                    float radius = scope.toPx(24) * scale;
                    DrawScope.drawRoundRect$default(scope, color, topLeft, size, ThemeUtils.packFloatPair(radius, radius), null, 240);
                    return unit;
                }
            case 2:
                {
                    // Clears the flag in first and bumps the counter in second on every call, even
                    // when msg repeats, then forwards msg to third.
                    String msg = (String) o;
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    ((MutableState) first).setValue(Boolean.FALSE);
                    KeyHolder counter = (KeyHolder) second;
                    counter.set(counter.get() + 1);
                    ((Function1) third).invoke(msg);
                    return unit;
                }
            case 3:
                {
                    DrawScope scope = (DrawScope) o;
                    Intrinsics.checkNotNullParameter(scope, "$this$drawBehind");
                    // Fills the whole area with a solid colour first. The two rings are then
                    // layered on top, taking their phases from the ClickActions in first and
                    // second and using mirrored offsets.
                    DrawScope.drawRect$default(scope, ColorUtils.toColor(-16098768), 0L, 0L, 0.0F, 126);
                    float darkPhase = ((Number) ((ClickAction) first).invoke()).floatValue();
                    ScoreDisplay.drawGradientRing(scope, ScoreDisplay.darkThemeStops, darkPhase, -0.09F, 0.11F, -0.05F, 0.08F, 24.0F);
                    float lightPhase = ((Number) ((ClickAction) second).invoke()).floatValue();
                    ScoreDisplay.drawGradientRing(scope, ScoreDisplay.lightThemeStops, lightPhase, 0.07F, -0.09F, 0.05F, -0.07F, -20.0F);
                    List gradientStops = ColorMath.gradientStops;
                    // The shading band is drawn only when colorTemperatureToOffset returns a value
                    // for the animated input; a null result leaves just the background and rings.
                    Number offset = ColorMath.colorTemperatureToOffset((Float) ((AnimationHolder) third).get());
                    if (offset != null) {
                        float offsetValue = offset.floatValue();
                        // The band is 45% of the width, and its left edge moves by offset times
                        // that width. Width 400 gives a 180-wide band, and offset 1 puts its left
                        // edge at x 180 with its centre at 270.
                        float bandWidth = ViewMetrics.width(scope.getSize()) * 0.45F;
                        float bandLeft = offsetValue * bandWidth;
                        // At 100 degrees, dirX = sin ≈ 0.985 and dirY = -cos ≈ 0.174, so the
                        // gradient runs mostly horizontally with a slight downward tilt.
                        double angle = Math.toRadians(100.0);
                        float dirX = (float) Math.sin(angle);
                        float dirY = -(float) Math.cos(angle);
                        float spanX = Math.abs(bandWidth * dirX);
                        // span is the band's extent along that direction, so a gradient from
                        // centre minus half to centre plus half covers the band corner to corner.
                        float span = Math.abs(ViewMetrics.height(scope.getSize()) * dirY) + spanX;
                        float centerX = bandWidth / 2.0F + bandLeft;
                        float centerY = ViewMetrics.height(scope.getSize()) / 2.0F;
                        // Stops fade from transparent to 16% black and back to transparent, giving
                        // a dark stripe centred in the band.
                        Pair[] colorStops = new Pair[3];
                        Float startStop = 0.0F;
                        long transparent = ColorConstants.TRANSPARENT;
                        ColorConstants startColor = new ColorConstants(transparent);
                        colorStops[0] = new Pair(startStop, startColor);
                        Float middleStop = 0.5F;
                        long shade = ColorConstants.withAlpha(0.16F, ColorConstants.BLACK);
                        ColorConstants middleColor = new ColorConstants(shade);
                        colorStops[1] = new Pair(middleStop, middleColor);
                        Float endStop = 1.0F;
                        ColorConstants endColor = new ColorConstants(transparent);
                        colorStops[2] = new Pair(endStop, endColor);
                        float halfX = dirX * span / 2.0F;
                        float halfY = dirY * span / 2.0F;
                        DrawScope.drawRectBrush(scope,
                                androidx.lifecycle.S_2.k(colorStops, VoiceUiUtils.packPoint(centerX - halfX, centerY - halfY),
                                VoiceUiUtils.packPoint(centerX + halfX, centerY + halfY)), VoiceUiUtils.packPoint(bandLeft, 0.0F),
                                MathUtil.packSize(bandWidth, ViewMetrics.height(scope.getSize())), 0.0F,
                                null, 120);
                    }
                    return unit;
                }
            case 4:
                {
                    GraphicsLayerScope layer = (GraphicsLayerScope) o;
                    Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                    // translationY is (1 - progress) * distance plus the swipe's reveal offset,
                    // and alpha is progress. With progress 0.25 and distance 40 the layer sits 30
                    // px plus the reveal offset down and is 25% opaque.
                    float swipe = (Float) ((AnimationHolder) third).get();
                    float calculateRevealProgress = ((SwipeAnimationState) first).calculateRevealProgress(swipe);
                    FxState entrance = (FxState) second;
                    layer.setTranslationY((1.0F - ((Number) entrance.animatable.d()).floatValue()) * entrance.progress + calculateRevealProgress);
                    layer.setAlpha(((Number) entrance.animatable.d()).floatValue());
                    return unit;
                }
            case 5:
                {
                    KeyboardSettings updated = (KeyboardSettings) o;
                    boolean activityInitialized = SettingsActivity.initialized;
                    Intrinsics.checkNotNullParameter(updated, "it");
                    MutableState state = (MutableState) third;
                    // Both toggles are compared with the old value before state is overwritten;
                    // reading after setValue would never see a change.
                    boolean summaryChanged = updated.weeklySummary != ((KeyboardSettings) state.getValue()).weeklySummary;
                    boolean tipsChanged = updated.tipsNotifications != ((KeyboardSettings) state.getValue()).tipsNotifications;
                    state.setValue(updated);
                    // Every change is saved to preferences, but the summary and the reminder are
                    // rescheduled only when their own toggle changed.
                    updated.save((SharedPreferences) first);
                    SettingsActivity activity = (SettingsActivity) second;
                    if (summaryChanged) {
                        MathUtil.applySettings(activity, updated);
                    }
                    if (tipsChanged) {
                        ThemeFactory.scheduleDailyReminder(activity, updated);
                    }
                    return unit;
                }
            case 6:
                {
                    PurchaseResult purchaseResult = (PurchaseResult) o;
                    Intrinsics.checkNotNullParameter(purchaseResult, "r");
                    // Only purchased or pending results act; any other result leaves both states
                    // untouched.
                    if (purchaseResult.isPurchased() || purchaseResult.isPending()) {
                        MutableState shown = (MutableState) second;
                        // While the flag is down, a result with an amount of at least 1000 only
                        // raises the flag and returns, skipping the shrink. A null amount never
                        // qualifies.
                        if (!(Boolean) shown.getValue()) {
                            Integer amount = (Integer) first;
                            if (amount != null && amount.intValue() >= 1000) {
                                shown.setValue(Boolean.TRUE);
                                return unit;
                            }
                        }
                        MutableState sizeState = (MutableState) third;
                        // Otherwise the size shrinks by 10% while it is above 11: 12 becomes 10.8,
                        // and later results leave it there.
                        if (((Number) sizeState.getValue()).floatValue() > 11.0F) {
                            sizeState.setValue(((Number) sizeState.getValue()).floatValue() * 0.9F);
                        }
                    }
                    return unit;
                }
            case 7:
                {
                    KeyboardView v = (KeyboardView) o;
                    Intrinsics.checkNotNullParameter(v, "v");
                    ColorTheme palette = v.getPalette();
                    ColorTheme theme = (ColorTheme) first;
                    // The palette is reassigned only when it differs; every other property is set
                    // on each call.
                    if (!Intrinsics.areEqual(palette, theme)) {
                        v.setPalette(theme);
                    }
                    MiscUtils miscUtils = CapShape.miscUtils;
                    KeyboardSettings settings = (KeyboardSettings) third;
                    v.setCapShape(MiscUtils.fromId(settings.keycap));
                    String rgbMode = (String) second;
                    v.setRgbMode(rgbMode);
                    v.setRgbColor(settings.rgbColor);
                    v.setRgbSpeed(settings.rgbSpeed);
                    // legendBacklight is a percentage, so 80 becomes 0.8.
                    v.setBacklight(settings.legendBacklight / 100.0F);
                    // Demo presses are on only for the "reactive" and "ripple" modes; any other
                    // mode, null included, turns them off.
                    v.setDemoPresses(Intrinsics.areEqual(rgbMode, "reactive") || Intrinsics.areEqual(rgbMode, "ripple"));
                    return unit;
                }
            case 8:
                {
                    DrawScope scope = (DrawScope) o;
                    Intrinsics.checkNotNullParameter(scope, "$this$drawBehind");
                    float scale = ((Number) ((ColorsState) second).getValue()).floatValue();
                    float width = ViewMetrics.width(scope.getSize()) * scale;
                    float height = ViewMetrics.height(scope.getSize()) * scale;
                    long panelColor = ColorUtils.toColor(((ColorTheme) first).panelColor());
                    long color = ColorConstants.withAlpha(((Number) ((ColorsState) third).getValue()).floatValue(), panelColor);
                    long topLeft = VoiceUiUtils.packPoint((ViewMetrics.width(scope.getSize()) - width) / 2.0F,
                            (ViewMetrics.height(scope.getSize()) - height) / 2.0F);
                    long size = MathUtil.packSize(width, height);
                    float radius = scope.toPx(24) * scale;
                    DrawScope.drawRoundRect$default(scope, color, topLeft, size, ThemeUtils.packFloatPair(radius, radius), null, 240);
                    return unit;
                }
            case 9:
                {
                    View view = (View) o;
                    Intrinsics.checkNotNullParameter(view, "v");
                    ((View[]) first)[0] = view;
                    ColorsState imageState = (MutableState) second;
                    // While no image is loaded, the loader is queued with view.post instead of
                    // running inside this callback. It is queued again on each call until the
                    // image is set.
                    if ((ImageSource) imageState.getValue() == null) {
                        view.post(new AutoBackupRunnable(14, (kotlin.jvm.functions.Function0) third, imageState));
                    }
                    return unit;
                }
            case 10:
                {
                    boolean checked = (Boolean) o;
                    KeyboardSettings settings = (KeyboardSettings) first;
                    String id = (String) second;
                    String pressShortcutsOff = settings.pressShortcutsOff;
                    // Checked removes the id from the off list and unchecked adds it, so the
                    // stored string lists the ids that are turned off.
                    String joined = checked ? StringOps.replaceToken(pressShortcutsOff, id, "") : LayoutUtils.addToken(pressShortcutsOff, id);
                    KeyboardScreenConfig config = (KeyboardScreenConfig) third;
                    KeyboardSettings updated = KeyboardSettings.copy$default(settings, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false,
                            false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false,
                            joined, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0,
                            0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false,
                            false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null,
                            false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false,
                            0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false,
                            false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0,
                            null, 0L, null, null, null, -536870913, -1, -1, -1, 255);
                    config.onChange.invoke(updated);
                    return unit;
                }
            case 11:
                {
                    // Clears the dialog flag and stores the password array in third before launch
                    // is called.
                    char[] password = (char[]) o;
                    ((MutableState) second).setValue(Boolean.FALSE);
                    ((MutableState) third).setValue(password);
                    // LocalDate.now uses the default time zone and prints as yyyy-MM-dd, giving
                    // brams-backup-yyyy-MM-dd.brams.
                    String fileName = "brams-backup-" + LocalDate.now() + ".brams";
                    ((BackupLauncher) first).launch(fileName);
                    return unit;
                }
            case 12:
                // true launches with no file name; false turns automatic backup off.
                if ((Boolean) o) {
                    ((BackupLauncher) first).launch(null);
                } else {
                    BackupScheduler backupScheduler = BackupScheduler.INSTANCE;
                    Context context = (Context) second;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Uri backupTree = BackupScheduler.loadSettings(context).uri;
                    if (backupTree != null) {
                        // A failure to release the folder permission is reported and does not stop
                        // the rest of the teardown.
                        try {
                            context.getContentResolver().releasePersistableUriPermission(backupTree, 3);
                        } catch (Throwable e) {
                            ComparisonBase.report(e);
                        }
                    }
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so reads made afterwards see the new values.
                    BackupScheduler.prefs(context).edit().putBoolean("auto_on", false).remove("auto_tree")
                            .putBoolean("auto_error", false).apply();
                    JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
                    if (jobScheduler != null) {
                        // The cancel step is skipped when no JobScheduler service is available.
                        jobScheduler.cancel(4127);
                    }
                    ((MutableState) third).setValue(BackupScheduler.loadSettings(context));
                    String string = context.getString(R.string.toast_backup_auto_off);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    SettingsScreensKt.showToast(context, string);
                }
                return unit;
            case 13:
                {
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) o, "$this$DisposableEffect");
                    // Registers an observer, built from the context and the state in third, on the
                    // lifecycle in first. It returns an EffectResult holding both for the effect's
                    // dispose step.
                    InputHandlerBase observer = new InputHandlerBase(0, (Context) second, (MutableState) third);
                    androidx.lifecycle.v_2 lifecycle = (androidx.lifecycle.v_2) first;
                    lifecycle.a(observer);
                    return new EffectResult(4, lifecycle, observer);
                }
            case 14:
                {
                    boolean enabled = (Boolean) o;
                    // The copy carries the new enabled flag and is passed to third before the
                    // entrance demo plays; the demo is triggered only when turning the flag on.
                    KeyboardSettings updated = KeyboardSettings.copy$default((KeyboardSettings) first, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0,
                            false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false,
                            false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L,
                            0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false,
                            false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0,
                            0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null,
                            false, 0, false, 0, false, 0, false, false, false, 0, false, enabled, false, 0L, 0L,
                            false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null,
                            null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -1, -257, 255);
                    ((Function1) third).invoke(updated);
                    if (enabled) {
                        ((KeyboardScreenConfig) second).onEntranceDemo.invoke();
                    }
                    return unit;
                }
            case 15:
                {
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) o, "$this$DisposableEffect");
                    ValueState headerState = ScreenHeader.settings;
                    String key = (String) second;
                    // Label and callback are published only for a non-null key; a null key sets
                    // both header values to null.
                    String label = key != null ? (String) first : null;
                    ScreenHeader.settings.setValue(label);
                    ClickAction callback = null;
                    if (key != null) {
                        callback = (ClickAction) third;
                    }
                    LocalSettings.callback = callback == null ? null : (functions.ClickAction) callback::invoke;
                    // StateClearer is returned as the effect's disposal result.
                    return new StateClearer();
                }
            case 16:
                {
                    BoundsHelper bounds = (BoundsHelper) o;
                    Object screenState = SettingsScreensKt.sharedState;
                    ((MutableState) first).setValue((String) second);
                    Float reset = 0.0F;
                    ((MutableState) third).setValue(reset);
                    return unit;
                }
            case 17:
                {
                    BoundsHelper bounds = (BoundsHelper) o;
                    Object screenState = SettingsScreensKt.sharedState;
                    Object nearestLabel = null;
                    KeyboardView keyboard = (KeyboardView) ((MutableState) first).getValue();
                    if (keyboard != null) {
                        // Find the visible tool item whose position is closest to the drag point
                        Iterator iterator = keyboard.getVisibleToolItems().iterator();
                        Object nearest;
                        if (!iterator.hasNext()) {
                            nearest = null;
                        } else {
                            nearest = iterator.next();
                            if (iterator.hasNext()) {
                                // Distance is the absolute gap between an item's position and the
                                // drag offset in pixels; the strict comparison keeps the earlier
                                // item on ties.
                                float bestDistance = Math.abs(((Number) ((Pair) nearest).second).floatValue() - BoundsHelper.toPixels(bounds.offset));
                                do {
                                    Object candidate = iterator.next();
                                    float distance = Math.abs(((Number) ((Pair) candidate).second).floatValue() - BoundsHelper.toPixels(bounds.offset));
                                    if (Float.compare(bestDistance, distance) > 0) {
                                        nearest = candidate;
                                        bestDistance = distance;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        Pair hit = (Pair) nearest;
                        if (hit != null) {
                            // A hit counts only within 28 times the scale. At scale 2, an item 50
                            // px away is accepted and one 60 px away is rejected.
                            if (!(Math.abs(((Number) hit.second).floatValue() - BoundsHelper.toPixels(bounds.offset)) < ((ScaleProvider) second).getScale() * 28)) {
                                hit = null;
                            }
                            if (hit != null) {
                                nearestLabel = (String) hit.first;
                            }
                        }
                    }
                    ((MutableState) third).setValue(nearestLabel);
                    return unit;
                }
            default:
                {
                    // Raises best to the score at index unless the word there is upper-case. best
                    // only grows, so scores 3, 7 and 5 leave 7.
                    int index = (Integer) o;
                    DictionaryTrie trie = (DictionaryTrie) second;
                    String word = trie.getWord(index);
                    if (!SpellSuggester.isUpperCaseWord(word)) {
                        ScoreBuffer scoreBuffer = (ScoreBuffer) third;
                        scoreBuffer.best = Math.max(scoreBuffer.best, trie.getScore(index));
                    }
                    return unit;
                }
        }
    }
}
