/*
 * Shows a panel that previews an analyzed text with its suggested words inserted. The constructor
 * builds the preview string once and records where the inserted words and the marked tokens fall
 * in it. layout() places the title, the scrollable text area and one or two buttons, and drops the
 * cached StaticLayout so that draw() rebuilds it for the new size. draw() paints highlights, then
 * the text, then underlines and strike-throughs, all within the scroller's clipped and translated
 * area. Touches, keys and touch targets all resolve to performAction(), which either dismisses the
 * panel or commits the model text.
 */
package app.keyboard2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import app.core.LayoutUtils;
import app.dict.AnalyzedText;
import app.dict.EditMark;
import app.keyboard.VoiceUiUtils;
import app.theme.ColorTheme;
import app.theme.HapticEngine;

import com.briravo.bramskeyboard.ime.BramsImeService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SuggestionPanel implements PanelView {
    public final KeyboardView host;
    public final AnalyzedText model;
    public final SummaryInfo labels;
    public final BramsImeService ime;

    public final RectF bounds = new RectF();
    public final RectF textBounds = new RectF();
    public final RectF acceptBounds = new RectF();
    public final RectF rejectBounds = new RectF();

    public final TextPaint textPaint = new TextPaint(1);
    public final TextPaint spanPaint = new TextPaint(1);
    public final Paint highlightPaint = new Paint(1);
    public final RectF tempRect = new RectF();
    public final PanelScroller scroller;

    // Built lazily in draw(); cleared by layout() so it is rebuilt for the new bounds.
    public StaticLayout layout;

    /**
     * The button being pressed: -1 for none, -2 for the accept rectangle and -3 for the reject
     * rectangle; the same codes are passed to performAction().
     */
    public int pressedButton = -1;
    /**
     * Set when the current press began inside the text area, so the gesture scrolls the text
     * instead of pressing a button.
     */
    public boolean dragging;

    // Token ranges shifted into the offsets of `text`; highlighted and underlined in draw().
    public final ArrayList<int[]> markedRanges = new ArrayList<>();
    // [start, end) of every inserted word in `text`; colored and struck through in draw().
    public final ArrayList<int[]> spanBounds = new ArrayList<>();
    /**
     * Preview string built once in the constructor; every offset in markedRanges and spanBounds
     * indexes into it, so it must not change afterwards.
     */
    public final StringBuilder text;

    /**
     * Separator placed after an inserted word: a thin space (U+2009) when both the original
     * character at the word's start and the word's last character are letters or digits,
     * otherwise nothing.
     */
    public static final String spaceBetween(SuggestionPanel panel, EditMark span) {
        // The check uses the original text at span.start, which in the built string is the
        // character that directly follows the inserted word and its separator.
        Character c1 = StringUtils.charAtOrNull(panel.model.text, span.start);
        if (c1 == null) {
            return "";
        } else {
            if (!Character.isLetterOrDigit(c1.charValue())) {
                return "";
            } else {
                String word = span.removed;
                Character last = kotlin.text.StringsKt.lastOrNull(word);
                return last != null && Character.isLetterOrDigit(last.charValue()) ? "\u2009" : "";
            }
        }
    }

    public SuggestionPanel(KeyboardView host, AnalyzedText model, SummaryInfo labels, BramsImeService ime) {
        this.host = host;
        this.model = model;
        this.labels = labels;
        this.ime = ime;
        Context context = host.getContext();
        this.scroller = new PanelScroller(context, host);
        this.pressedButton = -1;
        StringBuilder sb = new StringBuilder();
        // Words must come in nondecreasing start order: append(text, lastClaimed, span.start)
        // throws when start is less than lastClaimed.
        Iterator it = this.model.words.iterator();

        // Rebuild the text with each word inserted at its start offset
        int lastClaimed = 0;
        while (it.hasNext()) {
            EditMark span = (EditMark) it.next();
            sb.append(this.model.text, lastClaimed, span.start);
            spanBounds.add(new int[]{sb.length(), sb.length() + span.removed.length()});
            sb.append(span.removed).append(spaceBetween(this, span));
            lastClaimed = span.start;
        }
        String original = this.model.text;
        this.text = sb.append(original, lastClaimed, original.length());

        // Shift every token by the length of all words (and their separators) inserted at or before its start
        Iterator tokenIterator = this.model.tokens.iterator();
        while (tokenIterator.hasNext()) {
            EditMark token = (EditMark) tokenIterator.next();
            // Rescans all words for every token, so the cost is tokens times words. Continuing the
            // example, a token [4,7] over "def" is shifted by 2+1 and becomes [7,10].
            int availableWordsSeen = 0;
            Iterable words = this.model.words;
            ArrayList<Object> earlierWords = new ArrayList<>();
            Iterator wordIterator = words.iterator();

            while (wordIterator.hasNext()) {
                Object element = wordIterator.next();
                EditMark word = (EditMark) element;
                // The test uses <=, so a word inserted at a token's own start offset pushes that
                // token right, because the word is placed in front of the original text.
                if (word.start <= token.start) {
                    earlierWords.add(element);
                }
            }

            Iterator earlierIterator = earlierWords.iterator();
            while (earlierIterator.hasNext()) {
                EditMark w = (EditMark) earlierIterator.next();
                String replacement = w.removed;
                availableWordsSeen += replacement.length() + spaceBetween(this, w).length();
            }
            this.markedRanges.add(new int[]{token.start + availableWordsSeen, token.end + availableWordsSeen});
        }
    }

    @Override
    public void draw(Canvas canvas) {
        PanelScroller scroller = this.scroller;
        // Advances the scroller before anything is drawn, so the offset used by translate() below
        // is current for this frame.
        scroller.update();

        ColorTheme palette = host.getPalette();
        TextPaint textPaint = this.textPaint;
        float density = this.host.density;
        textPaint.setTextSize(14.0F * density);
        textPaint.setColor(this.host.findReadableColor(palette.backgroundColor, this.host.theme.accentColor2));
        // With alternatives the summary label is the title, otherwise the detail label;
        // getTouchTargets() makes the same choice.
        CharSequence title = this.labels.detail;
        if (this.hasAlternatives())
            title = this.labels.summary;
        // The title is cut to the panel width minus the 14dp inset on each side, which is the same
        // inset layout() gives the text area.
        CharSequence elip = TextUtils.ellipsize(title, textPaint, this.bounds.width() - 28.0F * density, TextUtils.TruncateAt.END);
        canvas.drawText(elip, 0, elip.length(), bounds.left + 14.0F * density, bounds.top + 20.0F * density, textPaint);
        StaticLayout textLayout = this.layout;
        RectF textArea = this.textBounds;
        TextPaint spanPaint = this.spanPaint;

        // The layout is null on the first draw and after every layout() call. The spans, paint
        // size and scroll limit are therefore worked out only at those times.
        if (textLayout == null) {
            ColorTheme palette2 = this.host.getPalette();
            spanPaint.setTextSize(18.0F * density);
            spanPaint.setColor(palette2.accentColor2);

            SpannableString spanned = new SpannableString(this.text);
            Iterator spanIterator = this.spanBounds.iterator();

            while (spanIterator.hasNext()) {
                int[] range = (int[]) spanIterator.next();
                // Each inserted word is drawn in a color that reads well on the background, set
                // apart from the accentColor2 used for the rest of the preview text.
                int color = this.host.findReadableColor(palette2.backgroundColor, this.host.theme.accentColor2);
                // 0x21 = SPAN_EXCLUSIVE_EXCLUSIVE
                spanned.setSpan(new ForegroundColorSpan(color), range[0], range[1], 0x21);
            }

            int w = (int) textArea.width();
            // StaticLayout needs a positive width, and textBounds is still empty if draw() runs
            // before layout(). Clamping to 1 keeps the build from failing.
            if (w < 1) {
                w = 1;
            }

            textLayout = StaticLayout.Builder.obtain(spanned, 0, spanned.length(), spanPaint, w).setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(4.0F * density, 1.0F).build();
            this.layout = textLayout;
            // The scroll range is the part of the laid-out text that does not fit in the text
            // area. Example: a 500px layout in a 300px area can scroll 200px.
            float maxOffset = (float) textLayout.getHeight() - textArea.height();
            scroller.setMaxScroll(maxOffset);
        }

        canvas.save();
        canvas.clipRect(textArea);
        // Move the origin to the text area's top-left corner, shifted by the scroll amount
        canvas.translate(textArea.left, textArea.top - scroller.offset);
        // The same 4dp radius is used for both corners of every highlight.
        float radius = 4.0F * density;
        Paint paint = this.highlightPaint;
        int accentFace = palette.accentFace;
        // Accent color at about one-third opacity for the backgrounds
        paint.setColor(accentFace & 0x00FFFFFF | 0x55000000);
        // Rounded background behind each token range, line by line
        Iterator rangeIterator = this.markedRanges.iterator();

        // Draws one rounded rectangle per visual line that the range spans. The first line starts
        // at the range start, the last line ends at the range end, and lines in between run across
        // the full line extent.
        while (rangeIterator.hasNext()) {
            int[] r = (int[]) rangeIterator.next();
            int startOff = r[0];
            int endOff = r[1];
            if (endOff > startOff) {
                int startLine = textLayout.getLineForOffset(startOff);
                int endLine = textLayout.getLineForOffset(endOff);
                if (startLine <= endLine) {
                    int line = startLine;

                    while (true) {
                        float left = line == startLine ? textLayout.getPrimaryHorizontal(startOff) : textLayout.getLineLeft(line);
                        float right = line == endLine ? textLayout.getPrimaryHorizontal(endOff) : textLayout.getLineRight(line);
                        // When a range ends exactly at a line break, getLineForOffset(endOff)
                        // returns the next line, where both edges meet. This check skips that
                        // empty segment.
                        if (right > left) {
                            RectF rect = this.tempRect;
                            // The gaps come from the range's own ends, not the line's, so a range
                            // that wraps gets the same padding on every line segment. The
                            // rectangle reaches from the line top down to its descent.
                            rect.set(left - this.leadingGap(r[0]), textLayout.getLineTop(line), right + this.trailingGap(r[1]), (float) textLayout.getLineBaseline(line) + textLayout.getLineDescent(line));
                            canvas.drawRoundRect(rect, radius, radius, paint);
                        }

                        if (line == endLine) {
                            break;
                        }

                        ++line;
                    }
                }
            }
        }

        // Text goes over the backgrounds
        textLayout.draw(canvas);
        // The paint is reused at full opacity for the underlines and strike-throughs that follow,
        // over the text.
        paint.setColor(accentFace);

        // Underline each token range
        Iterator underlineIterator = this.markedRanges.iterator();

        while (underlineIterator.hasNext()) {
            int[] r = (int[]) underlineIterator.next();
            int startOff = r[0];
            int endOff = r[1];
            if (endOff > startOff) {
                int startLine = textLayout.getLineForOffset(startOff);
                int endLine = textLayout.getLineForOffset(endOff);
                if (startLine <= endLine) {
                    int line = startLine;

                    while (true) {
                        float segLeft = line == startLine ? textLayout.getPrimaryHorizontal(startOff) : textLayout.getLineLeft(line);
                        float segRight = line == endLine ? textLayout.getPrimaryHorizontal(endOff) : textLayout.getLineRight(line);
                        if (segRight > segLeft) {
                            float bottom = (float) textLayout.getLineBaseline(line) + textLayout.getLineDescent(line);
                            // A 2dp bar whose bottom edge sits at the line's descent, padded by
                            // the same gaps as the highlight so the two line up.
                            canvas.drawRect(segLeft - this.leadingGap(r[0]), bottom - 2.0F * density, segRight + this.trailingGap(r[1]), bottom, paint);
                        }

                        if (line == endLine) {
                            break;
                        }

                        ++line;
                    }
                }
            }
        }

        // Line through each inserted word
        Iterator strikeIterator = this.spanBounds.iterator();

        while (strikeIterator.hasNext()) {
            int[] r = (int[]) strikeIterator.next();
            int startOff = r[0];
            int endOff = r[1];
            if (endOff > startOff) {
                int startLine = textLayout.getLineForOffset(startOff);
                int endLine = textLayout.getLineForOffset(endOff);
                if (startLine <= endLine) {
                    int line = startLine;

                    while (true) {
                        float segLeft = line == startLine ? textLayout.getPrimaryHorizontal(startOff) : textLayout.getLineLeft(line);
                        float segRight = line == endLine ? textLayout.getPrimaryHorizontal(endOff) : textLayout.getLineRight(line);
                        if (segRight > segLeft) {
                            // The strike sits 0.3 of the text size above the baseline, about
                            // mid-height of lower-case letters. It is 2dp thick in total and has
                            // no gap padding, unlike the token marks.
                            float middle = textLayout.getLineBaseline(line) - spanPaint.getTextSize() * 0.3F;
                            float halfThickness = 1.0F * density;
                            canvas.drawRect(segLeft, middle - halfThickness, segRight, middle + halfThickness, paint);
                        }

                        if (line == endLine) {
                            break;
                        }

                        ++line;
                    }
                }
            }
        }

        // Restores the clip and translation, so the buttons below are drawn in panel coordinates
        // and do not scroll.
        canvas.restore();

        // The accept button always shows the hint label and is drawn fully pressed while
        // pressedButton is -2. The reject button appears only when alternatives exist.
        KeyboardView.drawLabelButton(this.host, canvas, this.acceptBounds, this.labels.hint, 0, false,
                this.pressedButton == -2 ? 1.0F : 0.0F, 14.0F * this.host.density, 152);
        if (this.hasAlternatives()) {
            KeyboardView.drawLabelButton(this.host, canvas, this.rejectBounds, this.labels.footer, 0, true,
                    this.pressedButton == -3 ? 1.0F : 0.0F, 14.0F * this.host.density, 136);
        }
    }

    @Override
    public void layout(RectF rect) {
        this.bounds.set(rect);
        float density = this.host.density;
        float buttonBottom = rect.bottom - 2.0F * density;
        // The button row is 40dp tall: its top is 42dp above the panel bottom and its bottom is
        // 2dp above it.
        float buttonTop = rect.bottom - 46.0F * density + 4.0F * density;
        float centerX = rect.centerX();

        if (this.hasAlternatives()) {
            // With alternatives the row splits at the center with a 6dp gap in the middle.
            // Otherwise accept takes the whole width and reject becomes empty, so it can never
            // contain a touch.
            acceptBounds.set(rect.left + 4.0F * density, buttonTop, centerX - 3.0F * density, buttonBottom);
            rejectBounds.set(centerX + 3.0F * density, buttonTop, rect.right - 4.0F * density, buttonBottom);
        } else {
            acceptBounds.set(rect.left + 4.0F * density, buttonTop, rect.right - 4.0F * density, buttonBottom);
            rejectBounds.setEmpty();
        }

        RectF textWin = textBounds;
        // The text area starts 30dp down, under the title whose baseline is at 20dp, and ends 8dp
        // above the buttons, so it never overlaps them.
        textWin.set(rect.left + 14.0F * density, rect.top + 30.0F * density,
                rect.right - 14.0F * density, buttonTop - 8.0F * density);
        this.layout = null; // rebuild at the new bounds
    }

    @Override
    public boolean onKey(int keyCode) {
        switch (keyCode) {
            case 1:
                this.performAction(-2);
                this.host.invalidate();
                return true;
            case 2:
                if (!this.hasAlternatives()) {
                    return false;
                } else {
                    this.performAction(-3);
                    this.host.invalidate();
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public List getTouchTargets() {
        Z2.b_2 holder = VoiceUiUtils.newBufferPool();
        // The text area's description is the same title that draw() picks, joined with ". " to the
        // model text truncated by StringUtils.truncate with a limit of 300.
        String description = LayoutUtils.join(this.hasAlternatives() ? this.labels.summary : this.labels.detail, ". ", StringUtils.truncate(300, this.model.text));
        // Each entry gets a new RectF copied from the live bounds, so a later layout() call does
        // not move targets that were already returned.
        RectF textArea = new RectF(this.textBounds);
        holder.add(new X2.f_2(description, textArea));
        String hint = this.labels.hint;
        RectF acceptArea = new RectF(this.acceptBounds);
        holder.add(new X2.f_2(hint, acceptArea));
        if (this.hasAlternatives()) {
            String footer = this.labels.footer;
            RectF rejectArea = new RectF(this.rejectBounds);
            holder.add(new X2.f_2(footer, rejectArea));
        }

        return VoiceUiUtils.finishBuffer(holder);
    }

    @Override
    public void onTouchEvent(float x, float y, int action) {
        PanelScroller scroller = this.scroller;
        switch (action) {
            case 0:
                // Accept is tested first. Reject counts only when alternatives exist, and anything
                // else leaves no button pressed.
                int pressed = !this.acceptBounds.contains(x, y) ? (!this.hasAlternatives() || !this.rejectBounds.contains(x, y) ? -1 : -3) : -2;
                this.pressedButton = pressed;
                this.dragging = false;
                // Button and text rectangles do not overlap, so a press either pressed a button or
                // started a scroll drag.
                if (this.textBounds.contains(x, y)) {
                    this.dragging = true;
                    scroller.start(y);
                }

                if (this.pressedButton != -1) {
                    // The key sound plays only for presses that land on a button, not for presses
                    // that start a scroll.
                    this.ime.playKeySound(KeyKind.MOD);
                }

                this.host.invalidate();
                return;
            case 1:
                // A button fires only when released over the button it was pressed on
                int released = this.pressedButton;
                // A press that scrolled into an active fling fires nothing. Otherwise the release
                // point must hit the same button as the press; sliding from accept to reject
                // triggers neither.
                if ((!this.dragging || !scroller.fling.active) && released != -1) {
                    int target = -1;
                    if (this.acceptBounds.contains(x, y)) {
                        target = -2;
                    } else if (this.hasAlternatives() && this.rejectBounds.contains(x, y)) {
                        target = -3;
                    }

                    if (target == released) {
                        this.performAction(released);
                    }
                }

                // The scroller is always released and the press cleared, whether or not an action
                // ran.
                scroller.release();
                this.pressedButton = -1;
                this.host.invalidate();
                return;
            case 2:
                // A drag that moves beyond the scroller's limit cancels any press, so the release
                // that follows fires nothing.
                if (this.dragging && scroller.isOutside(y)) {
                    this.pressedButton = -1;
                }
                return;
            case 3:
                // A cancelled gesture clears the press without running any action and without
                // releasing the scroller.
                this.pressedButton = -1;
                this.host.invalidate();
                return;
            default:
                return;
        }
    }

    public final void performAction(int actionAt) {
        BramsImeService ime = this.ime;
        switch (actionAt) {
            // When input is locked the reject action does nothing, and the panel stays open.
            // Otherwise it gives a haptic tap, commits the model's text and closes the panel.
            case -3:
                String text = model.text;
                if (!ime.inputLocked) {
                    HapticEngine haptics = ime.haptics;
                    haptics.tap();
                    ime.commitReplacement(text);
                    ime.dismissPanel();
                }
                break;
            case -2:
                // The accept action only closes the panel; it commits nothing.
                ime.dismissPanel();
                break;
            default:
        }
    }

    public final boolean hasAlternatives() {
        // True when model.wordIndex has at least one value. This picks the title, shows the reject
        // button, splits the button row and enables key 2 and reject touches.
        return ListUtils.sizeOf(this.model.wordIndex.values()) > 0;
    }

    // Extra width on a highlight's right edge at the end of the text or before a word character
    public final float trailingGap(int index) {
        CharSequence text = this.text;
        // The text.length() check comes first, so an index at the end of the text gets the gap
        // instead of reading past the end. At density 2 the gap is 4px.
        if (index < text.length() && !CharClass.isWordChar(text.charAt(index))) {
            return 0.0F;
        }
        return 2.0F * this.host.density;
    }

    // Extra width on a highlight's left edge at the start of the text or after a word character
    public final float leadingGap(int index) {
        // Testing index != 0 first keeps charAt(index - 1) in range, and the start of the text
        // always gets the 2dp gap.
        if (index != 0 && !CharClass.isWordChar(this.text.charAt(index - 1))) {
            return 0.0F;
        }
        return 2.0F * this.host.density;
    }
}
