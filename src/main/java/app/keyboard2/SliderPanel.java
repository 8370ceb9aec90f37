/*
 * A quick-settings panel painted onto the keyboard view. It has a 2×4 grid of eight toggle slots,
 * a volume slider, a height slider and an ABC button. layout must run first: it computes every
 * rectangle and the mode flags from the available height. draw then reads the service's current
 * settings on every pass. onTouchEvent maps each touch to a code through hitTest: 0–7 for slots,
 * 100 for ABC, 101 for volume, 102 for height, -1 for nothing. Slider drags preview live through
 * updateSlider and are saved to preferences only when the gesture ends. A release on the same slot
 * or ABC that was pressed applies the quick setting or dismisses the panel.
 */
package app.keyboard2;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.core.LabelSet;
import app.ime.HapticPanel;
import app.core.LayoutUtils;
import app.tasks.RunnableTask;
import app.text.Strings;
import app.theme.ColorTheme;
import app.theme.KeyboardSettings;
import app.theme.SoundManager;
import app.theme.ThemeFactory;
import app.util.SizeMath;

import com.briravo.bramskeyboard.ime.BramsImeService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class SliderPanel implements PanelView, HapticPanel {
    /**
     * Maps slot index to the setting kind used by draw's switches. The values are the identity, so
     * slot i always shows kind i.
     */
    public static final int[] SLOT_CODES = {0, 1, 2, 3, 4, 5, 6, 7};
    public static final int[] LEVEL_STEPS = {0, 35, 75, 100};
    public final RectF abcRect = new RectF();
    public final RectF bounds = new RectF();
    /**
     * Set to -1 when no slider is being dragged, otherwise to 101 or 102 as returned by hitTest.
     * onTouchEvent treats any value of 0 or more as a drag in progress.
     */
    public int dragTarget = -1;
    public final Paint fillPaint = new Paint(1);
    public final RectF heightRect = new RectF();
    /**
     * Live height percentage during a drag. -1 means none, and draw then falls back to the saved
     * setting.
     */
    public int heightValue = -1;
    public final KeyboardView host;
    public final LabelSet labels;
    /**
     * Replaced by layout. mode.shifted puts the sliders side by side, and mode.locked adds a value
     * line under each slot label.
     */
    public KeyFlags mode = new KeyFlags(false, true);
    /**
     * Posted 500 ms after a slot press and removed on release or cancel.
     */
    public final RunnableTask longPressTask = new RunnableTask(this, 4);
    public final BramsImeService ime;
    public final Paint labelPaint = new Paint(1);
    /**
     * Hit code from the last down event. It drives the pressed highlight, and a release only acts
     * when it lands on this same code.
     */
    public int pressedSlot = -1;
    public final RectF[] slotRects = new RectF[8];
    /**
     * Cleared on every down event. When true at release, the tap action is skipped.
     */
    public boolean suppressUp;
    public final Paint sliderPaint;
    public final Paint strokePaint = new Paint(1);
    /**
     * Scratch rectangle that drawSlider reuses for the track and the filled part, so drawing
     * allocates nothing per frame.
     */
    public final RectF trackRect = new RectF();
    public final RectF volumeRect = new RectF();
    /**
     * Live volume during a drag. -1 means none, and draw then uses the saved volume.
     */
    public float volumeValue = -1.0f;
    public final Paint valuePaint = new Paint(1);

    public SliderPanel(KeyboardView keyboardView, LabelSet labelSet, BramsImeService bramsImeService) {
        this.host = keyboardView;
        this.labels = labelSet;
        this.ime = bramsImeService;
        // The slot rectangles are created once here. layout only resets them in place.
        for (int i = 0; i < 8; i++) {
            this.slotRects[i] = new RectF();
        }
        this.strokePaint.setStyle(Paint.Style.STROKE);
        Paint.Align align = Paint.Align.CENTER;
        // With centred alignment, the x given to drawText is the middle of the text. draw relies
        // on this when placing labels.
        this.labelPaint.setTextAlign(align);
        this.valuePaint.setTextAlign(align);
        this.sliderPaint = new Paint(1);
    }

    /**
     * Returns the text unchanged when it fits. Otherwise it trims one character at a time and
     * appends an ellipsis once done. The loop stops at one character, so a single character plus
     * "…" may still be wider than maxWidth.
     */
    public static String ellipsize(String text, Paint paint, float maxWidth) {
        if (paint.measureText(text) <= maxWidth) {
            return text;
        }
        while (text.length() > 1 && paint.measureText(text.concat("\u2026")) > maxWidth) {
            text = Strings.dropLast(1, text);
        }
        return text.concat("\u2026");
    }

    /**
     * Slots are tested first in index order, then ABC, then volume before height. Where the slop
     * areas of the two sliders overlap, volume wins.
     */
    public final int hitTest(float x, float y) {
        int index = 0;
        for (RectF rect : this.slotRects) {
            int next = index + 1;
            if (rect.contains(x, y)) {
                return index;
            }
            index = next;
        }
        if (this.abcRect.contains(x, y)) {
            return 100;
        }
        RectF volume = this.volumeRect;
        float[] volumeBounds = {volume.left, volume.top, volume.right, volume.bottom};
        float volumeStart = sliderStart(volume);
        RectF height = this.heightRect;
        float[] heightBounds = {height.left, height.top, height.right, height.bottom};
        float heightStart = sliderStart(height);
        // The sliders accept touches within a 14 dp slop. The bounds, the track start and the slop
        // go to KeyboardUtilsKt.isInsideRect, so a slightly missed thumb still starts a drag.
        float slop = 14.0f * this.host.density;
        if (KeyboardUtilsKt.isInsideRect(y, x, slop, volumeBounds, volumeStart)) {
            return 101;
        }
        if (KeyboardUtilsKt.isInsideRect(y, x, slop, heightBounds, heightStart)) {
            return 102;
        }
        return -1;
    }

    /**
     * The track starts after a label area of 104 dp or 48% of the rect width, whichever is
     * smaller. Example: at density 2 with a 300 px wide rect, min(208, 144) = 144 px from the left
     * edge.
     */
    public final float sliderStart(RectF rectF) {
        return Math.min(104.0f * this.host.density, rectF.width() * 0.48f) + rectF.left;
    }

    /**
     * Converts x into a position along the track from sliderStart to 16 dp before the right edge.
     * These are the same ends drawSlider uses, so the thumb follows the finger. The value is
     * applied at once. When commit is true it is also saved to preferences. A settings or prefs
     * field that was never set throws UninitializedPropertyAccessException.
     */
    public final void updateSlider(float x, boolean commit) {
        int target = this.dragTarget;
        if (target != 101) {
            if (target == 102) {
                RectF rectF = this.heightRect;
                float fraction = (x - sliderStart(rectF)) / (rectF.right - 16.0f * this.host.density - sliderStart(rectF));
                // The clamped fraction is snapped to 15 steps of 5%, covering 80% to 150%.
                // Example: 0.5 × 14 = 7, and 7 × 5 + 80 gives 115%.
                int percent = MathKt.roundToInt(RangesKt.coerceIn(fraction, 0.0f, 1.0f) * 14) * 5 + 80;
                // An unchanged percent during a move is skipped. A commit always goes through so
                // the value gets saved.
                if (percent != this.heightValue || commit) {
                    this.heightValue = percent;
                    KeyboardView keyboardView = this.ime.keyboardView;
                    if (keyboardView != null) {
                        // Resizes the live keyboard view straight away. Only a commit writes the
                        // value to preferences.
                        keyboardView.setHeightPercent(percent);
                    }
                    if (commit) {
                        BramsImeService bramsImeService = this.ime;
                        KeyboardSettings keyboardSettings = bramsImeService.settings;
                        if (keyboardSettings != null) {
                            KeyboardSettings updated = KeyboardSettings.copyWith$default(keyboardSettings, 0, 0, false,
                                    null, 0.0f, false, 0, null, 0, false, false, percent, 0, false,
                                    false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false,
                                    false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L,
                                    0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false,
                                    false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f,
                                    0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false,
                                    null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false,
                                    0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0,
                                    0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -2049, -1, -1, -1,
                                    255);
                            SharedPreferences sharedPreferences = bramsImeService.prefs;
                            if (sharedPreferences != null) {
                                updated.save(sharedPreferences);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("settings");
                            throw null;
                        }
                    }
                }
            }
        } else {
            RectF rectF = this.volumeRect;
            float fraction = (x - sliderStart(rectF)) / (rectF.right - 16.0f * this.host.density - sliderStart(rectF));
            // The clamped fraction is snapped to 21 levels in steps of 0.05. Example: 0.63 × 20 =
            // 12.6, which rounds to 13, giving a volume of 0.65.
            float volume = ((float) MathKt.roundToInt(RangesKt.coerceIn(fraction, 0.0f, 1.0f) * 20)) / 20.0f;
            this.volumeValue = volume;
            BramsImeService bramsImeService = this.ime;
            SoundManager soundManager = bramsImeService.soundPlayer;
            if (soundManager != null) {
                KeyboardSettings keyboardSettings = bramsImeService.settings;
                if (keyboardSettings != null) {
                    // The sound player gets a settings copy that carries the dragged volume. The
                    // preview below therefore plays at the new level before anything is saved.
                    soundManager.applySettings(KeyboardSettings.copyWith$default(keyboardSettings, 0, 0, false, null,
                            volume, false, 0, null, 0, false, false, 0, 0, false, false, false, 0,
                            false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0,
                            false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null,
                            false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f,
                            0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0,
                            false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false,
                            false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0,
                            0, null, null, null, null, null, 0, null, 0L, null, null, null, -17, -1, -1, -1, 255).resetTheme());
                    SoundManager previewSound = bramsImeService.soundPlayer;
                    if (previewSound != null) {
                        // A letter sound plays on every call, including each move event, even when
                        // the volume level has not changed.
                        SoundManager.playForKind$default(previewSound, KeyKind.LETTER);
                        if (commit) {
                            KeyboardSettings current = bramsImeService.settings;
                            if (current != null) {
                                KeyboardSettings updated = KeyboardSettings.copyWith$default(current, 0, 0, false, null,
                                        volume, false, 0, null, 0, false, false, 0, 0, false, false,
                                        false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null,
                                        false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null,
                                        null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false,
                                        false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false,
                                        false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0,
                                        false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false,
                                        false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null,
                                        null, null, -17, -1, -1, -1, 255);
                                SharedPreferences sharedPreferences = bramsImeService.prefs;
                                if (sharedPreferences != null) {
                                    updated.save(sharedPreferences);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("settings");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sound");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sound");
                throw null;
            }
        }
        // After a commit the live values are cleared, so draw reads the freshly saved settings
        // again.
        if (commit) {
            this.volumeValue = -1.0f;
            this.heightValue = -1;
        }
        // A redraw is requested on every call so the thumb and value text follow the drag.
        this.host.invalidate();
    }

    @Override
    public final void draw(Canvas canvas) {
        KeyboardView keyboardView = this.host;
        ColorTheme palette = keyboardView.getPalette();
        BramsImeService bramsImeService = this.ime;
        KeyboardSettings settings = bramsImeService.settings;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settings");
            throw null;
        }
        boolean bellOn;
        // The bell slot counts as on for any bellMode other than 0.
        if (settings.bellMode != 0) {
            bellOn = true;
        } else {
            bellOn = false;
        }
        boolean floating;
        // Tablets take the floating slot's state from floatingKeyboard. Other devices take it from
        // floatLandscape.
        if (bramsImeService.isTablet()) {
            KeyboardSettings current = bramsImeService.settings;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("settings");
                throw null;
            }
            floating = current.floatingKeyboard;
        } else {
            KeyboardSettings current = bramsImeService.settings;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("settings");
                throw null;
            }
            floating = current.floatLandscape;
        }
        KeyboardSettings rgbSettings = bramsImeService.settings;
        if (rgbSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settings");
            throw null;
        }
        String rgbMode = rgbSettings.rgbMode;
        Integer num = (Integer) ((Map) BramsImeService.lightEffects).get(rgbMode);
        // An rgbMode missing from the lightEffects map falls back to a fixed string resource
        // instead of failing.
        String rgbName = bramsImeService.getString(num != null ? num.intValue() : 2131821998);
        KeyboardSettings latest = bramsImeService.settings;
        if (latest == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settings");
            throw null;
        }
        keyboardView.getRadius();
        LabelSet labelSet = this.labels;
        int i = 0;
        while (i < 8) {
            RectF slot = this.slotRects[i];
            boolean soundOn = settings.soundEnabled;
            int vibration = settings.vibrationStrength;
            int correction = settings.correctionLevel;
            boolean numberRow = rgbSettings.numberRow;
            boolean incognito = latest.incognito;
            boolean active;
            switch (SLOT_CODES[i]) {
                case 0:
                    active = soundOn;
                    break;
                case 1:
                    active = vibration > 0;
                    break;
                case 2:
                    active = correction > 0;
                    break;
                case 3:
                    active = bellOn;
                    break;
                case 4:
                    active = floating;
                    break;
                case 5:
                    active = numberRow;
                    break;
                case 6:
                    active = !rgbMode.equals("off");
                    break;
                default:
                    active = incognito;
                    break;
            }
            int color = keyboardView.drawButton(canvas, slot, active, this.pressedSlot == i ? 1.0f : 0.0f);
            float centerX = slot.centerX();
            // Icons are 42% of the slot height, or 30% in locked mode to leave room for the value
            // line. Either way they are capped at 18 dp below.
            float iconSize = slot.height() * (this.mode.locked ? 0.3f : 0.42f);
            float density = keyboardView.density;
            float maxIconSize = 18.0f * density;
            if (iconSize > maxIconSize) {
                iconSize = maxIconSize;
            }
            float gap = 4.0f * density;
            this.labelPaint.setColor(color);
            this.labelPaint.setTextSize(this.mode.locked ? 12.0f * density
                    : RangesKt.coerceIn(slot.height() * 0.34f, 9.0f * density, 12.0f * density));
            String label = ellipsize((String) labelSet.slotLabels.get(i), this.labelPaint,
                    slot.width() - iconSize - gap - 10.0f * density);
            float measureText = this.labelPaint.measureText(label);
            float half = 2;
            // Icon and label are centred together on the slot's upper line.
            float startX = centerX - (iconSize + gap + measureText) / half;
            float lineY = slot.height() * (this.mode.locked ? 0.38f : 0.45f) + slot.top;
            int icon;
            switch (SLOT_CODES[i]) {
                case 0:
                    icon = soundOn ? 2131231048 : 2131231051;
                    break;
                case 1:
                    icon = 2131231069;
                    break;
                case 2:
                    icon = 2131231060;
                    break;
                case 3:
                    icon = 2131230900;
                    break;
                case 4:
                    icon = 2131230984;
                    break;
                case 5:
                    icon = 2131231026;
                    break;
                case 6:
                    icon = 2131231035;
                    break;
                default:
                    icon = 2131230894;
                    break;
            }
            // The icon's centre is half an icon past startX. The label's centre is half its
            // measured width past the icon and gap, because labelPaint is centre-aligned.
            this.host.drawTintedIcon(iconSize / half + startX, lineY, iconSize, icon, color, canvas);
            float descent = this.labelPaint.descent();
            // ascent is negative, so subtracting half of ascent plus descent centres the glyphs on
            // lineY. Example: ascent -20 and descent 5 put the baseline 7.5 px below lineY.
            canvas.drawText(label, measureText / half + (startX + iconSize + gap),
                    lineY - (this.labelPaint.ascent() + descent) / half, this.labelPaint);
            if (this.mode.locked) {
                this.valuePaint.setColor(color);
                this.valuePaint.setTextSize(10.5f * density);
                float valueY = slot.height() * 0.7f + slot.top;
                String value;
                switch (SLOT_CODES[i]) {
                    case 1:
                        // Vibration strength is mapped to a label through
                        // KeyboardUtilsKt.nearestIndex, not used as an index directly.
                        value = (String) labelSet.vibrationLabels.get(KeyboardUtilsKt.nearestIndex(vibration));
                        break;
                    case 2:
                        ArrayList correctionLabels = labelSet.correctionLabels;
                        // The correction level is clamped into the label list, so an out-of-range
                        // level shows the first or last label.
                        value = (String) correctionLabels.get(RangesKt.coerceIn(correction, 0, correctionLabels.size() - 1));
                        break;
                    case 6:
                        value = rgbName;
                        break;
                    default:
                        value = active ? (String) labelSet.onText : (String) labelSet.offText;
                        break;
                }
                String shown = ellipsize(value, this.valuePaint, slot.width() - 6.0f * density);
                float valueDescent = this.valuePaint.descent();
                canvas.drawText(shown, centerX, valueY - (this.valuePaint.ascent() + valueDescent) / half, this.valuePaint);
            }
            i++;
        }
        // During a drag, the slider shows the live value held in this panel instead of the saved
        // one.
        float volume = this.volumeValue >= 0.0f ? this.volumeValue : latest.volume;
        drawSlider(canvas, palette, this.volumeRect, (String) this.labels.volumeLabel, volume,
                MathKt.roundToInt(volume * 100) + "%");
        int heightPercent = this.heightValue;
        if (heightPercent < 0) {
            heightPercent = latest.heightPercent;
        }
        drawSlider(canvas, palette, this.heightRect, (String) this.labels.heightLabel,
                ((float) (heightPercent - 80)) / ((float) 70), heightPercent + "%");
        float pressed = 1.0f;
        // ABC is highlighted only while the current press started on it, which is hit code 100.
        if (this.pressedSlot != 100) {
            pressed = 0.0f;
        }
        KeyboardView.drawLabelCap$default(keyboardView, canvas, this.abcRect, CellKind.FUNCTION, pressed, "ABC", 0,
                0.0f, 0.0f, 224);
    }

    @Override
    public final void layout(RectF rectF) {
        this.bounds.set(rectF);
        KeyboardView keyboardView = this.host;
        float density = keyboardView.density;
        float gap = 6.0f * density;
        float bottomBar = 46.0f * density;
        float sliderHeight = 36.0f * density;
        float height = rectF.height();
        float scale = keyboardView.density;
        // freeDp is the panel height in dp minus 4 dp of top margin and the 46 dp bottom bar.
        float freeDp = height / (1.0f * scale) - 4.0f - 46.0f;
        // Stack both sliders when there is room, else put them side by side.
        this.mode = (freeDp - 2 * 36.0f - 6.0f - 6.0f) / 2.0f >= 40.0f ? new KeyFlags(false, true)
                : new KeyFlags(true, (freeDp - 1 * 36.0f - 6.0f - 6.0f) / 2.0f >= 40.0f);
        // ABC is 56 dp wide at the bottom-left, inside the bottom bar, from 4 dp below the bar's
        // top to 2 dp above the panel bottom.
        this.abcRect.set(rectF.left, 4.0f * scale + (rectF.bottom - bottomBar), 56.0f * scale + rectF.left,
                rectF.bottom - 2.0f * scale);
        if (this.mode.shifted) {
            float centerX = rectF.centerX();
            float inset = 4.0f * scale;
            float sliderBottom = rectF.bottom - bottomBar;
            this.volumeRect.set(rectF.left + inset, sliderBottom - sliderHeight, centerX - inset, sliderBottom);
            this.heightRect.set(centerX + inset, this.volumeRect.top, rectF.right - inset, this.volumeRect.bottom);
        } else {
            float inset = 4.0f * scale;
            float sliderBottom = rectF.bottom - bottomBar;
            this.heightRect.set(rectF.left + inset, sliderBottom - sliderHeight, rectF.right - inset, sliderBottom);
            // When stacked, volume sits directly above height. volumeRect.top is therefore the top
            // of the slider area in both layouts.
            this.volumeRect.set(this.heightRect.left, this.heightRect.top - sliderHeight, this.heightRect.right,
                    this.heightRect.top);
        }
        float gridTop = 4.0f * scale + rectF.top;
        // The grid ends 6 dp above the topmost slider.
        float gridBottom = this.volumeRect.top - gap;
        float cellWidth = SizeMath.cellSize(4.0f, scale, rectF.width() - 3 * gap, 4.0f);
        // Two rows share the grid height, with one gap between them.
        float cellHeight = (gridBottom - gridTop - gap) / 2.0f;
        for (int i = 0; i < 8; i++) {
            // Slots fill a 4-column grid row by row, so slots 0–3 form the top row and 4–7 the
            // bottom row.
            float left = LayoutUtils.cellStart(cellWidth, gap, i % 4, 2.0f * scale + rectF.left);
            float top = LayoutUtils.cellStart(cellHeight, gap, i / 4, gridTop);
            this.slotRects[i].set(left, top, left + cellWidth, top + cellHeight);
        }
    }

    @Override
    public final boolean onKey(int i) {
        if (i >= 0 && i < 8) {
            this.ime.applyQuickSetting(i);
        } else if (i != 10) {
            return false;
        } else {
            this.ime.dismissPanel();
        }
        this.host.invalidate();
        return true;
    }

    @Override
    public final List getTouchTargets() {
        List targets = CollectionsKt.createListBuilder();
        for (int index : ArraysKt.getIndices(SLOT_CODES)) {
            targets.add(new Pair(this.labels.slotLabels.get(index), this.slotRects[index]));
        }
        targets.add(new Pair((String) this.labels.volumeLabel, this.volumeRect));
        targets.add(new Pair((String) this.labels.heightLabel, this.heightRect));
        targets.add(new Pair("ABC", this.abcRect));
        return CollectionsKt.build(targets);
    }

    @Override
    public final void onTouchEvent(float x, float y, int action) {
        if (action == 0) {
            int hit = hitTest(x, y);
            this.pressedSlot = hit;
            this.suppressUp = false;
            if (hit != 101) {
                if (hit == 102) {
                    this.dragTarget = 102;
                    // A press on a slider jumps it to the finger at once, without saving. The save
                    // happens on release.
                    updateSlider(x, false);
                } else if (hit >= 0 && hit < 8) {
                    this.ime.playKeySound(KeyKind.MOD);
                    // A slot press plays the modifier sound and arms the long-press task.
                    // Releasing before 500 ms removes it.
                    this.host.postDelayed(this.longPressTask, 500L);
                } else if (this.pressedSlot == 100) {
                    this.ime.playKeySound(KeyKind.MOD);
                }
            } else {
                this.dragTarget = 101;
                updateSlider(x, false);
            }
            this.host.invalidate();
        } else if (action == 1) {
            this.host.removeCallbacks(this.longPressTask);
            // Ending a drag commits the value and skips any tap handling.
            if (this.dragTarget >= 0) {
                updateSlider(x, true);
                this.dragTarget = -1;
            } else if (!this.suppressUp) {
                int hit = hitTest(x, y);
                // A tap only acts when the finger lifts on the same target it went down on.
                // Sliding off a slot therefore cancels it.
                if (hit == this.pressedSlot) {
                    if (hit == 100) {
                        this.ime.dismissPanel();
                    } else if (hit >= 0 && hit < 8) {
                        this.ime.applyQuickSetting(hit);
                    }
                }
            }
            this.pressedSlot = -1;
            this.host.invalidate();
        } else if (action == 2) {
            if (this.dragTarget >= 0) {
                updateSlider(x, false);
            }
        } else if (action == 3) {
            this.host.removeCallbacks(this.longPressTask);
            // A cancelled drag still commits the value reached, but a pending tap is dropped.
            if (this.dragTarget >= 0) {
                updateSlider(x, true);
            }
            this.dragTarget = -1;
            this.pressedSlot = -1;
            this.host.invalidate();
        }
    }

    /**
     * Draws the label and value text at the left of the rect and the rounded track from
     * sliderStart to 16 dp before the right edge. It fills the track up to the thumb and draws an
     * 11 dp thumb circle with a 1 dp outline. The text is 11 dp when the sliders sit side by side
     * and 13 dp otherwise.
     */
    public final void drawSlider(Canvas canvas, ColorTheme colorTheme, RectF rectF, String label, float fraction,
            String valueText) {
        Paint paint = this.sliderPaint;
        KeyboardView keyboardView = this.host;
        paint.setColor(KeyboardView.computeShade(keyboardView, colorTheme.backgroundColor));
        float textSize = this.mode.shifted ? 11.0f : 13.0f;
        float density = keyboardView.density;
        paint.setTextSize(textSize * density);
        float centerY = rectF.centerY();
        String text = LayoutUtils.concat(label, "  ", valueText);
        float textX = 4.0f * density + rectF.left;
        float descent = paint.descent();
        float textOffset = paint.ascent() + descent;
        float half = 2;
        canvas.drawText(text, textX, centerY - textOffset / half, paint);
        float start = sliderStart(rectF);
        float end = rectF.right - 16.0f * keyboardView.density;
        this.fillPaint.setColor(colorTheme.borderColor);
        // The track is 6 dp tall and its corner radius is half that, which gives fully rounded
        // ends.
        float radius = 6.0f * density / half;
        float top = centerY - radius;
        float bottom = centerY + radius;
        this.trackRect.set(start, top, end, bottom);
        canvas.drawRoundRect(this.trackRect, radius, radius, this.fillPaint);
        // The fraction is clamped, so out-of-range values pin the thumb to either end of the
        // track.
        float thumbX = RangesKt.coerceIn(fraction, 0.0f, 1.0f) * (end - start) + start;
        this.fillPaint.setColor(colorTheme.accentFace);
        this.trackRect.set(start, top, thumbX, bottom);
        canvas.drawRoundRect(this.trackRect, radius, radius, this.fillPaint);
        int thumbColor = colorTheme.cornerRadius3;
        this.fillPaint.setColor(thumbColor);
        canvas.drawCircle(thumbX, centerY, 11.0f * density, this.fillPaint);
        // The outline colour comes from ThemeFactory.blendColors at 0.6, using accentColor2 and
        // the thumb colour.
        this.strokePaint.setColor(ThemeFactory.blendColors(0.6f, colorTheme.accentColor2, thumbColor));
        this.strokePaint.setStrokeWidth(1.0f * density);
        canvas.drawCircle(thumbX, centerY, 11.0f * density, this.strokePaint);
    }

    // HapticPanel: the long-press task reads the pressed slot, marks the long press and opens the
    // slot's settings screen through the service.

    @Override
    public final int getPressedIndex() {
        return this.pressedSlot;
    }

    @Override
    public final void setPressedIndex(int index) {
        this.pressedSlot = index;
    }

    @Override
    public final boolean getLongPressed() {
        return this.suppressUp;
    }

    @Override
    public final void setLongPressed(boolean longPressed) {
        this.suppressUp = longPressed;
    }

    @Override
    public final BramsImeService getService() {
        return this.ime;
    }

    @Override
    public final KeyboardView getView() {
        return this.host;
    }
}
