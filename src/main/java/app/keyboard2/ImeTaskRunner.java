/*
 * Runs one of a fixed set of keyboard-service jobs, picked by the integer passed to the
 * constructor, so a single Runnable type can be posted to handlers or executors for many purposes.
 * Each run() reads and mutates fields of the shared BramsImeService. The jobs include loading and
 * releasing the voice model, resetting, saving and loading statistics and caches, tracking the
 * editor cursor, updating the character counter and detecting large deletions. Several jobs post
 * follow-up ImeTask jobs. None of them locks the service, so ordering relies on the handler each
 * one is posted to.
 */
package app.keyboard2;

import app.collection.ArrayUtils;
import app.common.ComparisonBase;
import app.core.NestedScrollHelper;
import app.dict.ChangeSource;
import app.dict.EngineHandle;
import app.dict.MaxLengthAttributes;
import app.dict.SpellSuggester;
import app.dict.TranslatorManager;
import app.input.ComposingTracker;
import app.keyboard.VoiceUiUtils;
import app.model.TextDiff;
import app.result.Failure;
import app.splits.IllegalStateError;
import app.text.StringUtils;
import app.theme.BloodWear;
import app.theme.CopperWear;
import app.theme.GardenWearDictionary;
import app.theme.KeyboardSettings;
import app.theme.ResourceSupplier;
import app.theme.StatsStore;
import app.touch.LastCommit;
import app.ui.DictionaryManager;
import app.voice.WhisperHandle;
import app.widget.WidgetUpdater;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.HorizontalScrollView;

import com.briravo.bramskeyboard.ime.BramsImeService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The job is fixed at construction; the same instance can be reposted, as the two-minute
 * rescheduling in the large-deletion job does with candidateSource2.
 */
public final class ImeTaskRunner implements Runnable {
    public final int taskId;
    public final BramsImeService service;

    public ImeTaskRunner(BramsImeService imeService, int taskIndex) {
        this.taskId = taskIndex;
        this.service = imeService;
    }

    @Override
    public final void run() {
        // Every throwable is caught and passed to sneakyThrow, which throws the same object again,
        // so callers see the original exception type without any wrapping.
        try {
            BramsImeService imeService = this.service;
            switch (this.taskId) {
                case 0:
                    Set set = BramsImeService.sharedSet;
                    imeService.reloadKeyboard(true);
                    return;
                case 1:
                    // Loads the voice model lazily and only once: a second run while decoder is
                    // set does nothing. The precise-voice setting decides whether a separate model
                    // file from DictionaryManager is passed to the loader instead of null.
                    if (imeService.decoder == null) {
                        int threadCount = WhisperHandle.threadCount;
                        AssetManager assets = imeService.getAssets();
                        Intrinsics.checkNotNullExpressionValue(assets, "getAssets(...)");
                        KeyboardSettings keyboardSettings = imeService.settings;
                        if (keyboardSettings == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settings");
                            throw null;
                        }
                        imeService.decoder = VoiceUiUtils.loadWhisperModel(assets, keyboardSettings.voicePrecise ? DictionaryManager.findVozSmallFile(imeService) : null);
                        return;
                    }
                    return;
                case 2:
                    // Releases the native handle first and then clears the field, so a later
                    // model-loading job sees null and loads a fresh decoder.
                    WhisperHandle whisperHandle = imeService.decoder;
                    if (whisperHandle != null) {
                        whisperHandle.release();
                    }
                    imeService.decoder = null;
                    return;
                case 3:
                    Set set2 = BramsImeService.sharedSet;
                    imeService.updateLayout();
                    return;
                case 4:
                    View view = imeService.keyboardView;
                    if (view != null) {
                        view.invalidate();
                        return;
                    }
                    return;
                case 5:
                    Set set3 = BramsImeService.sharedSet;
                    imeService.updateLayout();
                    return;
                case 6:
                    Set set4 = BramsImeService.sharedSet;
                    imeService.commitComposition();
                    return;
                case 7:
                    StatsStore statsToReset = imeService.stats;
                    if (statsToReset == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stats");
                        throw null;
                    }
                    // The in-memory statistics are wiped under the store's own lock so no other
                    // holder of that lock sees a half-cleared state. Setting loaded and dirty to
                    // false makes the load() that follows read persisted data rather than keep
                    // cleared memory or save it.
                    synchronized (statsToReset.lock) {
                        statsToReset.days.clear();
                        statsToReset.customWords.clear();
                        statsToReset.bramsCount = 0;
                        statsToReset.loaded = false;
                        statsToReset.dirty = false;
                    }
                    statsToReset.load();
                    return;
                case 8:
                    SpellSuggester spellSuggester = imeService.engine;
                    if (spellSuggester == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("engine");
                        throw null;
                    }
                    // Persists the suggester cache, then the statistics, then the touch samples. A
                    // missing engine, stats or touch model throws before any later step runs.
                    spellSuggester.cache.save();
                    StatsStore statsStore = imeService.stats;
                    if (statsStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stats");
                        throw null;
                    }
                    statsStore.save();
                    LastCommit lastCommit = imeService.candidateBar;
                    if (lastCommit == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("touchModel");
                        throw null;
                    }
                    // The touch model's monitor guards its samples during serialization. Clearing
                    // dirty first means a second save with no new samples writes nothing.
                    synchronized (lastCommit) {
                        if (lastCommit.dirty) {
                            lastCommit.dirty = false;
                            JSONObject json = new JSONObject();
                            // Builds a JSON object keyed by the outer sample key, each holding an
                            // object that maps a one-character key name to an array of three
                            // numbers.
                            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) lastCommit.samples).entrySet()) {
                                String key = (String) entry.getKey();
                                Map keyMap = (HashMap) entry.getValue();
                                JSONObject keyJson = new JSONObject();
                                for (Map.Entry entry2 : (Set<Map.Entry>) keyMap.entrySet()) {
                                    char charValue = ((Character) entry2.getKey()).charValue();
                                    float[] values = (float[]) entry2.getValue();
                                    String keyName = String.valueOf(charValue);
                                    float x = values[0];
                                    // x and y are rounded to three decimals, for example 0.12345
                                    // becomes round(123.45) = 123, then 0.123. The third value is
                                    // stored without rounding.
                                    double roundedX = Math.round(x * 1000) / 1000.0d;
                                    float y = values[1];
                                    JSONArray array = new JSONArray(ArrayUtils.toList(new Double[]{Double.valueOf(roundedX), Double.valueOf(Math.round(y * 1000) / 1000.0d), Double.valueOf((double) values[2])}));
                                    keyJson.put(keyName, array);
                                }
                                // The finished JSON replaces the "data2" preference in one string;
                                // apply() queues the write rather than blocking this thread.
                                json.put(key, keyJson);
                            }
                            ((SharedPreferences) lastCommit.prefs).edit().putString("data2", json.toString()).apply();
                            return;
                        }
                        return;
                    }
                case 9:
                    // Cursor tracking only runs when nothing is being composed and prediction is
                    // active.
                    if (imeService.composingBuffer.length() > 0 || !imeService.predictionActive) {
                        return;
                    }
                    InputConnection currentInputConnection = imeService.getCurrentInputConnection();
                    if (currentInputConnection != null) {
                        ComposingTracker composingTracker = imeService.autoCapTracker;
                        boolean disabled = composingTracker.disabled;
                        ExtractedText extractedText = null;
                        // Once disabled is set, this job stops querying the editor for extracted
                        // text, and extractedText stays null, so the job ends without changes.
                        if (!disabled) {
                            ResourceSupplier clock = (ResourceSupplier) composingTracker.clock;
                            long longValue = ((Number) clock.invoke()).longValue();
                            Set set5 = BramsImeService.sharedSet;
                            // The request is timed with the tracker's clock; when the call takes
                            // more than 300 of the clock's units the tracker is disabled for later
                            // runs.
                            extractedText = currentInputConnection.getExtractedText(new ExtractedTextRequest(), 0);
                            // Stop querying the editor once a single request takes too long.
                            if (((Number) clock.invoke()).longValue() - longValue > 300) {
                                composingTracker.disabled = true;
                            }
                        }
                        if (extractedText != null) {
                            int selectionStart = extractedText.selectionStart;
                            // Only a collapsed selection is handled; a selected range or an
                            // unknown start (negative) leaves state untouched.
                            if (selectionStart >= 0 && selectionStart == extractedText.selectionEnd) {
                                // The absolute cursor is the extract's start offset plus the
                                // in-extract caret, for example 100 + 5 = 105.
                                int cursor = extractedText.startOffset + extractedText.selectionEnd;
                                // A moved cursor invalidates the current word, pending correction,
                                // accessory row and armed auto-space, since they describe the old
                                // position.
                                if (cursor != imeService.cursorPosition) {
                                    imeService.cursorPosition = cursor;
                                    imeService.currentWord = null;
                                    imeService.pendingCorrection = null;
                                    imeService.accessoryRow = null;
                                    imeService.autoSpaceArmed = false;
                                    if (!imeService.candidatesDirty) {
                                        imeService.clearCandidates();
                                    }
                                } else if (!imeService.wordMode) {
                                    return;
                                }
                                // Completion at the cursor is skipped while candidatesDirty is
                                // set, both after a move and when the cursor stayed put.
                                if (imeService.candidatesDirty) {
                                    return;
                                }
                                imeService.autoCompleteWordAtCursor();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                case 10:
                    Set set6 = BramsImeService.sharedSet;
                    if (imeService.isInputViewShown()) {
                        KeyboardSettings keyboardSettings2 = imeService.settings;
                        if (keyboardSettings2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settings");
                            throw null;
                        }
                        // Suggestions are refreshed only while the input view is visible, the
                        // capEntrance setting is on, and no batch edit is open (batchCount is
                        // zero).
                        if (keyboardSettings2.capEntrance && imeService.batchCount == 0) {
                            KeyboardView keyboardView = imeService.keyboardView;
                            if (keyboardView != null) {
                                keyboardView.refreshSuggestions();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                case 11:
                    // Clears the input state holder and its candidates once; a repeated run finds
                    // null and does nothing.
                    if (imeService.inputStateHolder != null) {
                        imeService.inputStateHolder = null;
                        imeService.clearCandidates();
                        return;
                    }
                    return;
                case 12:
                    // Defers the clearing job with index 11 to the main handler instead of running
                    // it on the current thread.
                    imeService.mainHandler.post(new ImeTaskRunner(imeService, 11));
                    return;
                case 13:
                    Set set7 = BramsImeService.sharedSet;
                    imeService.applyPointsTypeface();
                    return;
                case 14:
                    KeyboardSettings keyboardSettings3 = imeService.settings;
                    if (keyboardSettings3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // Learns a length limit for the field. The counter never runs for password
                    // fields or with the setting off.
                    if (keyboardSettings3.charCounter && !imeService.passwordField) {
                        List list = MaxLengthAttributes.MAX_LENGTH_KEYS;
                        int expectedLength = imeService.cursorOffset2;
                        // Up to 20000 characters of surrounding text are read. The limit is
                        // accepted only when their length equals cursorOffset2, so a null read or
                        // a different length leaves everything unchanged.
                        String surroundingText = imeService.getSurroundingText(20000);
                        if (Intrinsics.areEqual(surroundingText != null ? Integer.valueOf(surroundingText.length()) : null, Integer.valueOf(expectedLength))) {
                            String label = imeService.actionLabel;
                            if (label != null) {
                                // The accepted limit is remembered per action label, then stored
                                // in activeSessionId, which the counter job uses as its limit.
                                // flag records that the limit came from this check.
                                imeService.cache.put(label, Integer.valueOf(imeService.cursorOffset2));
                            }
                            imeService.activeSessionId = imeService.cursorOffset2;
                            imeService.flag = true;
                            imeService.updateCharCounter();
                            return;
                        }
                        return;
                    }
                    return;
                case 15:
                    KeyboardView keyboardView2 = imeService.keyboardView;
                    if (keyboardView2 != null) {
                        KeyboardSettings keyboardSettings4 = imeService.settings;
                        if (keyboardSettings4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settings");
                            throw null;
                        }
                        // With the counter off, a password field, or no positive limit, the
                        // counter display is removed.
                        if (!keyboardSettings4.charCounter || imeService.passwordField || imeService.activeSessionId <= 0) {
                            keyboardView2.setCharCounter(null);
                            return;
                        }
                        // Reads 64 characters past the limit so that text longer than the limit
                        // can be seen and the limit dropped.
                        String surroundingText2 = imeService.getSurroundingText(imeService.activeSessionId + 64);
                        if (surroundingText2 != null) {
                            int length = surroundingText2.length();
                            int limit = imeService.activeSessionId;
                            if (imeService.flag) {
                                List list2 = MaxLengthAttributes.MAX_LENGTH_KEYS;
                                // For a limit learned from the field text, text longer than that
                                // limit shows the guess was wrong: the cached entry for the label
                                // is removed, the limit is reset to 0 and the counter hidden.
                                if (length > limit) {
                                    String label = imeService.actionLabel;
                                    if (label != null) {
                                        imeService.cache.remove(label);
                                    }
                                    imeService.activeSessionId = 0;
                                    imeService.flag = false;
                                    keyboardView2.setCharCounter(null);
                                    return;
                                }
                            }
                            // Level 2 at or over the limit, level 1 from 80 percent, else 0. With
                            // limit 100: length 79 gives 0 ("79/100"), 85 gives 1 ("85/100"), 100
                            // gives 2 ("!100/100").
                            int level = length >= limit ? 2 : length * 10 >= limit * 8 ? 1 : 0;
                            String prefix = (level == 2 ? "!" : "");
                            String counterText = prefix + length + "/" + limit;
                            // A formatted resource string with the same two numbers is passed
                            // along with the short text and level.
                            String string = imeService.getString(2131820867, Integer.valueOf(length), Integer.valueOf(limit));
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            keyboardView2.setCharCounter(new CharCount(counterText, level, string));
                            return;
                        }
                        return;
                    }
                    return;
                case 16:
                    // Candidates are cleared only while ignoreSelectionChange is set; otherwise
                    // the job does nothing.
                    if (imeService.ignoreSelectionChange) {
                        imeService.clearCandidates();
                        return;
                    }
                    return;
                case 17:
                    Set set8 = BramsImeService.sharedSet;
                    // Detects a large removal of text by diffing the field text against the
                    // previous snapshot, then offers an action in the candidate strip.
                    if (imeService.isSymbolsEnabled()) {
                        String surroundingText3 = imeService.getSurroundingText();
                        if (surroundingText3 != null) {
                            long backspaceTime = imeService.backspaceStart;
                            // If a backspace started no more than 800 before the last input time,
                            // lastNotice is the previous text; otherwise, or when it is null,
                            // currentSuggestion is used.
                            String previous = (backspaceTime < 0 || backspaceTime < imeService.lastInputTime - 800) ? null : imeService.lastNotice;
                            if (previous == null) {
                                previous = imeService.currentSuggestion;
                            }
                            // The current text becomes the baseline for the next run before the
                            // diff is taken, so each change is compared only once.
                            imeService.currentSuggestion = surroundingText3;
                            if (previous != null) {
                                // Find the edited span between the previous and the current text.
                                TextDiff diff;
                                if (previous.equals(surroundingText3)) {
                                    diff = null;
                                } else {
                                    // The common prefix is counted first. The suffix loop is
                                    // bounded by both lengths minus that prefix so the two never
                                    // overlap: "aa" to "aaa" gives prefix 2, suffix 0, inserted
                                    // "a" at offset 2.
                                    int prefixLength = 0;
                                    while (prefixLength < surroundingText3.length() && prefixLength < previous.length()
                                            && surroundingText3.charAt(prefixLength) == previous.charAt(prefixLength)) {
                                        prefixLength++;
                                    }
                                    int suffixLength = 0;
                                    while (suffixLength < surroundingText3.length() - prefixLength && suffixLength < previous.length() - prefixLength
                                            && surroundingText3.charAt(surroundingText3.length() - 1 - suffixLength) == previous.charAt(previous.length() - 1 - suffixLength)) {
                                        suffixLength++;
                                    }
                                    // Example: "hello world" to "hello there world" gives prefix 6
                                    // and suffix 5, so removed is "" and inserted is "there " at
                                    // offset 6.
                                    String removed = previous.substring(prefixLength, previous.length() - suffixLength);
                                    String insertedText = surroundingText3.substring(prefixLength, surroundingText3.length() - suffixLength);
                                    diff = new TextDiff();
                                    diff.offset = prefixLength;
                                    diff.removed = removed;
                                    diff.inserted = insertedText;
                                }
                                if (diff != null) {
                                    long inputTime = imeService.lastInputTime;
                                    String inserted = (String) diff.inserted;
                                    ChangeSource source;
                                    // An empty insertion counts as a delete-key change only when a
                                    // backspace started no more than 800 before the last input
                                    // time.
                                    if (inserted.length() == 0 && imeService.backspaceStart >= 0 && imeService.backspaceStart >= imeService.lastInputTime - 800) {
                                        source = ChangeSource.DELETE_KEY;
                                    } else if (inserted.length() > 0) {
                                        long pasteTime = imeService.lastKeyTime4;
                                        long sincePaste = inputTime - pasteTime;
                                        // A non-empty insertion counts as a paste if the recorded
                                        // paste time falls 0 to 800 before the last input time.
                                        if (pasteTime >= 0 && 0 <= sincePaste && sincePaste < 801) {
                                            source = ChangeSource.PASTE;
                                        } else {
                                            // Otherwise the clipboard's first item is read as
                                            // text. Any throwable is turned into a Failure value
                                            // and treated as no clipboard text.
                                            Object clipText;
                                            try {
                                                ClipboardManager clipboardManager = imeService.clipboardManager;
                                                ClipData primaryClip = clipboardManager != null ? clipboardManager.getPrimaryClip() : null;
                                                ClipData.Item item = primaryClip != null ? primaryClip.getItemAt(0) : null;
                                                CharSequence sequence = item != null ? item.coerceToText(imeService) : null;
                                                clipText = sequence != null ? sequence.toString() : null;
                                            } catch (Throwable error) {
                                                clipText = ComparisonBase.createFailure(error);
                                            }
                                            String clipString = (String) (clipText instanceof Failure ? null : clipText);
                                            // The insertion also counts as a paste when it equals
                                            // the non-blank clipboard text after trimming both.
                                            if (clipString != null && !StringUtils.isBlank(clipString) && Intrinsics.areEqual(StringUtils.trim(inserted).toString(), StringUtils.trim(clipString).toString())) {
                                                source = ChangeSource.PASTE;
                                            } else {
                                                source = ChangeSource.OTHER;
                                            }
                                        }
                                    } else {
                                        source = ChangeSource.OTHER;
                                    }
                                    String removedText = (String) diff.removed;
                                    // Only removals of at least 20 characters after trimming go
                                    // further.
                                    if (StringUtils.trim(removedText).toString().length() >= 20) {
                                        // Ordinal 0 continues only with an empty insertion,
                                        // ordinal 1 only with a non-empty one, ordinal 2 always
                                        // stops, and any other ordinal throws.
                                        int ordinal = source.ordinal();
                                        if (ordinal != 0) {
                                            if (ordinal != 1) {
                                                if (ordinal != 2) {
                                                    throw new IllegalStateError();
                                                }
                                                return;
                                            }
                                            if (inserted.length() <= 0) {
                                                return;
                                            }
                                        } else if (inserted.length() != 0) {
                                            return;
                                        }
                                        // The action is skipped when a key was pressed 0 to 1000
                                        // before the last input time; a negative gap is treated
                                        // like a long one.
                                        long sinceLastKey = imeService.lastInputTime - imeService.lastKeyTime3;
                                        if (0 > sinceLastKey || sinceLastKey >= 1001) {
                                            String snapshot = imeService.composingSnapshot;
                                            int insertedLength = inserted.length();
                                            int offset = diff.offset;
                                            // Records the removed text, its offset, the new field
                                            // text, the composing snapshot and the inserted length
                                            // as the active request.
                                            StickerItem stickerItem = new StickerItem();
                                            stickerItem.removedText = removedText;
                                            stickerItem.offset = offset;
                                            stickerItem.text = surroundingText3;
                                            stickerItem.snapshot = snapshot;
                                            stickerItem.insertedLength = insertedLength;
                                            imeService.activeRequest = stickerItem;
                                            Handler handler = imeService.delayHandler;
                                            ImeTaskRunner task = imeService.candidateSource2;
                                            // Removing before posting keeps a single pending run
                                            // of candidateSource2, now due 120000 ms after this
                                            // change.
                                            handler.removeCallbacks(task);
                                            handler.postDelayed(task, 120000L);
                                            // The request is kept, but the strip entry is not
                                            // shown while composing or inside a batch edit.
                                            if (imeService.composingBuffer.length() != 0 || imeService.batchCount != 0) {
                                                return;
                                            }
                                            StickerItem stickerItem2 = imeService.activeRequest;
                                            if (stickerItem2 != null) {
                                                // Count the words of the removed text.
                                                String trimmed = StringUtils.trim((String) stickerItem2.removedText).toString();
                                                // Splits on runs of whitespace and counts the
                                                // non-empty pieces, for example "one two   three"
                                                // gives 3. Text with no whitespace is a single
                                                // piece, so an empty string counts as 0.
                                                Pattern pattern = Pattern.compile("\\s+");
                                                Matcher matcher = pattern.matcher(trimmed);
                                                List words;
                                                if (!matcher.find()) {
                                                    words = VoiceUiUtils.listOf(trimmed);
                                                } else {
                                                    ArrayList parts = new ArrayList<>(10);
                                                    int splitStart = 0;
                                                    do {
                                                        parts.add(trimmed.subSequence(splitStart, matcher.start()).toString());
                                                        splitStart = matcher.end();
                                                    } while (matcher.find());
                                                    parts.add(trimmed.subSequence(splitStart, trimmed.length()).toString());
                                                    words = parts;
                                                }
                                                int wordCount = 0;
                                                if (!words.isEmpty()) {
                                                    Iterator iterator = words.iterator();
                                                    while (iterator.hasNext()) {
                                                        // A count that wraps below zero throws through
                                                        // VoiceUiUtils instead of continuing with a negative
                                                        // value.
                                                        if (((String) iterator.next()).length() > 0 && ++wordCount < 0) {
                                                            VoiceUiUtils.throwCountOverflow();
                                                            throw null;
                                                        }
                                                    }
                                                }
                                                // The plural resource gets the count both as the
                                                // quantity and as the format argument.
                                                String quantityString = imeService.getResources().getQuantityString(2131689480, wordCount, Integer.valueOf(wordCount));
                                                Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
                                                OptionKind popupKind = OptionKind.ACTION;
                                                // Shows one action entry in the first slot with the
                                                // other two slots empty, and sets awaitingAction.
                                                imeService.setCandidates(-1, ArrayUtils.toList(new PopupOption[]{new PopupOption(quantityString, popupKind), null, null}));
                                                imeService.awaitingAction = true;
                                                return;
                                            }
                                            return;
                                        }
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                case 18:
                    Set set9 = BramsImeService.sharedSet;
                    imeService.cancelStripAction();
                    return;
                case 19:
                    HorizontalScrollView horizontalScrollView = imeService.suggestionScroll;
                    // Snaps the suggestion strip only when it exists, collapsed candidates are
                    // shown and cursorMoved2 is not set.
                    if (horizontalScrollView != null && imeService.collapsedCandidatesShown && !imeService.cursorMoved2) {
                        // The target scroll position comes from the current scroll, the candidate
                        // list and lastKeyPressure; it is cast to int.
                        int currentScore = (int) CandidateGeneratorHelper.getCurrentScore(horizontalScrollView.getScrollX(), (List) imeService.candidateList, imeService.lastKeyPressure);
                        // A difference of 1 pixel or less is ignored so the strip does not keep
                        // re-scrolling by rounding noise.
                        if (Math.abs(currentScore - horizontalScrollView.getScrollX()) > 1) {
                            horizontalScrollView.smoothScrollTo(currentScore, 0);
                            return;
                        }
                        return;
                    }
                    return;
                case 20:
                    Set set10 = BramsImeService.sharedSet;
                    imeService.clearInlineSuggestions();
                    return;
                case 21:
                    StatsStore statsStore2 = imeService.stats;
                    // Unlike the other jobs, a null stats store is skipped here rather than thrown
                    // on.
                    if (statsStore2 != null) {
                        statsStore2.save();
                    }
                    // Widgets are refreshed only when the clipboardFilter check returns true and
                    // widgets are placed, with a throttle of 60000. Any exception from the widget
                    // calls is logged and swallowed.
                    if ((Boolean) imeService.clipboardFilter.invoke()) {
                        try {
                            if (WidgetUpdater.hasPlacedWidgets(imeService)) {
                                WidgetUpdater.requestThrottledUpdate(imeService, 60000L);
                                return;
                            }
                            return;
                        } catch (Exception e) {
                            BramsImeService.logStartupError(e);
                            return;
                        }
                    }
                    return;
                case 22:
                    Set set11 = BramsImeService.sharedSet;
                    // Resets the diff baseline to the current field text, or to null when symbols
                    // are disabled, so the next diff starts fresh.
                    imeService.currentSuggestion = imeService.isSymbolsEnabled() ? imeService.getSurroundingText() : null;
                    return;
                case 23:
                    Set set12 = BramsImeService.sharedSet;
                    imeService.updateSuggestions();
                    return;
                case 24:
                    Set set13 = BramsImeService.sharedSet;
                    imeService.refreshStrip();
                    return;
                case 25:
                    SpellSuggester spellSuggester2 = imeService.engine;
                    if (spellSuggester2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("engine");
                        throw null;
                    }
                    // Loads the suggester cache, statistics and clipboard cache in that order,
                    // then queues job 6 on the delay handler only after all three loaded.
                    spellSuggester2.cache.load();
                    StatsStore statsStore3 = imeService.stats;
                    if (statsStore3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stats");
                        throw null;
                    }
                    statsStore3.load();
                    NestedScrollHelper nestedScrollHelper = imeService.clipboardHistory;
                    if (nestedScrollHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("clipboard");
                        throw null;
                    }
                    nestedScrollHelper.loadCache();
                    imeService.delayHandler.post(new ImeTaskRunner(imeService, 6));
                    return;
                case 26:
                    Set set14 = BramsImeService.sharedSet;
                    CopperWear copperWear = CopperWear.COPPER_WEAR;
                    copperWear.install(imeService);
                    return;
                case 27:
                    Set set15 = BramsImeService.sharedSet;
                    BloodWear bloodWear = BloodWear.bloodWear;
                    bloodWear.install(imeService);
                    return;
                case 28:
                    Set set16 = BramsImeService.sharedSet;
                    GardenWearDictionary gardenWearDictionary = GardenWearDictionary.INSTANCE;
                    gardenWearDictionary.install(imeService);
                    return;
                default:
                    Set set17 = BramsImeService.sharedSet;
                    TranslatorManager lazyState = imeService.getLazyState();
                    // Any index outside the listed cases closes every translator engine and
                    // empties the map under the manager's lock, so no other holder of that lock
                    // sees closed engines still in the map.
                    synchronized (lazyState) {
                        Collection collection = lazyState.translators.values();
                        Intrinsics.checkNotNullExpressionValue(collection, "<get-values>(...)");
                        for (EngineHandle engineHandle : (Collection<EngineHandle>) collection) {
                            engineHandle.close();
                        }
                        lazyState.translators.clear();
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
