/*
 * Runs one of three jobs against the input method service, chosen by the constructor that built it
 * and stored in mode: 0 commits a finished voice transcription, 1 collects learned-word
 * completions and hands them to a WidgetRefreshTask, and 2 teaches the user dictionary a word and
 * the word pair it ends. The meaning of payload depends on the mode: a WhisperHandle for 0, the
 * pinned ArrayList for 1, and the previous word as a String for 2. Modes 1 and 2 throw an
 * uninitialized-property exception if the service engine is unset, and hold the dictionary lock
 * around each read or update.
 */
package app.keyboard2;

import android.view.inputmethod.InputConnection;

import com.briravo.bramskeyboard.ime.BramsImeService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.dict.KeyedText;
import app.dict.ScoreComparator;
import app.dict.SpellSuggester;
import app.dict.TextSpan;
import app.dict.UserDictionary;
import app.input.ComposingTracker;
import app.theme.ClockFunction;
import app.voice.WhisperHandle;
import kotlin.jvm.internal.Intrinsics;

public final class ImeTask2 implements Runnable {

    public final Object payload;
    /**
     * Session number captured at creation. Mode 0 compares it with the service's sessionCount and
     * drops the result when they differ. Modes 1 and 2 pass it on to WidgetRefreshTask or
     * UserDictionary.learn.
     */
    public final int session;
    public final boolean fromVoice;
    public final BramsImeService service;
    public final String text;
    public final int mode;

    /**
     * Builds a mode 1 task; pinned is passed unchanged to the WidgetRefreshTask posted at the end
     * of run.
     */
    public ImeTask2(boolean fromVoice, BramsImeService service, String text, int session, ArrayList pinned) {
        this.mode = 1;
        this.fromVoice = fromVoice;
        this.service = service;
        this.text = text;
        this.session = session;
        this.payload = pinned;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                BramsImeService bramsImeService = service;
                SpeechPanel speechPanel = bramsImeService.currentSession;
                int sessionCount = bramsImeService.sessionCount;
                // A transcription from an older session, or one arriving when there is no speech
                // panel, is ignored without touching the panel.
                if (session == sessionCount && speechPanel != null) {
                    WhisperHandle payload = (WhisperHandle) this.payload;
                    if (payload == null) {
                        // A missing handle means nothing is committed and the panel shows
                        // UNSUPPORTED.
                        speechPanel.setState(SpeechState.UNSUPPORTED);
                    } else {
                        String it = text;
                        if (it.length() > 0) {
                            InputConnection ic = bramsImeService.getCurrentInputConnection();
                            if (ic != null) {
                                // prepareCommit runs before the read-back and commit. The
                                // word-tracking fields are cleared afterwards, so the next cursor
                                // update starts without a current word.
                                bramsImeService.prepareCommit();
                                ComposingTracker autoCapTracker = bramsImeService.autoCapTracker;
                                CharSequence before;
                                if (autoCapTracker.disabled) {
                                    before = null;
                                } else {
                                    ClockFunction clock = (ClockFunction) autoCapTracker.clock;
                                    long startTime = ((Number) clock.invoke()).longValue();
                                    before = ic.getTextBeforeCursor(1, 0);
                                    // stop reading back text when the editor is missing or slow to answer
                                    if (before == null || ((Number) clock.invoke()).longValue() - startTime > 300L) {
                                        autoCapTracker.disabled = true;
                                    }
                                }
                                // A leading space is added only when a character sits right before
                                // the cursor and i3.a_2.q returns false for it. At the start of
                                // the field, or once read-back is disabled, the text goes in
                                // unchanged; the 1 leaves the cursor after it.
                                ic.commitText(before != null && before.length() != 0
                                        && !i3.a_2.q(before.charAt(0)) ? " ".concat(it) : it, 1);
                                bramsImeService.cursorPosition = -1;
                                bramsImeService.currentWord = null;
                                bramsImeService.wordContext = null;
                            }
                            // Set whenever the text is non-empty, even without an input
                            // connection. Empty text leaves the earlier value in place for the
                            // state choice below.
                            bramsImeService.speechCommitted = true;
                        }
                        if (fromVoice) {
                            // IDLE if this or an earlier commit set speechCommitted, otherwise
                            // NO_SPEECH.
                            speechPanel.setState(bramsImeService.speechCommitted ? SpeechState.IDLE : SpeechState.NO_SPEECH);
                        }
                    }
                }
                return;
            }
            case 1: {
                final List list;
                if (fromVoice) {
                    BramsImeService bramsImeService = service;
                    SpellSuggester spellSuggester = bramsImeService.engine;
                    if (spellSuggester == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("engine");
                        throw null;
                    }
                    UserDictionary dictionary = spellSuggester.dictionary;
                    dictionary.load();
                    synchronized (dictionary.lock) {
                        // learned words seen at least twice, other than the text itself, ranked and capped at three
                        ArrayList matches = new ArrayList<>();
                        for (Object o : dictionary.words.entrySet()) {
                            Map.Entry entry = (Map.Entry) o;
                            String word = (String) entry.getKey();
                            // An entry qualifies only with a count of 2 or more, t3.r_2.x(word,
                            // text, false) true, and a word not exactly equal to text, so a word
                            // seen once never appears.
                            if (((TextSpan) entry.getValue()).start >= 2 && t3.r_2.x(word, text, false) && !word.equals(text)) {
                                matches.add(entry);
                            }
                        }
                        // Orders matches with ScoreComparator(19). When nothing matches, the words
                        // list stays empty and the widget is still refreshed.
                        Iterable top = Y2.m_2.K0(Y2.m_2.H0(new ScoreComparator(19), matches), 3);
                        // The second value only sets the ArrayList's initial capacity; the loop
                        // below adds the words in the sorted order.
                        ArrayList words = new ArrayList<>(Y2.n_2.b0(top, 10));
                        list = words;
                        for (Object o : top) {
                            words.add(((TextSpan) ((Map.Entry) o).getValue()).text);
                        }
                    }
                } else {
                    list = Y2.u_2.h;
                }
                // Posted to delayHandler instead of run here, so the widget update happens on that
                // handler's thread after the lookup.
                service.delayHandler.post(new WidgetRefreshTask(session, service, (ArrayList) payload, list));
                return;
            }
            default: {
                BramsImeService bramsImeService = service;
                SpellSuggester spellSuggester = bramsImeService.engine;
                if (spellSuggester == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("engine");
                    throw null;
                }
                UserDictionary dictionary = spellSuggester.dictionary;
                synchronized (dictionary.lock) {
                    // Learning needs all of the following: an enabled dictionary, text of 2 to 40
                    // characters, no character for which i3.a_2.q is true, no case-sensitive match
                    // with a custom entry word, and a lowercase form in neither blockedWords nor
                    // IGNORED_WORDS. For example, "a" and a 41-character string are both skipped.
                    if (dictionary.loaded && text.length() >= 2 && text.length() <= 40) {
                        boolean hasWhitespace = false;
                        for (int index = 0; index < text.length(); index++) {
                            if (i3.a_2.q(text.charAt(index))) {
                                hasWhitespace = true;
                                break;
                            }
                        }
                        if (!hasWhitespace) {
                            boolean known = false;
                            for (Object value : dictionary.entries.values()) {
                                if (text.equals(((KeyedText) value).text)) {
                                    known = true;
                                    break;
                                }
                            }
                            if (!known) {
                                String lower = text.toLowerCase(Locale.ROOT);
                                if (!dictionary.ignoredWords.contains(lower) && !UserDictionary.STOP_WORDS.contains(lower)) {
                                    dictionary.increment(session, text, lower, fromVoice);
                                }
                            }
                        }
                    }
                }
                // The pair count below is recorded even when learning was skipped, as long as a
                // previous word was supplied. Null means there is none.
                String string = (String) payload;
                if (string == null) return;
                SpellSuggester spellSuggester2 = bramsImeService.engine;
                if (spellSuggester2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("engine");
                    throw null;
                }
                UserDictionary dictionary2 = spellSuggester2.dictionary;
                String next = text;
                // With the case flag (a word as typed or spoken) the follower key keeps its case;
                // without it, it is lowercased. The previous word is always lowercased as the
                // outer key.
                if (!fromVoice) {
                    next = next.toLowerCase(Locale.ROOT);
                }
                synchronized (dictionary2.lock) {
                    if (dictionary2.loaded) {
                        // count how often the next word follows the previous one
                        HashMap counts = dictionary2.firstWordPairs;
                        String key = string.toLowerCase(Locale.ROOT);
                        Object followers = counts.get(key);
                        if (followers == null) {
                            followers = new HashMap<>();
                            counts.put(key, followers);
                        }
                        HashMap map = (HashMap) followers;
                        Integer count = (Integer) map.get(next);
                        // Counts saturate at 1000. A first sighting stores 1, a pair at 999
                        // becomes 1000, and later sightings keep it at 1000.
                        map.put(next, Math.min((count != null ? count.intValue() : 0) + 1, 1000));
                        dictionary2.dirty = true;
                    }
                }
                return;
            }
        }
    }

    public ImeTask2(BramsImeService service, int session, WhisperHandle handle, String string, boolean bl) {
        this.mode = 0;
        this.service = service;
        this.session = session;
        this.payload = handle;
        this.text = string;
        this.fromVoice = bl;
    }

    public ImeTask2(BramsImeService service, String string, int session, boolean bl, String string2) {
        this.mode = 2;
        this.service = service;
        this.text = string;
        this.session = session;
        this.fromVoice = bl;
        this.payload = string2;
    }
}
