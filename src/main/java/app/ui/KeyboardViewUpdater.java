/*
 * Pushes one set of keyboard configuration onto a KeyboardView each time it is invoked with that
 * view. The captured layout, palette, two KeyboardSettings objects, scale and callbacks are
 * applied by setters. Layout index, toolbar, palette and cap shape are compared with the view's
 * current values first, so unchanged values cause no extra work. The shared L.b0_2 state records
 * the last applied layout index. A change in that index posts a ViewTask to run after the current
 * update.
 */
package app.ui;

import android.graphics.Typeface;
import android.os.SystemClock;

import app.keyboard2.CapShape;
import app.keyboard2.KeyRowGroup;
import app.keyboard2.KeyboardView;
import app.keyboard2.ViewTask;
import heartbeat.MiscUtils;
import app.theme.ColorTheme;
import app.theme.KeyboardSettings;

import java.util.List;
import java.util.Map;

public final class KeyboardViewUpdater implements k3.c_2 {
    public final KeyRowGroup layout;
    public final k3.c_2 extraUpdate;
    public final boolean previewToolbar;
    public final KeyboardSettings settings;
    public final k3.c_2 onCapAnimation;
    public final boolean themeWave;
    public final ColorTheme palette;
    public final boolean switchView;
    public final int switchColor;
    public final boolean holdAnimations;
    public final float scale;
    public final String spaceLabel;
    public final k3.e_2 onPreviewKey;
    public final Float wearDemo;
    public final boolean emphasize;
    public final L.b0_2 state;
    public final KeyboardSettings extraSettings;
    public final int layoutIndex;
    public final Typeface brandTypeface;
    public final String customLang;

    /**
     * The emphasized argument, not emphasize, is stored in the emphasize field. settings and
     * extraSettings are separate objects, and the two are read for different properties below.
     */
    public KeyboardViewUpdater(k3.c_2 function1, k3.c_2 function12, k3.e_2 function2, int layoutIndex, KeyRowGroup group, boolean previewToolbar, KeyboardSettings keyboardSettings, boolean themeWave, ColorTheme palette, boolean switchView, int color, boolean holdAnimations, float scale, KeyboardSettings extraSettings, String spaceLabel, Float wearDemo, Typeface typeface, String lang, boolean emphasize, boolean emphasized, L.b0_2 state) {
        this.extraUpdate = function1;
        this.onCapAnimation = function12;
        this.onPreviewKey = function2;
        this.layoutIndex = layoutIndex;
        this.layout = group;
        this.previewToolbar = previewToolbar;
        this.settings = keyboardSettings;
        this.themeWave = themeWave;
        this.palette = palette;
        this.switchView = switchView;
        this.switchColor = color;
        this.holdAnimations = holdAnimations;
        this.scale = scale;
        this.extraSettings = extraSettings;
        this.spaceLabel = spaceLabel;
        this.wearDemo = wearDemo;
        this.brandTypeface = typeface;
        this.customLang = lang;
        this.emphasize = emphasized;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        KeyboardSettings keyboardSettings;
        ColorTheme colorTheme;

        KeyboardView view = (KeyboardView) arg;
        l3.i_2.e(view, "v");

        k3.c_2 extraUpdate = this.extraUpdate;
        if (extraUpdate != null) {
            // The optional extra update runs first, so the setters below override anything it sets
            // on the view.
            extraUpdate.invoke(view);
        }

        view.setOnCapAnimation(this.onCapAnimation);
        view.setOnPreviewKey(this.onPreviewKey);

        L.b0_2 state = this.state;
        int currentLayoutIndex = state.h();
        int targetIndex = this.layoutIndex;
        // The state is updated before the ViewTask is posted, so a second call with the same index
        // posts nothing.
        if (targetIndex != currentLayoutIndex) {
            state.i(targetIndex);
            view.post(new ViewTask(view, 7));
        }

        view.setLayout(this.layout);

        boolean toolbarShown = view.getPreviewToolbar();
        boolean wantToolbar = this.previewToolbar;
        // The strip is changed and a new layout requested only when the toolbar flag differs:
        // previewStrip when it is on, Y2.u_2.h when it is off.
        if (toolbarShown != wantToolbar) {
            view.setPreviewToolbar(wantToolbar);
            List stripItems = wantToolbar ? SettingsScreensKt.previewStrip : Y2.u_2.h;
            view.setStrip(stripItems);
            view.requestLayout();
        }

        keyboardSettings = this.settings;
        // Percent settings become fractions. For example, a legendScale of 120 becomes 1.2.
        view.setLegendScale(keyboardSettings.legendScale / 100.0f);
        view.setThemeWave(this.themeWave);

        ColorTheme currentPalette = view.getPalette();
        ColorTheme newPalette = this.palette;
        // The palette is set only when it is not equal to the view's current one.
        if (!l3.i_2.a(currentPalette, newPalette)) {
            view.setPalette(newPalette);
        }

        CapShape newCapShape = MiscUtils.fromId(keyboardSettings.capShapeId);
        CapShape currentCapShape = view.capShape;
        if (newCapShape != currentCapShape) {
            // Animate the change only when the view is laid out with keys
            if (view.attached && view.getWidth() != 0 && !view.keys.isEmpty()) {
                view.colorSetting = currentCapShape;
                view.dismissable = false;
                view.lastDrawTime2 = SystemClock.uptimeMillis();
                float animValue = newCapShape.target;
                view.animProgress = animValue;
                view.setCapShape(newCapShape);
                k3.c_2 animCb = view.onCapAnimation;
                if (animCb != null) {
                    animCb.invoke(animValue);
                }
            } else {
                view.setCapShape(newCapShape);
            }
        }

        view.setSwitchView(this.switchView);
        colorTheme = this.palette;
        int switchColor = this.switchColor;
        // A switchColor of 0 leaves the view's current switch color unchanged.
        if (switchColor != 0) {
            view.setSwitchColor(switchColor);
        }

        view.setLegendCaps(keyboardSettings.legendCaps);
        view.setBlankKeys(keyboardSettings.blankKeys);
        view.setSymbolHints(keyboardSettings.symbolHints);
        view.setDigitHints(keyboardSettings.digitHints);
        view.setHoldAnimations(this.holdAnimations);

        float topRadius = keyboardSettings.topRadius;
        float scale = this.scale;
        // Pixel sizes are multiplied by scale. For example, scale 2.5 gives a preview corner of 40
        // and a topRadius of 8 becomes 20.
        view.setTopRadius(topRadius * scale);
        view.setPreviewCorner(16.0f * scale);
        view.setPaintedOpacity(keyboardSettings.paintedOpacity / 100.0f);

        KeyboardSettings extraSettings = this.extraSettings;
        view.setKeyReflections(extraSettings.keyReflections);
        view.setReflectionIntensity(extraSettings.reflectionIntensity / 100.0f);

        Object pressColor = null;
        // The press color stays null unless customPressColor is set. The accent and palette
        // options both use the palette's accent; otherwise the stored pressColor is used.
        if (keyboardSettings.customPressColor) {
            if (keyboardSettings.pressColorAccent || keyboardSettings.pressColorPalette) {
                pressColor = Integer.valueOf(colorTheme.accent);
            } else {
                pressColor = Integer.valueOf(keyboardSettings.pressColor);
            }
        }
        view.setPressColor((Integer) pressColor);
        view.setShiftLit(keyboardSettings.shiftLit);
        view.setGapHorizontalPx(extraSettings.gapHorizontal * scale);
        view.setGapVerticalPx(extraSettings.gapVertical * scale);
        view.setHeightPercent(keyboardSettings.heightPercent);
        view.setSuggestionScale(keyboardSettings.suggestionScale);
        view.setSpaceLabel(this.spaceLabel);
        view.setBacklight(extraSettings.backlight / 100.0f);
        view.setRgbMode(extraSettings.rgbMode);
        view.setRgbColor(keyboardSettings.rgbColor);
        view.setRgbSpeed(keyboardSettings.rgbSpeed);
        view.setKeySpring(keyboardSettings.keySpring);

        String themeId = keyboardSettings.themeId;
        // Each wear effect is switched on only when themeId exactly equals its fixed id string.
        view.setCopperWear(l3.i_2.a(themeId, "eanasir"));
        view.setBloodWear(l3.i_2.a(themeId, "keybill"));
        view.setGardenWear(l3.i_2.a(themeId, "garden"));
        view.setWearDemo(this.wearDemo);
        view.setBrandTypeface(this.brandTypeface);

        String lang = this.customLang;
        l3.i_2.b(lang);
        view.setCustomLang(lang);

        String stickerId = keyboardSettings.stickerId;
        // An empty stickerId is passed as null.
        String selectedSticker = stickerId.length() > 0 ? stickerId : null;

        String themeKey = keyboardSettings.themeId;
        // The lock check always uses the light form of the theme, whatever the current dark state
        // is.
        boolean fixedKeys = ColorTheme.Companion.forTheme(themeKey, false).locksKeyColors();

        Map customKeysMap = keyboardSettings.appliedKeys;
        l3.i_2.e(customKeysMap, "applied");
        Map customKeys;
        // When the theme locks key colors, Y2.v_2.h is passed in place of appliedKeys, so per-key
        // colors are not applied.
        if (fixedKeys) {
            customKeys = Y2.v_2.h;
        } else {
            customKeys = customKeysMap;
        }

        view.applyCustomization(selectedSticker, customKeys, this.emphasize);
        return X2.l_2.a;
    }
}
