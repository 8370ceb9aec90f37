/*
 * Computes word suggestions for the text being typed and hands them back to the IME service by
 * posting to its main handler. Context words come from the constructor; when they are absent, they
 * are parsed from up to 160 characters before the cursor and also posted back through an
 * ImeUpdateTask. For Burmese the text is first split into dictionary words, and only the last
 * piece is looked up. The service's engine must be initialized before run, or the
 * uninitialized-property exception is thrown.
 */
package app.keyboard2;

import android.view.inputmethod.InputConnection;

import app.theme.KeyboardSettings;
import app.dict.SpellSuggester;
import app.dict.SuggestionResult;
import app.input.ThrottleState;

import com.briravo.bramskeyboard.ime.BramsImeService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestionTask2 implements Runnable {
    public final List contextWords;
    public final InputConnection inputConnection;
    public final BramsImeService service;
    public final String text;
    public final String previousWord;
    public final int requestMode;
    public final Object ignored;
    public final int contextRequestId;
    public final int requestId;

    public SuggestionTask2(List contextWords, InputConnection inputConnection, BramsImeService service, String text, String previousWord, int requestMode, Set ignored, int contextRequestId, int requestId) {
        this.contextWords = contextWords;
        this.inputConnection = inputConnection;
        this.service = service;
        this.text = text;
        this.previousWord = previousWord;
        this.requestMode = requestMode;
        this.ignored = ignored;
        this.contextRequestId = contextRequestId;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        String str = this.text;
        String completionLanguage = null;
        List list = this.contextWords;
        BramsImeService bramsImeService = this.service;
        int start = 0;
        List context;
        if (list == null) {
            InputConnection inputConnection = this.inputConnection;
            List parsed;
            if (inputConnection != null) {
                ThrottleState throttleState = bramsImeService.autoCapTracker;
                String before;
                CharSequence textBeforeCursor;
                // Reading is skipped once the auto-cap tracker has disabled itself; a null read, a
                // missing connection or a failed parse all end in an empty context list.
                if (!throttleState.disabled && (textBeforeCursor = inputConnection.getTextBeforeCursor(160, 0)) != null) {
                    before = textBeforeCursor.toString();
                } else {
                    before = null;
                }
                if (before != null) {
                    parsed = ContextParser.previousWords(str, before);
                } else {
                    parsed = null;
                }
            } else {
                parsed = null;
            }
            context = parsed == null ? EmptyList.INSTANCE : parsed;
        } else {
            context = list;
        }
        if (list == null) {
            // Only context derived here is posted back, tagged with contextRequestId.
            bramsImeService.mainHandler.post(new ImeUpdateTask(bramsImeService, this.contextRequestId, context));
        }
        ArrayList segments;
        if (Intrinsics.areEqual(bramsImeService.languageTag, "my")) {
            // Burmese is written without spaces: split the text into the longest known words of up to 24 characters
            segments = new ArrayList();
            int next;
            // Greedy longest match: from each start, the farthest boundary within 24 characters
            // whose substring the engine knows for "my" ends the segment; with boundaries after
            // "AB" and "ABC" and both words known, the first segment of "ABCD" is "ABC".
            for (; start < str.length(); start = next) {
                next = start + 1;
                int best = -1;
                for (int end = next; end <= str.length() && end - start <= 24; end++) {
                    if (WordBoundaries.isBoundary(str, end)) {
                        String substring = str.subSequence(start, end).toString();
                        SpellSuggester spellSuggester = bramsImeService.engine;
                        if (spellSuggester == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("engine");
                            throw null;
                        }
                        if (spellSuggester.containsWordIn("my", substring)) {
                            best = end;
                        }
                    }
                }
                // When no known word starts here, the segment runs to the next boundary or to the
                // end of the text; next begins at start + 1, so each pass advances at least one
                // character and the loop ends.
                if (best < 0) {
                    for (; next < str.length() && !WordBoundaries.isBoundary(str, next); next++) {
                    }
                } else {
                    next = best;
                }
                segments.add(str.subSequence(start, next).toString());
            }
        } else {
            segments = null;
        }
        String lastSegment;
        // Falls back to the whole text when not segmenting, or when the helper returns null.
        if (segments == null || (lastSegment = (String) Y2.m_2.w0(segments)) == null) {
            lastSegment = str;
        }
        String rest = t3.k_2.F(lastSegment.length(), str);
        SpellSuggester spellSuggester2 = bramsImeService.engine;
        if (spellSuggester2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("engine");
            throw null;
        }
        String previous;
        // Uses the segment at index size - 2 as the previous word when one is available, and
        // otherwise the caller's previousWord.
        if (segments == null || (previous = (String) Y2.m_2.r0(segments.size() - 2, segments)) == null) {
            previous = this.previousWord;
        }
        FinishType finishType = bramsImeService.inputType;
        FinishType urlType = FinishType.URL;
        // Only URL fields pass a completion language, taken from the user's configured languages;
        // elsewhere it stays null.
        if (finishType == urlType) {
            KeyboardSettings userSettings = bramsImeService.settings;
            if (userSettings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("settings");
                throw null;
            }
            completionLanguage = (String) Y2.m_2.q0(userSettings.languages);
        }
        SuggestionResult buildSuggestions = spellSuggester2.buildSuggestions(lastSegment, previous, this.requestMode, (Set) this.ignored, context, completionLanguage);
        // For URL fields the result is rebuilt with its third field nulled and its final flag
        // false, keeping the word, suggestions and details.
        SuggestionResult shown = bramsImeService.inputType == urlType ? new SuggestionResult(buildSuggestions.typed, buildSuggestions.candidates, null, buildSuggestions.isPrefix, false) : buildSuggestions;
        bramsImeService.mainHandler.post(new SuggestionTask3(this.requestId, bramsImeService, str, rest, shown, 1));
    }
}
