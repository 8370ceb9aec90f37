/*
 * Shows saved quick-note entries as a scrollable list, with an optional header button that saves
 * the field's current text and an ABC key that dismisses the panel. layout computes the header,
 * list and ABC rectangles from the bounds and the density. layoutItem, hitTest, getTouchTargets
 * and draw all place rows from listRect and the scroller offset, so what is drawn, hit and
 * announced stays aligned. onTouchEvent stores the pressed target code in selected and schedules a
 * long-press task. On release it hands that code to pickSuggestion, which commits a row's text,
 * saves the header text, restores a removed entry or dismisses the panel. Every row index refers
 * to displayWords, which merges words with pendingWord.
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
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import app.core.LayoutUtils;
import app.input.ComposingTracker;
import app.keyboard.VoiceUiUtils;
import app.theme.ColorTheme;
import app.theme.HapticEngine;
import app.theme.KeyboardSettings;
import app.theme.QuickNotesStore;
import app.theme.TimeSource;
import app.util.MathUtils;

import com.briravo.bramskeyboard.ime.BramsImeService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SuggestionStrip implements PanelView {
    public final BramsImeService ime;
    public final boolean hasHeader;
    public final KeyboardView host;
    public final Labels labels;
    public final ScrollController scroller;
    /**
     * Built with mode 0; pickSuggestion cancels it when the placeholder row is tapped, so a
     * restored entry is not removed afterwards.
     */
    public final WordRemovalTask deleteRunnable;
    /**
     * Posted 550 ms after a press on a real entry row; cancelled on release, on cancel, once the
     * list scrolls, or after a sideways slide of more than 12dp.
     */
    public final WordRemovalTask longPressRunnable;
    /**
     * Holds the stored entries as Strings; replaced wholesale after a save or a restore, never
     * edited in place here.
     */
    public List words;
    /**
     * While non-null, displayWords adds a null row at its offset and tapping that row puts its
     * text back.
     */
    public TextToken pendingWord;
    /**
     * Copies ime.hasTextToEdit(); when false the header is drawn dimmed, and tapping it refreshes
     * the value before doing anything.
     */
    public boolean voiceEnabled;
    public final RectF bounds = new RectF();
    public final RectF headerRect = new RectF();
    public final RectF listRect = new RectF();
    public final RectF abcRect = new RectF();
    public final RectF itemRect = new RectF();
    public final RectF deleteRect = new RectF();
    public final TextPaint textPaint = new TextPaint(1);
    public final Paint gradientPaint = new Paint();
    public final Paint highlightPaint = new Paint(1);
    /**
     * Holds the hitTest code of the target under the current touch (-3, -2, a row, or a row +
     * 1000), or -1 when none; draw uses it for pressed states.
     */
    public int selected = -1;
    /**
     * The down position decides later whether the gesture began inside the list and how far it has
     * slid sideways.
     */
    public float downX = 0.0f;
    public float downY = 0.0f;
    public boolean moved = false;

    public SuggestionStrip(KeyboardView host, List<String> initialWords, boolean hasHeader, Labels labels, BramsImeService ime) {
        l3.i_2.e(host, "host");
        this.host = host;
        this.words = initialWords;
        this.hasHeader = hasHeader;
        this.labels = labels;
        this.ime = ime;
        this.deleteRunnable = new WordRemovalTask(this, 0);
        // Read once here; after this it changes only when the header is tapped.
        this.voiceEnabled = ime.hasTextToEdit();
        Context ctx = host.getContext();
        l3.i_2.d(ctx, "getContext(...)");
        this.scroller = new ScrollController(ctx, host);
        this.longPressRunnable = new WordRemovalTask(this, 1);
    }

    @Override // app.keyboard2.PanelView
    public final void layout(RectF bounds) {
        // Example at density 2 with bounds 0..400 by 0..600: abcRect is 0..112 by 516..596, the
        // header is 8..392 by 8..96, and the list is 0..400 by 108..508.
        this.bounds.set(bounds);
        float d = this.host.density;
        // The ABC key is 56dp wide in the bottom-left corner, with its top 42dp above the bottom
        // and its own bottom 2dp above the bottom edge.
        this.abcRect.set(bounds.left, (bounds.bottom - (46.0f * d)) + (4.0f * d), (56.0f * d) + bounds.left, bounds.bottom - (2.0f * d));
        float y = bounds.top + (4.0f * d);
        if (this.hasHeader) {
            this.headerRect.set(bounds.left + (4.0f * d), y, bounds.right - (4.0f * d), (44.0f * d) + y);
        } else {
            this.headerRect.setEmpty();
        }
        // Without a header the list starts 4dp below the top; with one it starts 6dp below the
        // header.
        float listTop = this.hasHeader ? this.headerRect.bottom + (6.0f * d) : y;
        this.listRect.set(bounds.left, listTop, bounds.right, this.abcRect.top - (4.0f * d));
        // Must run after listRect is set, because the scroll limit subtracts the list's height.
        updateScrollLimit();
    }

    @Override // app.keyboard2.PanelView
    public final boolean activateTarget(int index) {
        int size = displayWords().size();
        int headerCount = this.hasHeader ? 1 : 0;
        if (headerCount != 0 && index == 0) {
            pickSuggestion(-2);
        } else {
            int item = index - headerCount;
            if (item >= 0 && item < size) {
                pickSuggestion(item);
            } else {
                if (index != headerCount + size) {
                    return false;
                }
                pickSuggestion(-3);
            }
        }
        this.host.invalidate();
        return true;
    }

    // Returns -3 for the ABC key, -2 for the header, a row index, or a row index + 1000 for the row's button.
    public final int hitTest(float x, float y) {
        // Hit areas are checked in a fixed order (ABC, header, rows) and the first match wins.
        if (this.abcRect.contains(x, y)) {
            return -3;
        }
        if (this.hasHeader && this.headerRect.contains(x, y)) {
            return -2;
        }
        if (this.listRect.contains(x, y)) {
            List displayWords = displayWords();
            int size = displayWords.size();
            // Each row is placed with layoutItem, which includes the scroll offset, so hits match
            // the drawn rows; itemRect and deleteRect are shared scratch rectangles that draw also
            // overwrites.
            for (int i = 0; i < size; i++) {
                layoutItem(this.itemRect, i);
                if (this.itemRect.contains(x, y)) {
                    computeDeleteRect(this.itemRect, this.deleteRect);
                    // The side button lies inside the row, so it is tested only after the row
                    // matched; a tap there returns the row index plus 1000.
                    if (this.deleteRect.contains(x, y)) {
                        return i + 1000;
                    }
                    return i;
                }
            }
            // A point in the gap between rows or below the last row hits nothing.
            return -1;
        }
        return -1;
    }

    @Override // app.keyboard2.PanelView
    public final void onTouchEvent(float x, float y, int action) {
        KeyboardView keyboardView = this.host;
        float f = keyboardView.density;
        ScrollController scrollController = this.scroller;
        WordRemovalTask wordRemovalTask = this.longPressRunnable;
        RectF rectF = this.listRect;
        // The action codes follow MotionEvent: 0 down, 1 up, 2 move, 3 cancel.
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    // Only a gesture that began inside the list can scroll. Once the scroller
                    // takes the move, selected is cleared so the release picks nothing.
                    if (rectF.contains(this.downX, this.downY) && scrollController.onMove(y)) {
                        keyboardView.removeCallbacks(wordRemovalTask);
                        this.selected = -1;
                    } else if (Math.abs(x - this.downX) > 12.0f * f) {
                        keyboardView.removeCallbacks(wordRemovalTask);
                    }
                } else if (action == 3) {
                    keyboardView.removeCallbacks(wordRemovalTask);
                    this.selected = -1;
                    keyboardView.invalidate();
                }
            } else {
                keyboardView.removeCallbacks(wordRemovalTask);
                int i = this.selected;
                // A pick needs release over the same target that was pressed. Pressing row 2's
                // button (1002) and releasing on the row body (2) picks nothing.
                if (!this.moved && !scrollController.gesture.dragging && i != -1 && hitTest(x, y) == i) {
                    pickSuggestion(i);
                }
                scrollController.onUp();
                this.selected = -1;
                keyboardView.invalidate();
            }
        } else {
            // selected takes the target code under the finger; the release compares against it.
            this.selected = hitTest(x, y);
            this.downX = x;
            this.downY = y;
            this.moved = false;
            // Scroll tracking starts only for presses inside the list.
            if (rectF.contains(x, y)) {
                scrollController.onDown(y);
            }
            // Long press is armed only for real entry rows: button codes of 1000 and above,
            // negative codes and the null placeholder row are excluded.
            if (this.selected >= 0 && this.selected < displayWords().size() && displayWords().get(this.selected) != null) {
                keyboardView.postDelayed(wordRemovalTask, 550L);
            }
            if (this.selected != -1) {
                this.ime.playKeySound(KeyKind.MOD);
            }
            keyboardView.invalidate();
        }
    }

    /**
     * -3 dismisses, -2 saves the field text from the header, and any other code acts on a row. A
     * row is committed if it holds text, restored if it is the placeholder, and ignored otherwise.
     */
    public final void pickSuggestion(int pick) {
        List displayWords = displayWords();
        BramsImeService bramsImeService = this.ime;
        if (pick == -3) {
            bramsImeService.dismissPanel();
            return;
        }
        if (pick == -2) {
            // Saving from the header needs text to edit, a non-password field, incognito off and
            // an input connection; otherwise it returns without changing the list.
            boolean hasTextToEdit = bramsImeService.hasTextToEdit();
            this.voiceEnabled = hasTextToEdit;
            if (!hasTextToEdit) {
                return;
            }
            List extractedItems = null;
            if (!bramsImeService.passwordField) {
                KeyboardSettings keyboardSettings = bramsImeService.settings;
                if (keyboardSettings == null) {
                    l3.i_2.j("settings");
                    throw null;
                }
                if (!keyboardSettings.incognito) {
                    InputConnection inputConnection = bramsImeService.getCurrentInputConnection();
                    if (inputConnection == null) {
                        return;
                    }
                    // A selection takes priority; with nothing selected the whole field text is
                    // used instead.
                    CharSequence selectedText = inputConnection.getSelectedText(0);
                    String extractedText = null;
                    String data = selectedText != null ? selectedText.toString() : null;
                    if (data == null) {
                        data = "";
                    }
                    if (data.length() == 0) {
                        ComposingTracker composingTracker = bramsImeService.autoCapTracker;
                        TimeSource clock = (TimeSource) composingTracker.clock;
                        // The extraction call is timed with the tracker's clock; if it takes over
                        // 300 ms, the tracker is flagged as slow.
                        long startTime = ((Number) clock.invoke()).longValue();
                        Set passwordInputTypes = BramsImeService.passwordInputTypes;
                        ExtractedText fullText = inputConnection.getExtractedText(new ExtractedTextRequest(), 0);
                        if (((Number) clock.invoke()).longValue() - startTime > 300L) {
                            composingTracker.extractionSlow = true;
                        }
                        CharSequence charSequence = fullText != null ? fullText.text : null;
                        // If extraction yields no text, up to 4000 characters before and 4000
                        // after the cursor are joined, 8000 at most.
                        if (charSequence == null || (extractedText = charSequence.toString()) == null) {
                            CharSequence textBeforeCursor = inputConnection.getTextBeforeCursor(4000, 0);
                            String beforeText = textBeforeCursor != null ? textBeforeCursor.toString() : null;
                            if (beforeText == null) {
                                beforeText = "";
                            }
                            CharSequence textAfterCursor = inputConnection.getTextAfterCursor(4000, 0);
                            String afterText = textAfterCursor != null ? textAfterCursor.toString() : null;
                            if (afterText == null) {
                                afterText = "";
                            }
                            extractedText = beforeText.concat(afterText);
                        }
                        data = extractedText;
                    }
                    QuickNotesStore quickNotesStore = bramsImeService.getStateHolder();
                    quickNotesStore.getClass();
                    l3.i_2.e(data, "text");
                    String item = t3.k_2.n0(4000, t3.k_2.q0(data).toString());
                    // If the text is empty after trimming and t3.k_2.n0 with 4000, nothing is
                    // saved and extractedItems stays null, so the list is unchanged.
                    if (item.length() != 0) {
                        SharedPreferences p = quickNotesStore.getPreferences();
                        if (p == null) {
                            return;
                        }
                        List newItems = VoiceUiUtils.singletonListOf(item);
                        ArrayList keep = new ArrayList<>();
                        // Any stored note equal to the new item is left out, so saving the same
                        // text twice keeps a single copy.
                        for (Object note : quickNotesStore.loadNotes()) {
                            if (!l3.i_2.a((String) note, item)) {
                                keep.add(note);
                            }
                        }
                        QuickNotesStore.saveNotes(p, Y2.m_2.K0(Y2.m_2.C0(newItems, keep), 20));
                        HapticEngine haptics = bramsImeService.haptics;
                        if (haptics == null) {
                            l3.i_2.j("haptics");
                            throw null;
                        }
                        haptics.performFeedback();
                        // The list is reloaded from the store, so the panel shows exactly what was
                        // persisted.
                        extractedItems = bramsImeService.getStateHolder().loadNotes();
                    }
                }
            }
            if (extractedItems == null) {
                return;
            }
            this.words = extractedItems;
            // The scroll goes back to the top for the new list, and the limit is recomputed
            // because the row count changed.
            this.scroller.reset();
            updateScrollLimit();
            return;
        }
        // A button code 1000 + i and a plain tap both act on row i.
        int index = pick >= 1000 ? pick - 1000 : pick;
        String inputValue = (String) Y2.m_2.r0(index, displayWords);
        TextToken textToken = this.pendingWord;
        // Only the placeholder row is null with pendingWord set. Tapping it cancels the pending
        // removal and stores the removed text again around its former offset.
        if (inputValue == null && index >= 0 && index < displayWords.size() && textToken != null) {
            // Restore the removed entry at its former position.
            this.host.removeCallbacks(this.deleteRunnable);
            this.pendingWord = null;
            String removedText = textToken.text;
            QuickNotesStore quickNotesStore = bramsImeService.getStateHolder();
            quickNotesStore.getClass();
            SharedPreferences preferences = quickNotesStore.getPreferences();
            if (preferences != null) {
                // Copies of the removed text are dropped before it is reinserted, so the restore
                // never stores it twice.
                ArrayList others = new ArrayList<>();
                for (Object note : quickNotesStore.loadNotes()) {
                    if (!l3.i_2.a((String) note, removedText)) {
                        others.add(note);
                    }
                }
                int offset = textToken.start;
                QuickNotesStore.saveNotes(preferences,
                        Y2.m_2.K0(Y2.m_2.C0(Y2.m_2.D0(Y2.m_2.K0(others, offset), removedText), Y2.m_2.k0(offset, others)), 20));
            }
            // The list is reloaded even when preferences are missing; pendingWord is already
            // cleared, so displayWords stops adding the placeholder.
            this.words = bramsImeService.getStateHolder().loadNotes();
            updateScrollLimit();
            return;
        }
        if (inputValue == null) {
            return;
        }
        // Without an input connection the tap does nothing and the panel stays open.
        InputConnection inputConnection = bramsImeService.getCurrentInputConnection();
        if (inputConnection == null) {
            return;
        }
        bramsImeService.flushTyped();
        // A newCursorPosition of 1 leaves the cursor just after the inserted text.
        inputConnection.commitText(inputValue, 1);
        bramsImeService.cursorPosition = -1;
        bramsImeService.dismissPanel();
    }

    public final void layoutItem(RectF out, int i) {
        // Rows are 52dp tall with a 6dp gap, a 58dp pitch. At density 2 with list top 108 and
        // scrollY 30, row 2 spans 310..414 vertically and is inset 4dp on each side.
        float itemTop = ((6.0f * this.host.density) + (52.0f * this.host.density)) * i + this.listRect.top - this.scroller.scrollY;
        out.set(this.listRect.left + (4.0f * this.host.density), itemTop, this.listRect.right - (4.0f * this.host.density), (52.0f * this.host.density) + itemTop);
    }

    @Override // app.keyboard2.PanelView
    public final List getTouchTargets() {
        // Targets are listed in the order activateTarget expects: header, rows, ABC. Rectangles
        // are copied, so later layout changes do not move them.
        Z2.b_2 pool = VoiceUiUtils.newBufferPool();
        Labels labels = this.labels;
        if (this.hasHeader) {
            pool.add(new X2.f_2(labels.saveLabel, new RectF(this.headerRect)));
        }
        Iterator it = displayWords().iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // This guard trips only if the counter overflows.
            if (i < 0) {
                VoiceUiUtils.throwIndexOverflow();
                throw null;
            }
            String s = (String) next;
            RectF r = new RectF();
            layoutItem(r, i);
            // A placeholder row is announced as the removed text, ". " and the undo label. An
            // entry row is announced as the insert label, ": " and its text passed through
            // t3.k_2.n0 with 80.
            String words = s == null ? labels.removedText : labels.insertLabel;
            String hint = s == null ? labels.undoLabel : t3.k_2.n0(80, s);
            pool.add(new X2.f_2(LayoutUtils.concat(words, s == null ? ". " : ": ", hint), r));
            i = i2;
        }
        pool.add(new X2.f_2("ABC", new RectF(this.abcRect)));
        return VoiceUiUtils.finishBuffer(pool);
    }

    // While an entry is pending removal, a null placeholder row takes its place.
    public final List displayWords() {
        // When nothing is pending, the stored list itself is returned, so callers must not modify
        // it. Otherwise a new list is built, and with the placeholder at offset 1, the entry
        // stored at index 1 shows as row 2.
        TextToken textToken = this.pendingWord;
        if (textToken == null) {
            return this.words;
        }
        List result = Y2.m_2.T0(this.words);
        int minimumSize = i2.b_2.f(textToken.start, 0, result.size());
        result.add(minimumSize, null);
        return result;
    }

    public final void updateScrollLimit() {
        // The limit depends on both the displayed row count and listRect, so it is recomputed
        // after layout, a save and a restore.
        float count = displayWords().size();
        float d = this.host.density;
        float contentHeight = (MathUtils.stackedHeight(6.0f, d, 52.0f * d, count) - (6.0f * d)) - this.listRect.height();
        ScrollController scrollController = this.scroller;
        scrollController.setMaxScroll(contentHeight);
    }

    public final void computeDeleteRect(RectF host, RectF out) {
        // The parameter host is a row rectangle; density comes from this.host.
        float d = this.host.density;
        float maxX = host.right - (96.0f * d);
        float minY = host.top + (6.0f * d);
        float maxX2 = host.right - (8.0f * d);
        float maxY = host.bottom - (9.0f * d);
        // The button ends 8dp from the row's right edge and is 88dp wide, with 6dp above and 9dp
        // below. At density 2 a row 8..392 by 310..414 gets a button 200..376 by 322..396.
        out.set(maxX, minY, maxX2, maxY);
    }

    @Override // app.keyboard2.PanelView
    public final void draw(Canvas canvas) {
        ScrollController scroller = this.scroller;
        // Updated once before any row is placed, so every row in this frame uses the same scrollY.
        scroller.update();
        KeyboardView view = this.host;
        ColorTheme theme = view.getPalette();
        Labels labels = this.labels;
        if (this.hasHeader) {
            RectF headerRect = this.headerRect;
            boolean hasVoiceToReplaceOrEdit = this.voiceEnabled;
            boolean hover = !hasVoiceToReplaceOrEdit;
            // When there is no text to edit, the header is drawn into a layer at alpha 97 of 255,
            // which dims it.
            int layer = hover ? canvas.saveLayerAlpha(headerRect, 97) : -1;
            String label = labels.saveLabel;
            float f3 = this.selected == -2 ? 1.0f : 0.0f;
            float f4 = 15.0f * view.density;
            KeyboardView.drawLabelButton(view, canvas, headerRect, label, 0, false, f3, f4, 152);
            if (layer >= 0) {
                canvas.restoreToCount(layer);
            }
        }
        List words = displayWords();
        // Rows are clipped to the list, so partly scrolled rows are cut at its edges. The restore
        // below comes before the fade and the ABC key, which lie outside it.
        canvas.save();
        RectF listRect = this.listRect;
        canvas.clipRect(listRect);
        float d = view.density;
        if (words.isEmpty()) {
            this.textPaint.setTextAlign(Paint.Align.CENTER);
            this.textPaint.setColor(view.findReadableColor(theme.backgroundColor, view.theme.mutedTextColor));
            this.textPaint.setTextSize(14.0f * d);
            canvas.drawText(labels.emptyText, listRect.centerX(), 40.0f * d + listRect.top, this.textPaint);
        }
        Iterator it = words.iterator();
        int x = 0;
        while (it.hasNext()) {
            int next = x + 1;
            String word = (String) it.next();
            RectF item = this.itemRect;
            layoutItem(item, x);
            // Rows wholly above or below the list are skipped, but the index still advances, so
            // codes stay aligned with hitTest.
            if (!(item.bottom < listRect.top) && !(item.top > listRect.bottom)) {
                RectF rectF = this.deleteRect;
                computeDeleteRect(item, rectF);
                // The text centre line is 2dp above the row's middle. Subtracting half of ascent
                // plus descent turns it into a baseline that centres the glyphs.
                float rowTextY = (item.height() - (4.0f * d)) / 2.0f + item.top;
                this.textPaint.setTextAlign(Paint.Align.LEFT);
                this.textPaint.setTextSize(15.0f * d);
                if (word == null) {
                    this.textPaint.setColor(view.findReadableColor(theme.backgroundColor, view.theme.mutedTextColor));
                    String removedLabel = labels.removedText;
                    float x2 = 14.0f * d + item.left;
                    float descent = this.textPaint.descent();
                    canvas.drawText(removedLabel, x2, rowTextY - (this.textPaint.ascent() + descent) / 2.0f, this.textPaint);
                    String undoLabel = labels.undoLabel;
                    // The undo button shows as pressed only while its own code, row + 1000, is
                    // selected.
                    float undoState = this.selected == x + 1000 ? 1.0f : 0.0f;
                    KeyboardView.drawLabelButton(view, canvas, rectF, undoLabel, 0, false, undoState, view.density * 13.0f, 152);
                } else {
                    // The row highlight is hidden while the list is being dragged, so scrolling
                    // does not flash rows.
                    if (this.selected == x && !scroller.gesture.dragging) {
                        KeyboardUtilsKt.drawKeyBackground(view, canvas, item, this.highlightPaint);
                    }
                    // Each row after the first gets a separator in the middle of the 6dp gap above
                    // it, inset 10dp on each side.
                    if (x > 0) {
                        float inset = 10.0f * view.density;
                        float resultPath = item.top - ((6.0f * view.density) / 2.0f);
                        KeyboardUtilsKt.drawSeparator(view, canvas, inset + item.left, item.right - inset, resultPath, this.highlightPaint);
                    }
                    String text = labels.insertLabel;
                    float shaderHeight;
                    // The side button lights up whether the row body or the button itself is
                    // pressed.
                    if (this.selected != x + 1000 && this.selected != x) {
                        shaderHeight = 0.0f;
                    } else {
                        shaderHeight = 1.0f;
                    }
                    KeyboardView.drawLabelButton(view, canvas, rectF, text, 0, true, shaderHeight, view.density * 13.0f, 136);
                    this.textPaint.setColor(KeyboardUtilsKt.pickContrastColor(theme));
                    // The text may use the width from 14dp past the row's left edge to 8dp before
                    // the button, and is cut off with an ellipsis beyond that.
                    String suggestionText = TextUtils.ellipsize(t3.r_2.v(word, '\n', ' '), this.textPaint, (rectF.left - item.left) - (22.0f * d), TextUtils.TruncateAt.END).toString();
                    float rowTextY3 = 14.0f * d + item.left;
                    float descent = this.textPaint.descent();
                    canvas.drawText(suggestionText, rowTextY3, rowTextY - (this.textPaint.ascent() + descent) / 2.0f, this.textPaint);
                }
            }
            x = next;
        }
        canvas.restore();
        // The bottom fade shows only while more than 1px of scrolling remains.
        if (scroller.scrollY < scroller.maxScroll - 1.0f) {
            int background = theme.backgroundColor;
            float fadeHeight = 12.0f * d;
            float bottom = listRect.bottom;
            // Masking with 0xFFFFFF clears the alpha, so the gradient runs from transparent
            // background to opaque background over the last 12dp.
            this.gradientPaint.setShader(new LinearGradient(0.0f, bottom - fadeHeight, 0.0f, bottom, background & 16777215, background, Shader.TileMode.CLAMP));
            canvas.drawRect(listRect.left, listRect.bottom - fadeHeight, listRect.right, listRect.bottom, this.gradientPaint);
        }
        RectF abcRect = this.abcRect;
        CellKind kind = CellKind.FUNCTION;
        float abcPressed = this.selected == -3 ? 1.0f : 0.0f;
        KeyboardView.drawLabelCap(this.host, canvas, abcRect, kind, abcPressed, "ABC", 0, 0.0f, 0.0f, 224);
        // This checks words rather than displayWords, so the footer hint is hidden only when no
        // entries are stored. It starts 12dp right of ABC and is cut with an ellipsis to fit the
        // remaining width.
        if (!this.words.isEmpty()) {
            this.textPaint.setTextAlign(Paint.Align.LEFT);
            this.textPaint.setColor(view.findReadableColor(theme.backgroundColor, view.theme.mutedTextColor));
            this.textPaint.setTextSize(12.0f * d);
            float availW = this.bounds.right - abcRect.right - 20.0f * d;
            String hint2 = TextUtils.ellipsize(labels.footerHint, this.textPaint, availW, TextUtils.TruncateAt.END).toString();
            float x4 = 12.0f * d + abcRect.right;
            float centerY = abcRect.centerY();
            float descent = this.textPaint.descent();
            canvas.drawText(hint2, x4, centerY - (this.textPaint.ascent() + descent) / 2, this.textPaint);
        }
    }
}
