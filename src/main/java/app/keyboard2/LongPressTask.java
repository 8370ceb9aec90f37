/*
 * Runs one of three jobs picked by an int code, using one target object and one int whose meaning
 * changes with the code. Code 0 treats the int as a points balance: it shows the balance and the
 * price goal of the chosen theme on the keyboard view, and the first time that goal is reached it
 * plays an animation and a haptic. Code 1 treats the int as an emoji cell index and, if that cell
 * is still pressed, opens a popup of the emoji's variants above it. Any other code passes the int
 * to the clock source's tick.
 */
package app.keyboard2;

import android.content.SharedPreferences;
import android.graphics.RectF;
import android.os.PowerManager;
import android.os.SystemClock;

import app.keyboard.VoiceUiUtils;
import app.emoji.Emoji;
import app.theme.ColorTheme;
import app.theme.HapticEngine;
import app.theme.KeyboardSettings;
import app.theme.ThemePricing;
import app.time.ClockSource;
import kotlin.jvm.internal.Intrinsics;

import com.briravo.bramskeyboard.ime.BramsImeService;

import java.text.NumberFormat;
import java.util.ArrayList;

public final class LongPressTask implements Runnable {
    public final int type;
    public final Object target;
    public final int points;

    /**
     * Arguments are given in the order target, int, code; the target must match the class that run
     * casts it to for that code.
     */
    public LongPressTask(Object obj, int points, int type) {
        this.type = type;
        this.target = obj;
        this.points = points;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                BramsImeService bramsImeService = (BramsImeService) this.target;
                KeyboardSettings settings = bramsImeService.settings;
                if (settings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                // Nothing is shown unless the points toolbar is on, incognito is off and the field
                // is not a password field.
                if (settings.pointsToolbar && !settings.incognito && !bramsImeService.passwordField) {
                    KeyboardView keyboardView = bramsImeService.keyboardView;
                    int i = this.points;
                    if (keyboardView != null) {
                        keyboardView.setPointsBalance(i);
                    }
                    KeyboardView keyboardView2 = bramsImeService.keyboardView;
                    if (keyboardView2 != null) {
                        KeyboardSettings settings2 = bramsImeService.settings;
                        if (settings2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settings");
                            throw null;
                        }
                        String str = settings2.goalTheme;
                        // An empty goal theme counts as no goal, which clears the goal display
                        // below.
                        if (!(str.length() > 0)) {
                            str = null;
                        }
                        // The price comes from ThemePricing first and falls back to paletteGroups;
                        // if neither gives a price, the goal is cleared.
                        Integer num = str != null ? (Integer) ThemePricing.priceFor(str, null, 6) : null;
                        if (num == null && str != null) {
                            num = (Integer) ColorTheme.paletteGroups.get(str);
                        }
                        if (str == null || num == null) {
                            keyboardView2.setPointsGoal(null);
                        } else {
                            String languageDisplayName = bramsImeService.getLanguageDisplayName(str);
                            NumberFormat integerInstance = NumberFormat.getIntegerInstance();
                            String string = bramsImeService.getString(2131821426);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            // Only the shown balance is clamped: -5 displays as 0, while the check
                            // below still uses -5.
                            String format = integerInstance.format(Integer.valueOf(i < 0 ? 0 : i));
                            String format2 = integerInstance.format(num);
                            String string2 = bramsImeService.getString(2131821434, format, format2, languageDisplayName);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            String string3 = bramsImeService.getString(2131821435, languageDisplayName);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            keyboardView2.setPointsGoal(new PointsGoal(num.intValue(), string, string2, string3));
                            // The goal counts as reached when the price is positive and the
                            // balance meets it; for example, a 500-point goal with 520 points
                            // qualifies, and a zero price never does.
                            if (num > 0 && i >= num.intValue()) {
                                SharedPreferences sharedPreferences = bramsImeService.prefs;
                                if (sharedPreferences == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                                    throw null;
                                }
                                // goal_celebrated holds the last celebrated theme, so reaching the
                                // same goal again does nothing, while a different goal theme can
                                // be celebrated.
                                if (!Intrinsics.areEqual(sharedPreferences.getString("goal_celebrated", ""), str)) {
                                    SharedPreferences sharedPreferences2 = bramsImeService.prefs;
                                    if (sharedPreferences2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                                        throw null;
                                    }
                                    sharedPreferences2.edit().putString("goal_celebrated", str).apply();
                                    // The effects need getMotion to be true and power saving to be
                                    // off or unknown; landscape skips the animation but still gets
                                    // the haptic.
                                    if (keyboardView2.getMotion()) {
                                        PowerManager powerManager = (PowerManager) bramsImeService.getSystemService(PowerManager.class);
                                        if (powerManager == null || !powerManager.isPowerSaveMode()) {
                                            if (!keyboardView2.isLandscape) {
                                                // uptimeMillis is scaled to nanoseconds, so 1500 ms
                                                // becomes 1,500,000,000 ns, and invalidate requests
                                                // a redraw.
                                                keyboardView2.animStartNs = SystemClock.uptimeMillis() * 1000000L;
                                                keyboardView2.invalidate();
                                            }
                                            HapticEngine haptics = bramsImeService.haptics;
                                            if (haptics == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("haptics");
                                                throw null;
                                            }
                                            // A default intensity of 0 or less turns the haptic
                                            // off.
                                            if (haptics.defaultIntensity > 0) {
                                                haptics.playDefault();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                EmojiPanel emojiPanel = (EmojiPanel) this.target;
                int i2 = this.points;
                // The popup opens only if the same cell is still pressed when the task runs and
                // the scroller state is not ready; otherwise nothing happens.
                if (emojiPanel.pressedCell == i2) {
                    PanelScroller scroller = emojiPanel.scroller;
                    if (!scroller.state.ready) {
                        Emoji item = (Emoji) emojiPanel.currentEmojis().get(i2);
                        ArrayList plus = Y2.m_2.C0(VoiceUiUtils.singletonListOf(item.base), (Iterable) item.variants);
                        // The popup preselects the emoji's current display form, or the first
                        // option when that form is not in the list.
                        int indexOf = plus.indexOf(emojiPanel.displayForm(item));
                        if (indexOf < 0) {
                            indexOf = 0;
                        }
                        int size = plus.size();
                        int i3 = this.points;
                        int i4 = emojiPanel.columns;
                        // Row and column come from the cell index: with 8 columns, index 19 is row
                        // 2, column 3.
                        int i5 = i3 / i4;
                        int i6 = i3 % i4;
                        float f = emojiPanel.cellWidth;
                        float f2 = size * f;
                        KeyboardView keyboardView3 = emojiPanel.host;
                        float f3 = keyboardView3.density;
                        // Popup width is the number of options times the cell width plus 10 dp,
                        // and height is the cell height plus 10 dp; with 4 options, 30 px cells
                        // and density 2, the width is 140 px.
                        float f4 = (10.0f * f3) + f2;
                        float f5 = (10.0f * f3) + emojiPanel.cellHeight;
                        RectF rectF = emojiPanel.gridRect;
                        float f6 = rectF.left;
                        float f8 = 5.0f * f3;
                        // The left edge starts 5 dp left of the cell and is clamped to the right
                        // bound first, then to the left bound, so a popup wider than the panel is
                        // pinned to the left bound.
                        float f7 = ((i6 * f) + f6) - f8;
                        RectF rectF2 = emojiPanel.bounds;
                        float f10 = rectF2.right - f4;
                        if (f7 > f10) {
                            f7 = f10;
                        }
                        float f11 = rectF2.left;
                        if (f7 < f11) {
                            f7 = f11;
                        }
                        // The bottom edge sits 2 dp above the cell's row top after the scroll
                        // offset is subtracted, and the popup extends upward from it by its
                        // height.
                        float f12 = (((i5 * emojiPanel.cellHeight) + rectF.top) - scroller.offset) - (2.0f * f3);
                        emojiPanel.variantPopup = new VariantPopup(plus, new RectF(f7, f12 - f5, f4 + f7, f12), emojiPanel.cellWidth, indexOf);
                        // The host view is invalidated so the new popup gets drawn.
                        keyboardView3.invalidate();
                    }
                }
                break;
            }
            default: {
                ClockSource clockSource = (ClockSource) this.target;
                // For other codes the int is handed to tick unchanged.
                clockSource.tick(this.points);
                break;
            }
        }
    }
}
