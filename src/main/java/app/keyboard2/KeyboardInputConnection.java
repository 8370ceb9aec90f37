/*
 * Backs an in-keyboard text field with its own SpannableStringBuilder instead of a client app's
 * editor. BaseInputConnection performs edits through getEditable, so the inherited methods modify
 * this buffer. Every editing override then calls notifySelectionChanged, which posts a
 * SelectionUpdater carrying the old and new selection to the main looper. Nested batch edits hold
 * those posts back until the outermost endBatchEdit. Editor actions, and Enter in any of its
 * forms, call onAction instead of inserting a line break.
 */
package app.keyboard2;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;

public final class KeyboardInputConnection extends BaseInputConnection {
    public final ServiceHolder editor;
    public final Handler handler;
    public final ServiceProvider onAction;
    /**
     * Nesting level of beginBatchEdit calls; while above zero, selection notifications are
     * suppressed.
     */
    public int batchDepth;
    /**
     * Selection sent with the last notification, so the next SelectionUpdater can report it as the
     * old selection.
     */
    public int lastSelEnd;
    public int lastSelStart;
    public final SpannableStringBuilder text;

    public KeyboardInputConnection(KeyboardView view, String initial, ServiceHolder editor, ServiceProvider serviceProvider) {
        super(view, true);
        l3.i_2.e(view, "view");
        l3.i_2.e(initial, "initial");
        this.editor = editor;
        this.onAction = serviceProvider;
        this.text = new SpannableStringBuilder(initial);
        this.handler = new Handler(Looper.getMainLooper());
        // The caret starts after the initial text, and the last-known selection is set to match,
        // so the first notification reports an old selection of (length, length).
        this.lastSelStart = initial.length();
        this.lastSelEnd = initial.length();
        Selection.setSelection(this.text, initial.length());
    }

    public final void notifySelectionChanged() {
        // Edits made inside a batch send nothing here; endBatchEdit sends one combined
        // notification when the depth returns to zero.
        if (this.batchDepth > 0) {
            return;
        }
        Editable editable = this.text;
        int selectionStart = Selection.getSelectionStart(editable);
        // Selection returns -1 when the buffer has no selection span, which is clamped to 0 before
        // being reported.
        if (selectionStart < 0) {
            selectionStart = 0;
        }
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionEnd < 0) {
            selectionEnd = 0;
        }
        // Unlike the selection, these stay -1 when there is no composing text.
        int composingSpanStart = getComposingSpanStart(editable);
        int composingSpanEnd = getComposingSpanEnd(editable);
        int previousStart = this.lastSelStart;
        int previousEnd = this.lastSelEnd;
        // The stored values are updated before posting, so each queued update's old pair equals
        // the previous update's new pair even if several are queued before any runs.
        this.lastSelStart = selectionStart;
        this.lastSelEnd = selectionEnd;
        this.handler.post(new SelectionUpdater(this, previousStart, previousEnd, selectionStart, selectionEnd, composingSpanStart, composingSpanEnd));
    }

    @Override // android.view.inputmethod.BaseInputConnection, android.view.inputmethod.InputConnection
    public final boolean beginBatchEdit() {
        this.batchDepth++;
        return true;
    }

    @Override // android.view.inputmethod.BaseInputConnection, android.view.inputmethod.InputConnection
    public final boolean commitText(CharSequence charSequence, int newCursorPosition) {
        // When the check on the text and '\n' passes, only onAction runs, and nothing is inserted
        // or notified.
        if (charSequence != null && t3.k_2.C(charSequence, '\n')) {
            this.onAction.invoke();
            return true;
        }
        super.commitText(charSequence, newCursorPosition);
        notifySelectionChanged();
        return true;
    }

    @Override // android.view.inputmethod.BaseInputConnection, android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        boolean deleteSurroundingText = super.deleteSurroundingText(beforeLength, afterLength);
        notifySelectionChanged();
        return deleteSurroundingText;
    }

    @Override // android.view.inputmethod.BaseInputConnection, android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        boolean deleteSurroundingTextInCodePoints = super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
        notifySelectionChanged();
        return deleteSurroundingTextInCodePoints;
    }

    @Override // android.view.inputmethod.BaseInputConnection, android.view.inputmethod.InputConnection
    public final boolean endBatchEdit() {
        // The depth never drops below zero, so an unmatched end still notifies; e.g. begin, begin,
        // end leaves depth 1 and returns true with no post, and a second end reaches 0, posts and
        // returns false.
        int depth = this.batchDepth;
        if (depth > 0) {
            this.batchDepth = depth - 1;
        }
        if (this.batchDepth == 0) {
            notifySelectionChanged();
        }
        return this.batchDepth > 0;
    }

    @Override // android.view.inputmethod.BaseInputConnection, android.view.inputmethod.InputConnection
    public final boolean finishComposingText() {
        boolean finishComposingText = super.finishComposingText();
        notifySelectionChanged();
        return finishComposingText;
    }

    @Override // android.view.inputmethod.BaseInputConnection, android.view.inputmethod.InputConnection
    public final int getCursorCapsMode(int reqModes) {
        // reqModes is ignored and 16384, TextUtils.CAP_MODE_SENTENCES, is always requested.
        return super.getCursorCapsMode(16384);
    }

    @Override // android.view.inputmethod.BaseInputConnection
    public final Editable getEditable() {
        // The inherited edit methods work on the editable returned here, which is how
        // super.commitText and the others change this buffer.
        return this.text;
    }

    @Override // android.view.inputmethod.BaseInputConnection, android.view.inputmethod.InputConnection
    public final ExtractedText getExtractedText(ExtractedTextRequest extractedTextRequest, int flags) {
        ExtractedText extractedText = new ExtractedText();
        Editable editable = this.text;
        extractedText.text = editable.toString();
        extractedText.startOffset = 0;
        // The request and flags are ignored; the whole buffer is always returned, and partial
        // offsets of -1 mark the result as a full replacement rather than a partial change.
        extractedText.partialStartOffset = -1;
        extractedText.partialEndOffset = -1;
        int selectionStart = Selection.getSelectionStart(editable);
        if (selectionStart < 0) {
            selectionStart = 0;
        }
        extractedText.selectionStart = selectionStart;
        int selectionEnd = Selection.getSelectionEnd(editable);
        extractedText.selectionEnd = selectionEnd >= 0 ? selectionEnd : 0;
        return extractedText;
    }

    @Override // android.view.inputmethod.BaseInputConnection, android.view.inputmethod.InputConnection
    public final boolean performContextMenuAction(int id) {
        // 16908319 is android.R.id.selectAll, which selects the whole buffer; every other id is
        // accepted and does nothing.
        if (id == 16908319) {
            SpannableStringBuilder spannableStringBuilder = this.text;
            Selection.setSelection(spannableStringBuilder, 0, spannableStringBuilder.length());
            notifySelectionChanged();
        }
        return true;
    }

    @Override // android.view.inputmethod.BaseInputConnection, android.view.inputmethod.InputConnection
    public final boolean performEditorAction(int actionCode) {
        this.onAction.invoke();
        return true;
    }

    @Override // android.view.inputmethod.BaseInputConnection, android.view.inputmethod.InputConnection
    public final boolean sendKeyEvent(KeyEvent keyEvent) {
        l3.i_2.e(keyEvent, "event");
        // Only ACTION_DOWN (0) acts; up events are consumed so nothing repeats the action.
        if (keyEvent.getAction() != 0) {
            return true;
        }
        Editable editable = this.text;
        int selectionStart = Selection.getSelectionStart(editable);
        if (selectionStart < 0) {
            selectionStart = 0;
        }
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionEnd < 0) {
            selectionEnd = 0;
        }
        switch (keyEvent.getKeyCode()) {
            // DPAD up and down (19, 20) jump the caret to the start or end of the whole buffer, as
            // there is only one line to move through.
            case 19:
                Selection.setSelection(editable, 0);
                notifySelectionChanged();
                return true;
            case 20:
                Selection.setSelection(editable, editable.length());
                notifySelectionChanged();
                return true;
            case 21:
                if (selectionStart > 0) {
                    // Steps back one code point so surrogate pairs move as one unit, e.g. in "a😀"
                    // a caret at 3 goes to 1; any selection collapses to a caret.
                    Selection.setSelection(editable, Character.offsetByCodePoints(editable, selectionStart, -1));
                }
                notifySelectionChanged();
                return true;
            case 22:
                if (selectionEnd < editable.length()) {
                    Selection.setSelection(editable, Character.offsetByCodePoints(editable, selectionEnd, 1));
                }
                notifySelectionChanged();
                return true;
            // Enter and numpad Enter (66, 160) submit through onAction.
            case 66:
            case 160:
                this.onAction.invoke();
                return true;
            case 67:
                // DEL (67) removes the selection when there is one, otherwise one code point
                // before the caret; at the start it changes nothing but still notifies.
                if (selectionStart != selectionEnd) {
                    editable.delete(Math.min(selectionStart, selectionEnd), Math.max(selectionStart, selectionEnd));
                } else if (selectionStart > 0) {
                    editable.delete(Character.offsetByCodePoints(editable, selectionStart, -1), selectionStart);
                }
                notifySelectionChanged();
                return true;
            case KeyEvent.KEYCODE_MOVE_HOME /* 122 */:
                Selection.setSelection(editable, 0);
                notifySelectionChanged();
                return true;
            case KeyEvent.KEYCODE_MOVE_END /* 123 */:
                Selection.setSelection(editable, editable.length());
                notifySelectionChanged();
                return true;
        }
        // Forward delete (112) mirrors DEL but removes the code point after the caret.
        if (keyEvent.getKeyCode() == 112) {
            if (selectionStart != selectionEnd) {
                editable.delete(Math.min(selectionStart, selectionEnd), Math.max(selectionStart, selectionEnd));
            } else if (selectionStart < editable.length()) {
                editable.delete(selectionStart, Character.offsetByCodePoints(editable, selectionStart, 1));
            }
            notifySelectionChanged();
            return true;
        }
        // Any other key inserts its Unicode character through super.commitText, which skips the
        // newline check in this class's commitText; a key with no character (0) inserts nothing
        // but still notifies.
        int unicodeChar = keyEvent.getUnicodeChar();
        if (unicodeChar != 0) {
            char[] chars = Character.toChars(unicodeChar);
            l3.i_2.d(chars, "toChars(...)");
            super.commitText(new String(chars), 1);
        }
        notifySelectionChanged();
        return true;
    }

    @Override // android.view.inputmethod.BaseInputConnection, android.view.inputmethod.InputConnection
    public final boolean setComposingRegion(int start, int end) {
        boolean composingRegion = super.setComposingRegion(start, end);
        notifySelectionChanged();
        return composingRegion;
    }

    @Override // android.view.inputmethod.BaseInputConnection, android.view.inputmethod.InputConnection
    public final boolean setComposingText(CharSequence charSequence, int newCursorPosition) {
        boolean composingText = super.setComposingText(charSequence, newCursorPosition);
        notifySelectionChanged();
        return composingText;
    }

    @Override // android.view.inputmethod.BaseInputConnection, android.view.inputmethod.InputConnection
    public final boolean setSelection(int start, int end) {
        boolean selection = super.setSelection(start, end);
        notifySelectionChanged();
        return selection;
    }
}
