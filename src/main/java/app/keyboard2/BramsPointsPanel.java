/*
 * Self-drawn PanelView that shows points data in a header, a body and a row of buttons. layout
 * must run before draw, hitTest or getTouchTargets, because it fills the shared RectF fields that
 * all of them read. Which buttons exist depends on data.entry being null, inactive or active. draw
 * reuses two Paints and tempRect and sets left alignment again after any centered text. A touch
 * records its zone on down and acts on up only when the finger is still in that zone; onKey maps
 * key codes to the same service calls.
 */
package app.keyboard2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;

import com.briravo.bramskeyboard.ime.BramsImeService;

import java.util.List;

import app.theme.ColorTheme;
import app.theme.ThemeFactory;

/**
 * Brams Points panel: a header with the points earned and an optional caption, a body with a theme
 * preview, a title and a progress track, and a row of buttons at the bottom.
 */
public final class BramsPointsPanel implements PanelView {

    public final KeyboardView host;
    public final BramsPointsData data;
    public final Labels labels;
    public final BramsImeService ime;
    /**
     * draw calls this with data.themeName and casts the result to ColorTheme for the preview
     * colors.
     */
    public final ServiceFunction colorResolver;

    public final RectF bounds = new RectF();
    public final RectF headerBounds = new RectF();
    public final RectF bodyBounds = new RectF();
    /**
     * Bottom-row button to the right; hitTest gives it zone 2, which it shares with the body.
     */
    public final RectF sideBounds = new RectF();
    /**
     * Bottom-left button, hitTest zone 1; it is drawn as a labelled button for an active entry and
     * as an ABC cap otherwise.
     */
    public final RectF modeButtonBounds = new RectF();
    /**
     * Stays empty unless the entry is non-null and inactive. Its emptiness decides whether the
     * middle button is drawn, hit-tested and listed as a target.
     */
    public final RectF middleBounds = new RectF();
    /**
     * Scratch rectangle reset before every shape that draw uses it for.
     */
    public final RectF tempRect = new RectF();
    // Cached Paints, reused across draws.
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds the size, color and alignment of all text; fitTextSize and wrapText measure with it in
     * its current state.
     */
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Zone from hitTest for the current press, or -1; draw shows buttons 1 to 3 as pressed while
     * it matches them.
     */
    public int pressedZone = -1;

    public BramsPointsPanel(KeyboardView host, BramsPointsData data, Labels labels, BramsImeService ime, ServiceFunction colorResolver) {
        this.host = host;
        this.data = data;
        this.labels = labels;
        this.ime = ime;
        this.colorResolver = colorResolver;
    }

    @Override
    public final void layout(RectF bounds) {
        this.bounds.set(bounds);
        final float pad = 8f * this.host.density;
        float d = this.host.density;
        // The bottom row is 46dp. Buttons start 4dp below its top and end 2dp above the panel
        // bottom, so each button is 40dp tall.
        float bottomH = 46f * d;
        this.middleBounds.setEmpty();
        final BramsEntry entry = this.data.entry;
        if (entry != null && entry.active) {
            // Active entry: a wider 96dp mode button, with the side button filling the rest of the
            // row.
            this.modeButtonBounds.set(bounds.left, (bounds.bottom - bottomH) + (4f * d), bounds.left + (96f * d), bounds.bottom - 2f * d);
            this.sideBounds.set(this.modeButtonBounds.right + (8f * d), this.modeButtonBounds.top, bounds.right - pad, this.modeButtonBounds.bottom);
        } else if (entry != null) {
            // Inactive entry: middle and side buttons share the space right of a 56dp mode button
            // equally. At density 1 with left 0 and right 308: right edge 300, middleLeft 64,
            // middle ends at (300-64-8)/2+64 = 178, side runs 186 to 300, so both are 114 wide.
            this.modeButtonBounds.set(bounds.left, (bounds.bottom - bottomH) + (4f * d), bounds.left + (56f * d), bounds.bottom - 2f * d);
            float right = bounds.right - pad;
            float gap = 8f * d;
            float middleLeft = this.modeButtonBounds.right + gap;
            this.middleBounds.set(middleLeft, this.modeButtonBounds.top, (right - middleLeft - gap) / 2 + middleLeft, this.modeButtonBounds.bottom);
            this.sideBounds.set(this.middleBounds.right + (8f * d), this.modeButtonBounds.top, bounds.right - pad, this.modeButtonBounds.bottom);
        } else {
            // No entry: a 56dp mode button, with the side button filling the rest.
            this.modeButtonBounds.set(bounds.left, (bounds.bottom - bottomH) + (4f * d), bounds.left + (56f * d), bounds.bottom - 2f * d);
            this.sideBounds.set(this.modeButtonBounds.right + (8f * d), this.modeButtonBounds.top, bounds.right - pad, this.modeButtonBounds.bottom);
        }
        float bodyTop = bounds.top + pad;
        float bodyBottom = this.modeButtonBounds.top - pad;
        // The header takes 36% of the height between the top padding and the button row, and the
        // body fills the rest below an 8dp gap. For example, bodyTop 8 and bodyBottom 200 give a
        // header from 8 to 77.12 and a body from 85.12 to 200.
        this.headerBounds.set(
                bounds.left + pad,
                bodyTop,
                bounds.right - pad,
                bodyTop + (0.36f * (bodyBottom - bodyTop)));
        this.bodyBounds.set(bounds.left + pad, this.headerBounds.bottom + pad, bounds.right - pad, bodyBottom);
    }

    /** Shrinks the text size in half steps from startSize down to minSize until text fits maxWidth. */
    public final void fitTextSize(float maxWidth, float startSize, float minSize, String text) {
        // Leaves textPaint at the last size tried, and callers read that size back.
        float d = this.host.density;
        Paint paint = this.textPaint;
        paint.setTextSize(startSize * d);
        float sizeDp = startSize;
        // Stops at minSize even if the text still overflows. Starting at 16 with a minimum of 13,
        // it tries 16, 15.5 and so on, down to 13 at most.
        while (sizeDp > minSize && paint.measureText(text) > maxWidth) {
            sizeDp -= 0.5f;
            paint.setTextSize(this.host.density * sizeDp);
        }
    }

    /** Splits text at the last space that keeps the first line within maxWidth; the second line is ellipsized. */
    public final List wrapText(String text, float maxWidth) {
        Paint paint = this.textPaint;
        // Text that already fits comes back as a one-element list.
        if (paint.measureText(text) <= maxWidth) {
            return D2.n_2.J(text);
        }
        int splitAt = -1;
        int space = t3.k_2.N(text, ' ', 0, 6);
        // splitAt keeps the last position whose prefix [0, space) still fits. The loop ends at the
        // first prefix that overflows or when space is not positive.
        while (space > 0 && paint.measureText(text, 0, space) <= maxWidth) {
            splitAt = space;
            space = t3.k_2.N(text, ' ', space + 1, 4);
        }
        // No usable split: the whole text is ellipsized onto one line.
        if (splitAt <= 0) {
            TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
            return D2.n_2.J(TextUtils.ellipsize(text, new TextPaint(paint), maxWidth, truncateAt).toString());
        }
        // The character at splitAt is dropped. The first line already fits, so only the second
        // line is ellipsized.
        String second = text.substring(splitAt + 1);
        String secondFit = TextUtils.ellipsize(second, new TextPaint(paint), maxWidth, TextUtils.TruncateAt.END).toString();
        String substring = text.substring(0, splitAt);
        return Y2.l_2.t0(new String[]{substring, secondFit});
    }

    /** Baseline that centers the text paint's glyphs vertically on centerY. */
    public final float baselineOffset(float centerY) {
        // Ascent is negative and descent positive, so with ascent -10 and descent 3 the baseline
        // is centerY + 3.5.
        Paint paint = this.textPaint;
        float descent = paint.descent();
        return centerY - (paint.ascent() + descent) / 2;
    }

    @Override
    public final void draw(Canvas canvas) {
        final KeyboardView view = this.host;
        final ColorTheme t = view.getPalette();
        final BramsPointsData data = this.data;
        // fill is the background color passed to findReadableColor, pickContrastColor, drawBpKey
        // and the contrast checks throughout draw.
        int fill = view.computeTint(0.0f, false);

        final RectF header = this.headerBounds;
        KeyboardView.drawPanelBackground(view, canvas, header, 0.0f, 12);
        final float density = view.density;
        // Vertical center of the header without its bottom 5dp; the title sits 12dp above it and
        // the points row 11dp below.
        float headerY = header.top + ((header.height() - (5 * density)) / 2f);

        final Paint paint = this.textPaint;
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTypeface(view.getMedium());
        paint.setTextSize(13f * density);
        paint.setColor(view.findReadableColor(fill, view.theme.columnGap));
        final float pad = 14 * density;
        final float textX = header.left + pad;
        final Labels labels = this.labels;
        canvas.drawText(labels.title, textX, this.baselineOffset(headerY - (12f * density)), paint);

        // drawBpKey returns the width it drew, and the points text starts 6dp after that.
        final float keyLeft = textX + view.drawBpKey(textX, headerY + (density * 11f), 18 * density, fill, canvas);
        paint.setTextSize(20f * density);
        paint.setColor(view.pickContrastColor(fill));
        canvas.drawText("+" + view.formatNumber(data.points), keyLeft + (6 * density), this.baselineOffset(headerY + (density * 11f)), paint);

        final Paint fillPaint = this.fillPaint;
        final RectF tempRect = this.tempRect;
        final String caption = data.caption;
        if (caption != null) {
            paint.setTextSize(12.5f * density);
            final float labelW = paint.measureText(caption);
            // The caption pill is at most 55% of the header width, including 24dp of padding, and
            // labelW is measured before truncation so short captions get a tight pill. With a 300
            // wide header, maxW is 165 and the text gets 141; a caption 200 wide gives a 165 pill
            // with ellipsized text.
            final float maxW = header.width() * 0.55f;
            final TextPaint tp = new TextPaint(paint);
            final String truncated = TextUtils.ellipsize(caption, tp, (maxW - (24 * density)), TextUtils.TruncateAt.END).toString();
            final float capW = Math.min(labelW, maxW - (24 * density)) + (24 * density);
            final float capH = 28 * density;
            final float right = header.right - (12 * density);
            tempRect.set(right - capW, headerY - (capH / 2), right, headerY + (capH / 2));
            fillPaint.setColor(t.accentFace);
            canvas.drawRoundRect(tempRect, capH / 2, capH / 2, fillPaint);
            paint.setColor(t.cornerRadius);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(truncated, tempRect.centerX(), this.baselineOffset(tempRect.centerY()), paint);
            // Later text assumes left alignment.
            paint.setTextAlign(Paint.Align.LEFT);
        }

        final RectF body = this.bodyBounds;
        KeyboardView.drawPanelBackground(view, canvas, body, 0.0f, 12);
        // Like the header, the body content area leaves out the bottom 5dp.
        final float bodyH = body.height() - (5f * density);
        final BramsEntry entry = data.entry;
        final String theme = data.themeName;
        // Without a theme name the body shows only the centered label, with no preview or progress
        // track.
        if (theme == null) {
            paint.setTextSize(14f * density);
            paint.setColor(view.pickContrastColor(fill));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(labels.centerLabel, body.centerX(), this.baselineOffset(body.top + (bodyH / 2f)), paint);
            paint.setTextAlign(Paint.Align.LEFT);
        } else {
            final ColorTheme previewTheme = (ColorTheme) this.colorResolver.invoke(theme);
            // The preview is 20dp shorter than bodyH, capped at 64dp, 1.6 times as wide as it is
            // tall, and vertically centered. At density 1 with a body 125 high: bodyH 120, 100
            // capped to 64, width 102.4, top at body.top + 28.
            float previewH = bodyH - (20f * density);
            final float maxH = 64f * density;
            if (previewH > maxH) {
                previewH = maxH;
            }
            final float w = previewH * 1.6f;
            final float previewLeft = (12f * density) + body.left;
            final float previewTop = (bodyH - previewH) / 2f + body.top;
            final float previewRight = previewLeft + w;
            final float previewBottom = previewTop + previewH;
            tempRect.set(previewLeft, previewTop, previewRight, previewBottom);
            fillPaint.setColor(previewTheme.backgroundColor);
            canvas.drawRoundRect(tempRect, 8f * density, 8f * density, fillPaint);

            // Miniature keyboard drawn with the previewed theme's colors.
            final float dotR = 2f * density;
            // Each rectangle is drawn twice: a skirt in the darker color, starting 1.5dp lower,
            // then a face on top that stops 1.5dp short of the skirt's bottom, so a 1.5dp band of
            // skirt shows underneath. Accent rectangles use the accent pair of colors.
            for (final ChartPoint row : (List<ChartPoint>) KeyboardUtilsKt.layoutKeyRows(w, previewH, 5f * density, dotR, 3f * density)) {
                final float cx = previewLeft + row.x;
                final float ry = previewTop + row.y;
                final boolean isAccent = row.highlighted;
                fillPaint.setColor(isAccent ? previewTheme.accentSkirtBottom : previewTheme.legendPadding);
                canvas.drawRoundRect(cx, ry + (1.5f * density), row.width + cx, ry + row.height, dotR, dotR, fillPaint);
                fillPaint.setColor(isAccent ? previewTheme.accentFace : previewTheme.secondaryColor);
                canvas.drawRoundRect(cx, ry, row.width + cx, ry + row.height - (1.5f * density), dotR, dotR, fillPaint);
            }

            final float tx = previewRight + (12 * density);
            final float textRight = body.right - (14 * density);

            paint.setTextSize(11.5f * density);
            paint.setColor(view.findReadableColor(fill, view.theme.columnGap));
            // The prefix line appears only in the no-entry layout, above the hint.
            if (entry == null) {
                canvas.drawText(labels.prefix, tx, this.baselineOffset(previewTop + (7 * density)), paint);
            }

            paint.setTextSize(16f * density);
            paint.setColor(view.pickContrastColor(fill));
            String title = entry != null ? entry.title : data.hint;
            // Default subtitle or points line position; the branches below may move it up for a
            // wrapped subtitle or down under a two-line title.
            float lineY = previewTop + previewH * (entry != null ? 0.6f : 0.72f);
            if (entry == null) {
                String fitted = TextUtils.ellipsize(title, new TextPaint(paint), textRight - tx, TextUtils.TruncateAt.END).toString();
                canvas.drawText(fitted, tx, this.baselineOffset(previewTop + 0.42f * previewH), paint);
            } else {
                // The title shrinks from 16dp toward 13dp first, and wrapText then measures at
                // whatever size that left.
                final float wrapW = textRight - tx;
                this.fitTextSize(wrapW, 16f, 13f, title);
                float titleSize = paint.getTextSize();
                final List titleLines = this.wrapText(title, wrapW);
                paint.setTextSize(11.5f * density);
                // Measured at 11.5dp, not the 12.5dp used later, and only when the title is one
                // line. When true, the title moves up to 0.14 and the subtitle line to 0.46, which
                // makes it wrap below.
                final boolean subtitleWraps = titleLines.size() == 1 && paint.measureText(entry.subtitle) > wrapW;
                paint.setTextSize(titleSize);
                if (titleLines.size() == 1) {
                    canvas.drawText((String) titleLines.get(0), tx, this.baselineOffset(previewTop + previewH * (subtitleWraps ? 0.14f : 0.25f)), paint);
                    if (subtitleWraps) {
                        lineY = previewTop + (0.46f * previewH);
                    }
                } else {
                    canvas.drawText((String) titleLines.get(0), tx, this.baselineOffset(previewTop + 0.12f * previewH), paint);
                    canvas.drawText((String) titleLines.get(1), tx, this.baselineOffset(previewTop + 0.4f * previewH), paint);
                    // Under a two-line title the subtitle line sits at 0.68, in the lower half, so
                    // it is never wrapped.
                    lineY = previewTop + 0.68f * previewH;
                }
            }

            // Points still needed, never below 0; 0 shows emptyLabel instead of a count.
            int held = data.max - data.current;
            if (held < 0) {
                held = 0;
            }

            paint.setTextSize(12.5f * density);
            if (entry != null) {
                int col;
                if (entry.active) {
                    // accentFace is used only if it reaches a 4.5:1 contrast ratio against fill,
                    // the WCAG AA level for normal text; otherwise accentColor2 is used.
                    col = ThemeFactory.contrastRatio(t.accentFace, fill) >= 4.5f ? t.accentFace : t.accentColor2;
                } else {
                    col = view.findReadableColor(fill, view.theme.columnGap);
                }
                paint.setColor(col);
                final float subW = textRight - tx;
                String subtitle = entry.subtitle;
                // Shrinks from 12.5dp toward 11.5dp, and the size is set back to 12.5dp after
                // drawing.
                this.fitTextSize(subW, 12.5f, 11.5f, subtitle);
                List lines;
                // Wraps only when lineY is in the upper half of the preview, which happens only in
                // the subtitleWraps case; otherwise the subtitle is one ellipsized line.
                if (lineY < previewTop + previewH * 0.5f) {
                    lines = this.wrapText(subtitle, subW);
                } else {
                    lines = D2.n_2.J(subtitle);
                }
                if (lines.size() == 2) {
                    canvas.drawText((String) lines.get(0), tx, this.baselineOffset(lineY), paint);
                    // The second subtitle line sits 1.25 text sizes below the first.
                    canvas.drawText((String) lines.get(1), tx, this.baselineOffset(lineY + (paint.getTextSize() * 1.25f)), paint);
                } else {
                    canvas.drawText(TextUtils.ellipsize(subtitle, new TextPaint(paint), subW, TextUtils.TruncateAt.END).toString(), tx, this.baselineOffset(lineY), paint);
                }
                paint.setTextSize(12.5f * density);
            } else if (held > 0) {
                // No entry with points still needed: label, key glyph at 13dp, then the count,
                // each placed after the measured width of the one before.
                paint.setColor(view.findReadableColor(fill, view.theme.columnGap));
                canvas.drawText(labels.pointsLabel, tx, this.baselineOffset(lineY), paint);
                final float afterLabel = paint.measureText(labels.pointsLabel) + tx;
                float bx = afterLabel + (5f * density);
                float keyW = view.drawBpKey(bx, lineY, 13.0f * density, fill, canvas);
                paint.setColor(view.pickContrastColor(fill));
                canvas.drawText(view.formatNumber(held), (4f * density) + (bx + keyW), this.baselineOffset(lineY), paint);
            } else {
                // No entry with nothing left to earn: emptyLabel in the accent color, chosen by
                // the same 4.5:1 contrast check.
                paint.setColor(ThemeFactory.contrastRatio(t.accentFace, fill) >= 4.5f ? t.accentFace : t.accentColor2);
                canvas.drawText(labels.emptyLabel, tx, this.baselineOffset(lineY), paint);
            }

            // Progress track along the bottom of the preview.
            final float trackY = previewBottom - (3 * density);
            // The track is 6dp tall, fully rounded, centered 3dp above the preview bottom, and
            // spans the text column from tx to textRight.
            float trackR = (6 * density) / 2;
            float trackTop = trackY - trackR;
            float trackBottom = trackY + trackR;
            tempRect.set(tx, trackTop, textRight, trackBottom);
            fillPaint.setColor(t.borderColor);
            canvas.drawRoundRect(tempRect, trackR, trackR, fillPaint);

            // If max is 0 or less, the bar is drawn full. Otherwise the quotient, for example
            // 30/120 = 0.25, is passed with bounds 0 and 1, and a ratio of 0 draws no fill.
            float ratio = data.max <= 0 ? 1f : i2.b_2.e(((float) data.current) / data.max, 0.0f, 1.0f);
            if (ratio > 0f) {
                tempRect.set(tx, trackTop, (textRight - tx) * ratio + tx, trackBottom);
                // With an entry, one of two fixed colors is chosen by t.dark; without one,
                // accentFace is used.
                fillPaint.setColor(entry != null ? t.dark ? -13981598 : -15037362 : t.accentFace);
                canvas.drawRoundRect(tempRect, trackR, trackR, fillPaint);
            }
        }

        // Bottom buttons: side button, optional middle button, then the mode button.
        String sideLabel = entry == null
                ? labels.bottomLabel
                : entry.active ? entry.activeLabel : entry.defaultLabel;
        // The side button gets true for its boolean argument when there is no entry or the entry
        // is active. It shows as pressed for zone 2, which a body press also sets.
        KeyboardView.drawLabelButton(view, canvas, sideBounds, sideLabel, 0, entry == null || entry.active, pressedZone == 2 ? 1f : 0f, 0.0f, 200);
        if (!middleBounds.isEmpty()) {
            // middleBounds is non-empty only after layout saw a non-null inactive entry, and this
            // reads entry.middleLabel on that basis.
            KeyboardView.drawLabelButton(view, canvas, middleBounds, entry.middleLabel, 0, false, pressedZone == 3 ? 1f : 0f, 0.0f, 200);
        }
        if (entry != null && entry.active) {
            // An active entry draws the mode button as a labelled button and returns before the
            // ABC cap.
            KeyboardView.drawLabelButton(view, canvas, modeButtonBounds, entry.secondaryLabel, 0, false, pressedZone == 1 ? 1f : 0f, 0.0f, 200);
            return;
        }
        KeyboardView.drawLabelCap(view, canvas, modeButtonBounds, CellKind.FUNCTION, pressedZone == 1 ? 1f : 0f, "ABC", 0, 0.0f, 0.0f, 224);
    }

    @Override
    public final List getTouchTargets() {
        Z2.b_2 targets = D2.n_2.q();
        // The header text reads "title: +N Brams Points", followed by ". caption" when a caption
        // is set.
        String title = labels.title + ": +" + host.formatNumber(data.points) + " Brams Points" + (data.caption != null ? ". " + data.caption : "");
        // The body text follows what draw shows: entry title and subtitle, the center label when
        // no theme is set, or the prefix and hint.
        String text = data.entry != null ? data.entry.title + ". " + data.entry.subtitle : (data.themeName == null ? labels.centerLabel : labels.prefix + ": " + data.hint);
        String sideLabel = data.entry == null ? labels.bottomLabel : (data.entry.active ? data.entry.activeLabel : data.entry.defaultLabel);
        String modeLabel = data.entry != null && data.entry.active ? data.entry.secondaryLabel : "ABC";

        // Targets are listed as header, body, side and mode, with the middle button last when
        // present.
        targets.add(new X2.f_2(title, headerBounds));
        targets.add(new X2.f_2(text, bodyBounds));
        targets.add(new X2.f_2(sideLabel, sideBounds));
        targets.add(new X2.f_2(modeLabel, modeButtonBounds));
        if (!middleBounds.isEmpty()) {
            targets.add(new X2.f_2(data.entry.middleLabel, middleBounds));
        }
        return D2.n_2.j(targets);
    }

    /** Zone under (x, y): 1 mode button, 3 middle button, 2 side button or body, -1 none. */
    public final int hitTest(float x, float y) {
        // The mode button is checked first. The body maps to zone 2 like the side button, so a tap
        // on the body does what the side button does.
        if (modeButtonBounds.contains(x, y)) {
            return 1;
        } else if (!middleBounds.isEmpty() && middleBounds.contains(x, y)) {
            return 3;
        } else {
            return (sideBounds.contains(x, y) || bodyBounds.contains(x, y)) ? 2 : -1;
        }
    }

    @Override
    public final boolean onKey(int keyCode) {
        // Codes 1 and 2 open signature settings and 3 dismisses the panel. Code 4 reloads settings
        // only while a middle button exists.
        switch (keyCode) {
            case 1:
            case 2:
                ime.openSignatureSettings();
                return true;
            case 3:
                ime.dismissPanel();
                return true;
            case 4:
                if (middleBounds.isEmpty()) return false;
                ime.reloadSettings();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onTouchEvent(float x, float y, int action) {
        KeyboardView view = host;
        BramsImeService imeSvc = ime;
        // Down records the zone and plays the MOD key sound only on a hit. Invalidating redraws
        // the pressed state.
        if (action == 0) {
            pressedZone = hitTest(x, y);
            if (pressedZone >= 0) imeSvc.playKeySound(KeyKind.MOD);
            view.invalidate();
        } else if (action == 1) {
            // Acts only when the finger lifts in the zone it went down in. Zone 2, from the side
            // button or the body, opens signature settings.
            if (pressedZone >= 0 && hitTest(x, y) == pressedZone) {
                if (pressedZone == 1) {
                    imeSvc.dismissPanel();
                } else if (pressedZone == 3) {
                    imeSvc.reloadSettings();
                } else {
                    imeSvc.openSignatureSettings();
                }
            }
            pressedZone = -1;
            view.invalidate();
        } else if (action == 3) {
            // Cancel clears the pressed zone and takes no action.
            pressedZone = -1;
            view.invalidate();
        }
    }
}
