/*
 * Runs one of two deferred jobs on the IME service, chosen by mode, and drops each job when the
 * service's request counter no longer equals the captured requestId. Mode 0 commits a chosen word:
 * it recases the candidate words for the shift state and commits the first one with a separator.
 * It then updates cursor, shift, stats and suggestion state and shows the alternatives. Any other
 * mode forwards its payload to onAsyncResult.
 */
package app.keyboard2;

import android.view.inputmethod.InputConnection;

import app.data.ClockFunction;
import app.theme.StatsStore;
import app.theme.KeyboardSettings;
import app.dict.SpellSuggester;
import app.editing.LastCommit;
import app.input.ThrottleState;

import com.briravo.bramskeyboard.ime.BramsImeService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class CommitTask implements Runnable {
    public final int mode;
    public final int requestId;
    public final BramsImeService service;
    public final Object payload;

    public CommitTask(int requestId, BramsImeService service, Object payload, int mode) {
        this.mode = mode;
        this.requestId = requestId;
        this.service = service;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                BramsImeService bramsImeService = this.service;
                // A mismatch with selectionStart2 means the request is stale, so nothing is
                // committed.
                if (this.requestId == bramsImeService.selectionStart2) {
                    InputConnection currentInputConnection = bramsImeService.getCurrentInputConnection();
                    if (currentInputConnection != null) {
                        Iterable words = (Iterable) this.payload;
                        ArrayList arrayList = new ArrayList(Y2.n_2.b0(words, 10));
                        Iterator it = words.iterator();
                        while (it.hasNext()) {
                            String str = (String) it.next();
                            Locale locale = Locale.ROOT;
                            // Turkish casing keeps dotted and dotless i apart, so with shift
                            // locked "istanbul" becomes "İSTANBUL" rather than "ISTANBUL".
                            if (bramsImeService.usesTurkishCasing()) {
                                locale = new Locale("tr");
                            }
                            int shiftOrdinal = bramsImeService.shiftState.ordinal();
                            // Ordinal 0 leaves the word as typed, 1 rewrites only its first
                            // character and 2 uppercases the whole word; any other ordinal throws.
                            if (shiftOrdinal != 0) {
                                if (shiftOrdinal == 1) {
                                    if (str.length() > 0) {
                                        StringBuilder sb = new StringBuilder();
                                        sb.append(String.valueOf(i3.a_2.w(str.charAt(0), locale)));
                                        String substring = str.substring(1);
                                        sb.append(substring);
                                        str = sb.toString();
                                    }
                                } else if (shiftOrdinal == 2) {
                                    str = str.toUpperCase(locale);
                                } else {
                                    throw new NoWhenBranchMatchedException();
                                }
                            }
                            arrayList.add(str);
                        }
                        List distinct = Y2.m_2.R0(Y2.m_2.V0(arrayList));
                        // When the helper yields null, nothing is committed and no service state
                        // changes.
                        String word = (String) Y2.m_2.q0(distinct);
                        if (word != null) {
                            ThrottleState throttleState = bramsImeService.autoCapTracker;
                            CharSequence before;
                            if (throttleState.disabled) {
                                before = null;
                            } else {
                                // Stop reading text before the cursor once the editor answers slowly
                                long longValue = ((Number) ((ClockFunction) throttleState.clock).invoke()).longValue();
                                before = currentInputConnection.getTextBeforeCursor(1, 0);
                                // A null read, or a read taking more than 300 clock units, sets
                                // disabled, which makes this task and the suggestion task skip
                                // later reads before the cursor.
                                if (before == null || ((Number) ((ClockFunction) throttleState.clock).invoke()).longValue() - longValue > 300) {
                                    throttleState.disabled = true;
                                }
                            }
                            boolean autoShifted = false;
                            String separator = "";
                            // A space goes before the word only when a character precedes the
                            // cursor that fails the helper check and is not an opening bracket,
                            // quote or inverted mark; after "(" or with nothing read, the word is
                            // attached directly.
                            if (before != null && before.length() != 0 && !i3.a_2.q(before.charAt(0)) && !t3.k_2.C("([{\"'¿¡", before.charAt(0))) {
                                separator = " ";
                            }
                            currentInputConnection.commitText(separator.concat(word), 1);
                            int cursor = bramsImeService.cursorPosition;
                            // A negative cursor is left untouched; otherwise it moves past the
                            // separator and the word, so cursor 10 with " " and "hello" becomes
                            // 16.
                            if (cursor >= 0) {
                                bramsImeService.cursorPosition = word.length() + separator.length() + cursor;
                            }
                            ShiftState shiftState = bramsImeService.shiftState;
                            ShiftState shiftOn = ShiftState.ON;
                            // autoShifted marks a capital that came from automatic shift; it is
                            // stored in LastCommit, and its negation is passed to
                            // scheduleSuggestion.
                            if (shiftState == shiftOn && bramsImeService.autoShift) {
                                autoShifted = true;
                            }
                            bramsImeService.accessoryRow = new LastCommit(word, separator, autoShifted);
                            bramsImeService.justCommitted = true;
                            bramsImeService.pendingText = null;
                            bramsImeService.lastInputTime = 0L;
                            String previous = bramsImeService.previousWord;
                            SpellSuggester spellSuggester = bramsImeService.engine;
                            if (spellSuggester == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("engine");
                                throw null;
                            }
                            spellSuggester.rememberWord(word);
                            bramsImeService.scheduleSuggestion(1, word, previous, !autoShifted);
                            if (bramsImeService.isStatsEnabled()) {
                                StatsStore statsStore = bramsImeService.stats;
                                if (statsStore == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("stats");
                                    throw null;
                                }
                                statsStore.recordWord(word);
                                StatsStore statsStore2 = bramsImeService.stats;
                                if (statsStore2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("stats");
                                    throw null;
                                }
                                // Counts one character beyond the word itself; the count is added
                                // under the store's lock only while it is recording, and dirty
                                // flags the change.
                                int typed = word.length() + 1;
                                synchronized (statsStore2.lock) {
                                    if (statsStore2.loaded) {
                                        statsStore2.todayStats().charCount += typed;
                                        statsStore2.dirty = true;
                                    }
                                }
                            }
                            bramsImeService.previousWord = word;
                            // An ON shift applies to one word only, so after the commit it is
                            // turned off and automatic shift is cleared.
                            if (bramsImeService.shiftState == shiftOn) {
                                bramsImeService.shiftState = ShiftState.OFF;
                                bramsImeService.autoShift = false;
                                bramsImeService.refreshShiftState();
                            }
                            KeyboardSettings userSettings = bramsImeService.settings;
                            if (userSettings == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("settings");
                                throw null;
                            }
                            // With suggestions turned off, the strip is cleared instead of showing
                            // alternatives.
                            if (!userSettings.showSuggestions) {
                                bramsImeService.clearCandidates();
                                return;
                            }
                            String second = (String) Y2.m_2.r0(1, distinct);
                            PopupOption leftOption = second != null ? new PopupOption(second, OptionKind.NORMAL) : null;
                            PopupOption primaryOption = new PopupOption(word, OptionKind.PRIMARY);
                            String third = (String) Y2.m_2.r0(2, distinct);
                            // The left slot holds the second candidate, the middle holds the
                            // committed word as primary, and the right holds the third candidate;
                            // missing candidates leave null.
                            List options = Y2.l_2.t0(new PopupOption[]{leftOption, primaryOption, third != null ? new PopupOption(third, OptionKind.NORMAL) : null});
                            bramsImeService.setCandidates(-1, options);
                            bramsImeService.alternativesShown = true;
                            // Only an empty right slot gets a completion hint for the committed
                            // word, and only when findCompletion finds one.
                            if (options.get(2) == null) {
                                String completion = bramsImeService.findCompletion(word);
                                if (completion != null) {
                                    bramsImeService.showCompletionHint(completion);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                BramsImeService bramsImeService2 = this.service;
                // Results whose requestId no longer matches resultRequestId are dropped without
                // being shown.
                if (this.requestId == bramsImeService2.resultRequestId) {
                    bramsImeService2.onAsyncResult(this.payload);
                    return;
                }
                return;
        }
    }
}
