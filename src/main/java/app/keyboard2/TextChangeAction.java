/*
 * Reconciles the service's own word-tracking state with a new editor selection and composing
 * region. invoke runs fixed steps in order: it detects a backspace that reached the field start,
 * updates the selection anchor and history, refreshes the composing text when the caret sits at
 * its end, drops the buffer when the editor text no longer matches, remembers an editor-owned
 * composing region, then resets or keeps word state depending on where the caret went. Most
 * branches remove any pending suggestionRunnable before reposting it 60 ms later, so rapid updates
 * collapse into one run.
 */
package app.keyboard2;

import android.os.Handler;
import android.os.SystemClock;
import android.view.inputmethod.InputConnection;

import com.briravo.bramskeyboard.ime.BramsImeService;

import app.input.ComposingTracker;
import app.selection.SelectionHistory;
import app.theme.ClockFunction;
import app.theme.KeyboardSettings;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TextChangeAction implements Function0<Unit> {

    public final BramsImeService service;
    public final int selStart;
    public final int selEnd;
    public final int composingStart;
    public final int composingEnd;

    public TextChangeAction(BramsImeService service, int selStart, int selEnd, int composingStart, int composingEnd) {
        this.service = service;
        this.selStart = selStart;
        this.selEnd = selEnd;
        this.composingStart = composingStart;
        this.composingEnd = composingEnd;
    }

    @Override
    public final Unit invoke() {
        BramsImeService service = this.service;

        /* ─ Backspace at the start of the field ─ */
        if (service.backspaceCount > 0) {
            // Elapsed time since the last backspace. At 450 ms with the caret at 0, backspaceHeld
            // is set and the count disarmed. At 700 ms the count is disarmed without the flag. At
            // 450 ms with the caret elsewhere, the count stays armed.
            final long it = SystemClock.uptimeMillis() - service.lastBackspaceTime;
            if (service.backspaceCount > 0 && this.selStart == 0 && this.selEnd == 0 && 0L <= it && it < 601L) {
                service.backspaceHeld = true;
                service.backspaceCount = -1;
            } else if (it > 600L) {
                service.backspaceCount = -1;
            }
        }

        /* ─ Selection history ─ */
        if (service.capsLockToggle) {
            SelectionHistory candidateView = service.candidateView;
            int new_sel_start = this.selStart;
            int new_sel_end = this.selEnd;
            Pair<Integer, Integer> new_sel = new Pair<>(new_sel_start, new_sel_end);
            ArrayDeque selHistory = (ArrayDeque) candidateView.history;
            int idx = selHistory.indexOf(new_sel);
            if (idx >= 0) {
                // drop the history up to and including the matching selection
                for (int j = 0; j <= idx; j++) {
                    selHistory.removeFirst();
                }
            } else {
                // Nothing changes when the new range equals the current anchor–focus range in
                // either direction.
                int old_sel_start = candidateView.anchor;
                int old_sel_end = candidateView.focus;
                if (old_sel_start < 0 || old_sel_end < 0 || new_sel_start != Math.min(old_sel_start, old_sel_end)
                        || new_sel_end != Math.max(old_sel_start, old_sel_end)) {
                    int anchor = candidateView.anchor;
                    // The anchor stays and focus moves when one end matches it. With anchor 10 and
                    // focus 15, a new (10, 20) gives focus 20 and (5, 10) gives focus 5; any other
                    // range starts a new anchor and clears the history.
                    if (new_sel_start == anchor) {
                        candidateView.focus = new_sel_end;
                    } else if (new_sel_end == anchor) {
                        candidateView.focus = new_sel_start;
                    } else {
                        candidateView.anchor = new_sel_start;
                        candidateView.focus = new_sel_end;
                        selHistory.clear();
                    }
                }
            }
        }

        /* ─ Cursor at the end of the tracked composing text ─ */
        StringBuilder composingBuffer = service.composingBuffer;
        // Applies when the caret is collapsed exactly at the end of the tracked buffer and the
        // editor reports no composing region. With composingStart 12 and buffer "hel", selEnd must
        // be 15; capsOnce becomes true only if refreshComposing returns true.
        if (composingBuffer.length() > 0 && !service.capsLockOn
                && this.composingStart < 0 && this.composingEnd < 0 && this.selStart == this.selEnd) {
            int bufferStart = service.composingStart;
            if (bufferStart >= 0 && this.selEnd == composingBuffer.length() + bufferStart
                    && service.refreshComposing(!service.capsOnce)) {
                service.capsOnce = true;
            }
        }

        int bufferStart = service.composingStart;
        // The editor's region must equal the tracked one with the caret at its end: start 12 with
        // "hel" needs region (12, 15) and selEnd 15.
        boolean matchesComposing = bufferStart >= 0 && this.composingStart == bufferStart
                && this.composingEnd == composingBuffer.length() + bufferStart
                && this.selEnd == this.composingEnd;

        DeferredTask refreshTask = service.suggestionRunnable;
        Handler delayHandler = service.delayHandler;

        /* ─ Editor text no longer matches the composing buffer ─ */
        if (composingBuffer.length() > 0 && !service.capsLockOn && this.selStart == this.selEnd && !matchesComposing) {
            InputConnection inputConnection = service.getCurrentInputConnection();
            final ComposingTracker autoCapTracker = service.autoCapTracker;
            String estimateBuf = null;
            if (!autoCapTracker.disabled) {
                ClockFunction clock = (ClockFunction) autoCapTracker.clock;
                long startTime = ((Number) clock.invoke()).longValue();
                if (inputConnection != null) {
                    // Reads as many characters before the cursor as the buffer holds, to compare
                    // with it below.
                    CharSequence before = inputConnection.getTextBeforeCursor(composingBuffer.length(), 0);
                    if (before != null) {
                        estimateBuf = before.toString();
                    }
                }
                // stop reading back text when the editor is missing or slow to answer
                if (estimateBuf == null || ((Number) clock.invoke()).longValue() - startTime > 300L) {
                    autoCapTracker.disabled = true;
                }
            }
            if (estimateBuf != null && !estimateBuf.equals(composingBuffer.toString())) {
                // The buffer is non-empty in this branch, so this is the buffer minus its last
                // character.
                final String withoutLast = composingBuffer.substring(0, composingBuffer.length() - 1);
                if (composingBuffer.length() >= 2 || service.activeSessionId > 0) {
                    // The field-length probe runs only if all of these hold: the buffer has two or
                    // more characters or a session is active, t3.r_2.s(estimateBuf, withoutLast)
                    // holds, the editor text is no longer than the buffer, detectFieldLimit is on,
                    // and the field is not a password field.
                    if (t3.r_2.s(estimateBuf, withoutLast) && estimateBuf.length() <= composingBuffer.length()) {
                        KeyboardSettings setting = service.settings;
                        if (setting == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settings");
                            throw null;
                        }
                        if (setting.detectFieldLimit && !service.passwordField) {
                            String fieldText = service.readTextBeforeCursor(20000);
                            if (fieldText != null) {
                                int textLength = fieldText.length();
                                // An empty read is ignored, and so is a full 20000-character read,
                                // since more text may lie beyond it.
                                if (textLength > 0 && textLength < 20000) {
                                    service.cursorOffset2 = textLength;
                                    DeferredTask backspaceRunnable = service.backspaceRunnable;
                                    // Removing before posting leaves a single pending
                                    // backspaceRunnable, which runs 300 ms after the latest
                                    // trigger.
                                    delayHandler.removeCallbacks(backspaceRunnable);
                                    delayHandler.postDelayed(backspaceRunnable, 300L);
                                }
                            }
                        }
                    }
                }

                t3.o_2.q(composingBuffer);
                service.pendingWord        = null;
                service.currentSuggestions = null;
                service.currentWord        = null;
                // The caret becomes the tracked position after the word, its suggestions and the
                // pending word are dropped.
                service.cursorPosition     = this.selEnd;
                service.refreshFromConnection(inputConnection);
                service.refreshSuggestions();

                if (this.selStart == this.selEnd) {
                    service.jLastInsertAt = true;
                    delayHandler.removeCallbacks(refreshTask);
                    delayHandler.postDelayed(refreshTask, 60L);
                }
            }
        }

        /* ─ Remember the editor's composing region ─ */
        if (composingBuffer.length() == 0 && this.composingStart >= 0 && this.composingEnd > this.composingStart) {
            Triple selection = new Triple<>(this.composingStart, this.composingEnd, this.selEnd);
            if (!selection.equals(service.candidateIndex2)) {
                service.candidateIndex2 = selection;
                service.refreshFromConnection(service.getCurrentInputConnection());
            }
        }

        if (composingBuffer.length() > 0) {
            /* ─ Selection left the composing text: reset it ─ */
            int start = service.composingStart;
            final int endValueWhenNotCaps = start >= 0 ? composingBuffer.length() + start : -1;
            boolean handled;
            // Any range selection leaves the word. In caps-lock mode, so does any caret other than
            // composingBufferEnd. Otherwise it leaves when the caret is off the editor's composing
            // end or, with no editor region, outside start..start+length. Example: start 12 and
            // length 3 reset at caret 11 or 16 and keep the word at 12 to 15.
            if (this.selStart != this.selEnd) {
                handled = true;
            } else if (service.capsLockOn) {
                handled = this.selEnd != service.composingBufferEnd;
            } else {
                handled = (this.composingEnd >= 0 && this.selEnd != this.composingEnd)
                        || (this.composingEnd < 0 && start >= 0
                            && (this.selEnd < start || this.selEnd > endValueWhenNotCaps));
            }
            if (handled) {
                // Called while the buffer still holds the interrupted word, before t3.o_2.q is
                // applied to it.
                service.onComposingInterrupted();
                t3.o_2.q(composingBuffer);
                service.capsLockOn = false;
                service.refreshFromConnection(service.getCurrentInputConnection());
                service.cursorPosition = this.selEnd;
                service.currentWord    = null;
                service.wordContext    = null;
                service.refreshSuggestions();
                if (this.selStart == this.selEnd) {
                    service.jLastInsertAt = true;
                    delayHandler.removeCallbacks(refreshTask);
                    delayHandler.postDelayed(refreshTask, 60L);
                }
            }
        } else {
            /* ─ No word in progress ─ */
            if (this.selStart == this.selEnd) {
                int last = service.cursorPosition;
                // A collapsed caret keeps the current state if no position is recorded or it sits
                // within 64 characters at or before the recorded one. With last 100, carets 36 to
                // 100 stay here; 35 or 101 fall through to the reset below.
                if (last < 0 || (this.selEnd <= last && this.selEnd >= last - 64)) {
                    // Moving back schedules a refresh with jLastInsertAt false and returns,
                    // leaving cursorPosition at the old value.
                    if (last >= 0 && this.selEnd < last) {
                        service.jLastInsertAt = false;
                        delayHandler.removeCallbacks(refreshTask);
                        delayHandler.postDelayed(refreshTask, 60L);
                        service.afterSelectionUpdate();
                        return Unit.INSTANCE;
                    }
                    if (last < 0) {
                        service.cursorPosition = this.selEnd;
                    }
                    service.afterSelectionUpdate();
                    return Unit.INSTANCE;
                }
            }
            // Any other move forgets the word, its context and the pending selection. A range
            // selection stores -1 as the position.
            service.cursorPosition   = (this.selStart == this.selEnd) ? this.selEnd : -1;
            service.currentWord      = null;
            service.wordContext      = null;
            service.pendingSelection = null;
            service.selectionPending = false;
            // Suggestions are rebuilt immediately only when candidatesDirty is false.
            if (!service.candidatesDirty) {
                service.refreshSuggestions();
            }
            if (this.selStart == this.selEnd) {
                service.jLastInsertAt = true;
                delayHandler.removeCallbacks(refreshTask);
                delayHandler.postDelayed(refreshTask, 60L);
            }
        }

        // Reached by every branch without an early return; the early returns make this call
        // themselves.
        service.afterSelectionUpdate();
        return Unit.INSTANCE;
    }
}
