/*
 * Panel that lists one row per TextStyle. Each row shows the style's name from settings and a
 * preview of labelText in that style, inside a vertically scrolling strip. An ABC button sits at
 * the bottom left and, once a style is picked, a confirm button at the bottom right. layout must
 * run before draw, hitTest or getTouchTargets, since it sets every rectangle and the scroll range
 * they read. A touch down goes through hitTest into pressedIndex, moves go to the
 * ScrollController, and a release over the same target calls selectIndex, which onKey also
 * reaches.
 */
package app.keyboard2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.TextUtils;

import com.briravo.bramskeyboard.ime.BramsImeService;

import app.text.FancyTextStyle;
import app.labels.EmojiMetadata;
import app.theme.HapticEngine;
import app.theme.ColorTheme;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CandidateStrip implements PanelView {
    public final KeyboardView keyboard;
    public final String labelText;
    public final EmojiMetadata settings;
    public final BramsImeService service;
    public final e3.b_2 items;
    /**
     * Styled previews in the same order as items and as settings.itemNames; draw reads both lists
     * by the same index.
     */
    public final ArrayList itemLabels;
    /**
     * Holds the vertical scroll state; its scrollOffset shifts every row in computeItemRect.
     */
    public final ScrollController scroller;
    public final RectF bounds;
    /**
     * The scrolling list area between the top inset and the button row; rows are clipped to it
     * when drawn and hit-tested only inside it.
     */
    public final RectF stripBounds;
    public final RectF abcBounds;
    public final RectF extraBounds;
    /**
     * Scratch rectangle overwritten by every computeItemRect call made from draw and hitTest.
     */
    public final RectF itemBounds;
    public final RectF highlightBounds;
    public final Paint fillPaint;
    public final TextPaint textPaint;
    public final Paint fadePaint;
    /**
     * Whether the current gesture began inside stripBounds; only then do moves reach the scroller.
     */
    public boolean touchInside;
    /**
     * Target under the current touch as returned by hitTest; reset to -1 on release, on cancel and
     * when a move turns into scrolling.
     */
    public int pressedIndex;
    /**
     * Row of the style last applied, or -1; while non-negative, the confirm button is drawn,
     * hit-tested and listed as a touch target.
     */
    public int selectedIndex;
    /**
     * Taken from settings.hint and cleared on the first style selection, after which the hint line
     * is no longer drawn.
     */
    public String hintText;

    public CandidateStrip(KeyboardView host, String labelText, EmojiMetadata settings, BramsImeService service) {
        Intrinsics.checkNotNullParameter(host, "host");
        this.keyboard = host;
        this.labelText = labelText;
        this.settings = settings;
        this.service = service;
        this.items = FancyTextStyle.ENTRIES;
        // One preview of the (shortened, single-line) text per style
        String preview = t3.r_2.v(t3.k_2.n0(200, labelText), '\n', ' ');
        int capacity = Y2.n_2.b0(this.items, 10);
        ArrayList labels = new ArrayList<>(capacity);
        // Each style renders the preview, not the full labelText; selectIndex applies the style to
        // the full text later.
        N.a_2 styles = new N.a_2(this.items, 1);
        while (styles.hasNext()) {
            labels.add(app.keyboard.VoiceUiUtils.applyStyle(preview, (FancyTextStyle) styles.next()));
        }

        this.itemLabels = labels;
        this.selectedIndex = -1;
        this.hintText = (String) this.settings.hint;
        this.bounds = new RectF();
        this.stripBounds = new RectF();
        this.abcBounds = new RectF();
        this.extraBounds = new RectF();
        this.itemBounds = new RectF();
        this.highlightBounds = new RectF();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so fills and text are anti-aliased; fadePaint stays a
        // plain paint that draw gives a gradient shader.
        this.fillPaint = new Paint(1);
        this.textPaint = new TextPaint(1);
        this.fadePaint = new Paint();
        Context context = this.keyboard.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.scroller = new ScrollController(context, this.keyboard);
        this.pressedIndex = -1;
    }

    @Override
    public final void draw(Canvas canvas) {
        ScrollController scroller = this.scroller;
        // Advances the scroller first so every row below is placed with this frame's scrollOffset.
        scroller.tick();
        KeyboardView keyboard = this.keyboard;
        ColorTheme palette = keyboard.getPalette();
        canvas.save();
        RectF stripBounds = this.stripBounds;
        // Rows are clipped to the strip so partly scrolled rows never paint over the button row;
        // restore drops the clip before the fade and buttons are drawn.
        canvas.clipRect(stripBounds);
        String labelText = this.labelText;
        boolean blank = t3.k_2.Q(labelText);
        EmojiMetadata settings = this.settings;
        TextPaint textPaint = this.textPaint;
        float density = keyboard.density;
        // In this branch only settings.emptyText is drawn, centred horizontally with its baseline
        // 40 density units below the strip top.
        if (blank) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(keyboard.findReadableColor(palette.backgroundColor, keyboard.theme.columnGap));
            textPaint.setTextSize(14.0F * density);
            canvas.drawText((String) settings.emptyText, stripBounds.centerX(), 40.0F * density + stripBounds.top, textPaint);
        } else {
            // Width of the name column; the styled sample starts this far from the row's left
            // edge.
            float labelWidth = 92.0F * density;
            Iterator iterator = this.itemLabels.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                int nextIndex = index + 1;
                String styled = (String) iterator.next();
                RectF itemBounds = this.itemBounds;
                this.computeItemRect(itemBounds, index);
                // Rows entirely above or below the strip are skipped; a partly visible row is
                // drawn and clipped.
                if (!(itemBounds.bottom < stripBounds.top) && !(itemBounds.top > stripBounds.bottom)) {
                    int pressedIndex = this.pressedIndex;
                    Paint fillPaint = this.fillPaint;
                    // The pressed background is hidden during a drag, so scrolling does not light
                    // up the row under the finger.
                    if (pressedIndex == index && !scroller.dragState.isDragging) {
                        KeyboardUtilsKt.drawKeyBackground(keyboard, canvas, itemBounds, fillPaint);
                    }

                    // Separators go above every row except the first. Each is centred in the
                    // 6-unit gap between rows, 3 units above the row top, and inset 10 units from
                    // each side.
                    if (index > 0) {
                        float left = itemBounds.left;
                        float unit = keyboard.density;
                        float inset = 10.0F * unit;
                        KeyboardUtilsKt.drawSeparator(keyboard, canvas, inset + left, itemBounds.right - inset, itemBounds.top - unit * 6.0F / 2, fillPaint);
                    }

                    if (index == this.selectedIndex) {
                        fillPaint.setColor(palette.accentFace);
                        RectF highlightBounds = this.highlightBounds;
                        float left = itemBounds.left;
                        float top = itemBounds.top;
                        float verticalInset = 10.0F * density;
                        // The marker bar is 4 units wide, from 2 to 6 units in from the row's left
                        // edge and 10 units from its top and bottom; at density 2, a 96-pixel row
                        // gets an 8 by 76 pixel bar.
                        highlightBounds.set(2.0F * density + left, verticalInset + top, 6.0F * density + left, itemBounds.bottom - verticalInset);
                        float radius = 2.0F * density;
                        canvas.drawRoundRect(highlightBounds, radius, radius, fillPaint);
                    }

                    float centerY = itemBounds.centerY();
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    textPaint.setTextSize(12.0F * density);
                    textPaint.setColor(keyboard.findReadableColor(palette.backgroundColor, keyboard.theme.columnGap));
                    CharSequence name = (CharSequence) ((ArrayList) settings.itemNames).get(index);
                    TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                    // The name is cut with an ellipsis to 92 − 18 = 74 units and drawn from 14
                    // units in, so it ends before the sample column.
                    String shownName = TextUtils.ellipsize(name, textPaint, labelWidth - 18.0F * density, truncateAt).toString();
                    float nameX = 14.0F * density + itemBounds.left;
                    float descent = textPaint.descent();
                    float textHeight = textPaint.ascent() + descent;
                    float two = 2;
                    // ascent is negative, so subtracting half of ascent plus descent from centerY
                    // centres the glyphs vertically on the row.
                    canvas.drawText(shownName, nameX, centerY - textHeight / two, textPaint);
                    textPaint.setTextSize(17.0F * density);
                    textPaint.setColor(KeyboardUtilsKt.pickContrastColor(palette));
                    // The sample uses a larger 17-unit size and is cut to the row width minus the
                    // 92-unit name column and a 14-unit right margin.
                    String shownSample = TextUtils.ellipsize(styled, textPaint, itemBounds.width() - labelWidth - 14.0F * density, truncateAt).toString();
                    float sampleX = itemBounds.left + labelWidth;
                    float sampleDescent = textPaint.descent();
                    canvas.drawText(shownSample, sampleX, centerY - (textPaint.ascent() + sampleDescent) / two, textPaint);
                }

                index = nextIndex;
            }
        }

        canvas.restore();
        // Fade the bottom edge while more items can be scrolled into view
        if (scroller.scrollOffset < scroller.maxScroll - 1.0F) {
            // The test above allows 1 pixel of slack, so an offset within a pixel of maxScroll
            // counts as the end and no fade is drawn.
            float fadeHeight = 12.0F * density;
            int background = palette.backgroundColor;
            Paint fadePaint = this.fadePaint;
            float bottom = stripBounds.bottom;
            // Across the last 12 units of the strip, the gradient runs from the background colour
            // with its alpha byte cleared, which is fully transparent, to the background colour
            // itself.
            fadePaint.setShader(new LinearGradient(0.0F, bottom - fadeHeight, 0.0F, bottom, background & 0xffffff, background,
                    Shader.TileMode.CLAMP));
            float left = stripBounds.left;
            float fadeBottom = stripBounds.bottom;
            canvas.drawRect(left, fadeBottom - fadeHeight, stripBounds.right, fadeBottom, fadePaint);
        }

        RectF abcBounds = this.abcBounds;
        CellKind cellKind = CellKind.FUNCTION;
        // The ABC cap is drawn pressed only while pressedIndex is -2.
        float abcPressed = this.pressedIndex == -2 ? 1.0F : 0.0F;
        KeyboardView.drawLabelCap$default(this.keyboard, canvas, abcBounds, cellKind, abcPressed, "ABC", 0, 0.0F, 0.0F, 224);
        int selectedIndex = this.selectedIndex;
        RectF extraBounds = this.extraBounds;
        // The confirm button appears only after a style was selected, matching hitTest and
        // getTouchTargets.
        if (selectedIndex >= 0) {
            KeyboardView.drawLabelButton$default(keyboard, canvas, extraBounds, (String) settings.confirmLabel, 0, false,
                    this.pressedIndex == -3 ? 1.0F : 0.0F, 13.0F * keyboard.density, 152);
        }

        String hintText = this.hintText;
        // The hint is skipped once a selection has cleared it, and also under the same labelText
        // check that shows the empty state.
        if (hintText != null && !t3.k_2.Q(labelText)) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setColor(keyboard.findReadableColor(palette.backgroundColor, keyboard.theme.columnGap));
            textPaint.setTextSize(12.0F * density);
            // The width runs from the ABC button's right edge to the confirm button when it is
            // shown, or else to the panel's right edge, less 20 units; drawing starts 12 units in,
            // leaving 8 at the far end.
            String shownHint = TextUtils.ellipsize(hintText, textPaint,
                    (this.selectedIndex >= 0 ? extraBounds.left : this.bounds.right) - abcBounds.right - 20.0F * density,
                    TextUtils.TruncateAt.END).toString();
            float hintX = 12.0F * density + abcBounds.right;
            float centerY = abcBounds.centerY();
            float descent = textPaint.descent();
            canvas.drawText(shownHint, hintX, centerY - (textPaint.ascent() + descent) / 2, textPaint);
        }
    }

    @Override
    public final void layout(RectF bounds) {
        this.bounds.set(bounds);
        KeyboardView keyboard = this.keyboard;
        float density = keyboard.density;
        // The ABC button is 56 units wide and spans from 42 to 2 units above the bottom, so it is
        // 40 units tall; at density 2 with bottom 600 it covers y 516 to 596.
        this.abcBounds.set(bounds.left, bounds.bottom - 46.0F * density + 4.0F * density, bounds.left + 56.0F * density, bounds.bottom - 2.0F * density);
        // The confirm button shares the ABC button's vertical span and runs from 112 to 4 units in
        // from the right edge.
        this.extraBounds.set(bounds.right - 112.0F * keyboard.density, this.abcBounds.top, bounds.right - 4.0F * keyboard.density, this.abcBounds.bottom);
        // The strip fills the rest, from 4 units below the top down to 4 units above the buttons.
        this.stripBounds.set(bounds.left, bounds.top + 4.0F * density, bounds.right, this.abcBounds.top - 4.0F * density);
        float maxScroll = 0.0F;
        // When the labelText check that hides the rows holds, maxScroll stays 0 and nothing
        // scrolls.
        if (!t3.k_2.Q(this.labelText)) {
            float count = this.items.a();
            float unit = keyboard.density;
            // The result of U0.d_2.B, less 6 units and the strip's height, becomes the scroller's
            // limit.
            maxScroll = U0.d_2.B(6.0F, unit, 48.0F * unit, count) - 6.0F * keyboard.density - this.stripBounds.height();
        }

        this.scroller.setMaxScroll(maxScroll);
    }

    @Override
    public final boolean onKey(int key) {
        int count;
        if (!t3.k_2.Q(this.labelText)) {
            count = this.items.a();
        } else {
            count = 0;
        }

        // Keys number the rows first, then ABC, then confirm. With 5 rows, keys 0–4 select a row,
        // 5 acts as ABC, and 6 confirms but only while a row is selected. When the rows are
        // hidden, count is 0 and key 0 is ABC.
        if (key < count) {
            this.selectIndex(key);
        } else if (key == count) {
            this.selectIndex(-2);
        } else {
            if (key != count + 1 || this.selectedIndex < 0) {
                // Keys past the range, and confirm with nothing selected, return false without
                // redrawing.
                return false;
            }

            this.selectIndex(-3);
        }

        this.keyboard.invalidate();
        return true;
    }

    @Override
    public final List getTouchTargets() {
        Z2.b_2 targets = D2.n_2.q();
        boolean blank = t3.k_2.Q(this.labelText);
        EmojiMetadata settings = this.settings;
        if (!blank) {
            // Every row is listed, including rows scrolled out of view, at rectangles that include
            // the current scroll offset.
            q3.f_2 indices = D2.n_2.y(this.items).iterator();
            while (indices.j) {
                int index = indices.a();
                Object name = ((ArrayList) settings.itemNames).get(index);
                RectF itemRect = new RectF();
                this.computeItemRect(itemRect, index);
                RectF target = new RectF(itemRect);
                targets.add(new Pair(name, target));
            }
        }

        // Each target rectangle is a fresh copy, so callers never hold the panel's own bounds
        // objects.
        RectF abcTarget = new RectF(this.abcBounds);
        targets.add(new Pair("ABC", abcTarget));
        // The confirm target is added only while a row is selected, and always after the rows and
        // ABC.
        if (this.selectedIndex >= 0) {
            String confirmLabel = (String) settings.confirmLabel;
            RectF extraTarget = new RectF(this.extraBounds);
            targets.add(new Pair(confirmLabel, extraTarget));
        }

        return D2.n_2.j(targets);
    }

    @Override
    public final void onTouchEvent(float x, float y, int action) {
        KeyboardView keyboard = this.keyboard;
        ScrollController scroller = this.scroller;
        // Action codes follow MotionEvent: 0 down, 1 up, 2 move and 3 cancel; other values are
        // ignored.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action == 3) {
                        // Cancel clears the press and redraws without selecting.
                        this.pressedIndex = -1;
                        keyboard.invalidate();
                    }
                } else if (this.touchInside && scroller.onTouchMove(y)) {
                    // Moves reach the scroller only for gestures that began in the strip; once
                    // onTouchMove returns true the press is dropped, so the release selects
                    // nothing.
                    this.pressedIndex = -1;
                }
            } else {
                int pressed = this.pressedIndex;
                // A release selects only when a target was pressed and the finger ends over that
                // same target, and not while a drag that began in the strip is under way.
                if ((!this.touchInside || !scroller.dragState.isDragging) && pressed != -1 && this.hitTest(x, y) == pressed) {
                    this.selectIndex(pressed);
                }

                // The scroller is told about every release, including ones that started outside
                // the strip.
                scroller.onTouchUp();
                this.pressedIndex = -1;
                keyboard.invalidate();
            }
        } else {
            // A touch down records the target and whether the strip was hit; the key sound plays
            // only when some target was hit.
            this.pressedIndex = this.hitTest(x, y);
            this.touchInside = this.stripBounds.contains(x, y);
            if (this.touchInside) {
                scroller.onTouchDown(y);
            }

            if (this.pressedIndex != -1) {
                KeyKind keyKind = KeyKind.MOD;
                this.service.playKeySound(keyKind);
            }

            keyboard.invalidate();
        }
    }

    public final void selectIndex(int index) {
        BramsImeService service = this.service;
        // -2 closes the panel through the service.
        if (index == -2) {
            service.dismissPanel();
            return;
        }

        // -3 replaces the text with the service's prevWord and clears the selection, which hides
        // the confirm button.
        if (index == -3) {
            HapticEngine haptics = service.haptics;
            if (haptics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("haptics");
                throw null;
            }

            haptics.playDefault();
            service.replaceText(service.prevWord);
            this.selectedIndex = -1;
            return;
        }

        // Other negatives are ignored, as is an index out of range or equal to the current
        // selection, so tapping the selected row again does not re-apply its style.
        if (index >= 0) {
            e3.b_2 styles = this.items;
            if (index < styles.a() && index != this.selectedIndex) {
                FancyTextStyle style = (FancyTextStyle) styles.get(index);
                // The style is applied to the full labelText, not to the shortened preview shown
                // in the row.
                String styled = app.keyboard.VoiceUiUtils.applyStyle(this.labelText, style);
                // In a password field nothing is replaced and no haptic plays, yet the row still
                // becomes selected and the hint is cleared below.
                if (!service.passwordField) {
                    HapticEngine haptics = service.haptics;
                    if (haptics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("haptics");
                        throw null;
                    }

                    haptics.playDefault();
                    service.replaceText(styled);
                    SharedPreferences prefs = service.prefs;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }

                    // The styled_warned preference is set to true the first time a style is
                    // applied and left alone after that.
                    if (!prefs.getBoolean("styled_warned", false)) {
                        SharedPreferences editablePrefs = service.prefs;
                        if (editablePrefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }

                        editablePrefs.edit().putBoolean("styled_warned", true).apply();
                    }
                }

                this.selectedIndex = index;
                this.hintText = null;
            }
        }
    }

    // Returns -2 for the ABC button, -3 for the confirm button, the item index, or -1 for nothing
    public final int hitTest(float x, float y) {
        if (this.abcBounds.contains(x, y)) {
            return -2;
        }

        if (this.selectedIndex >= 0 && this.extraBounds.contains(x, y)) {
            return -3;
        }

        // Rows are tested only inside the strip, so a row scrolled under the buttons cannot be
        // hit; ABC is checked before both other targets.
        if (!t3.k_2.Q(this.labelText) && this.stripBounds.contains(x, y)) {
            int count = this.items.a();
            for (int index = 0; index < count; index++) {
                RectF itemBounds = this.itemBounds;
                this.computeItemRect(itemBounds, index);
                if (itemBounds.contains(x, y)) {
                    return index;
                }
            }
        }

        return -1;
    }

    public final void computeItemRect(RectF out, int index) {
        RectF stripBounds = this.stripBounds;
        float top = stripBounds.top;
        float density = this.keyboard.density;
        // Rows sit on a 54-unit pitch (48 tall plus a 6-unit gap) from the strip top, shifted up
        // by scrollOffset: at density 2, with strip top 8 and offset 100, row 3 gets top 232 and
        // bottom 328.
        float itemTop = (6.0F * density + 48.0F * density) * index + top - this.scroller.scrollOffset;
        float left = stripBounds.left;
        float inset = 4.0F * density;
        // Rows are inset 4 units from both sides of the strip.
        out.set(left + inset, itemTop, stripBounds.right - inset, 48.0F * density + itemTop);
    }
}
