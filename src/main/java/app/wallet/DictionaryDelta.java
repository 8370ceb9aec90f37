/*
 * Computes and applies incremental sync payloads for a dictionary held in SnapData snapshots,
 * which hold word counts with a typed form, word-pair counts, phrase-to-emoji counts and a tone
 * index. computeDelta compares a current snapshot with a base and writes removals, then count
 * increases, into "delta", "pairs" and "emoji" JSON arrays, plus an optional "skinTone", under a
 * shared 2000-entry cap. mergeDelta takes the snapshot from before sending, the payload that was
 * sent and the server's result. From these it builds the counts to apply locally and a new base
 * snapshot for the next computeDelta. Both directions use the same length and personal-data
 * filters and the same "w:", "b:" and "j:" skip keys, which keyFromPath can rebuild from a path
 * into a payload.
 */
package app.wallet;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import chars.CharClass;
import compose.ComposingTracker;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import merge.MergeResult;
import util.MathUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members, so it is used as a namespace and is never instantiated.
 */
public abstract class DictionaryDelta {

    /**
     * Upper limit for the counts mergeDelta returns for local use; the new base snapshot keeps the
     * server's count unclamped.
     */
    public static final int MAX_COUNT_CLAMP = 1000;
    /**
     * Exclusive bound, so word and pair keys of length 1 to 48 pass the checks.
     */
    public static final int MAX_KEY_LEN = 49;
    public static final int MAX_EMOJI_KEY_LEN = 65;

    // Skin tone modifiers, indexed by the stored tone value.
    public static final List skinTones = CollectionsKt.listOf("default", "1f3fb", "1f3fc", "1f3fd", "1f3fe", "1f3ff");

    public static final Regex emailPattern = new Regex("[^\\s@]+@[^\\s@]+\\.[A-Za-z]{2,}");

    // Builds the payload of changes from base to current: removals first, then increases.
    public static ComposingTracker computeDelta(SnapData current, SnapData base, Set skip) throws JSONException {
        String text;
        String baseText;
        Intrinsics.checkNotNullParameter(base, "base");
        Intrinsics.checkNotNullParameter(skip, "skip");
        JSONArray wordArray = new JSONArray();
        JSONArray pairArray = new JSONArray();
        JSONArray emojiArray = new JSONArray();

        // One counter shared by all six loops, so the cap applies to the payload as a whole;
        // removals run first and so claim the budget before any increase.
        Ref.IntRef scoreBuffer = new Ref.IntRef();

        // Set by withinBudget once the cap is reached and returned to the caller, so it can tell
        // that the payload is incomplete.
        Ref.BooleanRef exceededFlag = new Ref.BooleanRef();

        HashMap baseWords = base.words;
        Iterator wordIterator = baseWords.keySet().iterator();
        HashMap currentWords;

        // current.words is read on every pass, so currentWords is assigned even when the base map
        // is empty, and the increase loop below relies on it.
        while (true) {
            boolean hasNext = wordIterator.hasNext();
            currentWords = current.words;

            if (!hasNext) {
                break;
            }

            String word = (String) wordIterator.next();
            // A word is reported as removed only if it is absent from current, still passes
            // isValidWord and is not in skip, so a word that fails the filters is never reported
            // as removed.
            if (!currentWords.containsKey(word) && isValidWord(word) && !skip.contains("w:" + word)) {
                // Break leaves only this section, but the counter never drops, so each later loop
                // also stops at its first candidate once the cap is hit.
                if (!withinBudget(scoreBuffer, exceededFlag)) {
                    break;
                }

                wordArray.put(new JSONObject().put("w", word).put("del", true));
                scoreBuffer.element++;
            }
        }

        HashMap basePairs = base.pairs;
        Iterator pairIterator = basePairs.keySet().iterator();
        HashMap currentPairs;

        while (true) {
            boolean hasNext = pairIterator.hasNext();
            currentPairs = current.pairs;

            if (!hasNext) {
                break;
            }

            Pair pair = (Pair) pairIterator.next();
            String first = (String) pair.getFirst();
            String second = (String) pair.getSecond();

            // Lookup works by value equality of Pair, so a freshly built Pair finds the stored
            // key.
            if (!currentPairs.containsKey(new Pair(first, second)) && isValidPairPart(first) && isValidPairPart(second) && !skip.contains("b:" + first + "\t" + second)) {
                if (!withinBudget(scoreBuffer, exceededFlag)) {
                    break;
                }

                pairArray.put(new JSONObject().put("a", first).put("b", second).put("del", true));
                scoreBuffer.element++;
            }
        }

        HashMap baseEmoji = base.emoji;
        Iterator emojiIterator = baseEmoji.keySet().iterator();
        HashMap currentEmoji;

        while (true) {
            boolean hasNext = emojiIterator.hasNext();
            currentEmoji = current.emoji;

            if (!hasNext) {
                break;
            }

            Pair emojiKey = (Pair) emojiIterator.next();
            String phrase = (String) emojiKey.getFirst();
            String emoji = (String) emojiKey.getSecond();

            if (!currentEmoji.containsKey(new Pair(phrase, emoji))) {
                int length = phrase.length();

                // Only the phrase is checked here: its length must be 1 to 64 and it must not look
                // personal. The emoji string is not checked.
                if (1 <= length && length < MAX_EMOJI_KEY_LEN && !looksPersonal(phrase) && !skip.contains("j:" + phrase + "\t" + emoji)) {
                    if (!withinBudget(scoreBuffer, exceededFlag)) {
                        break;
                    }

                    emojiArray.put(new JSONObject().put("p", phrase).put("e", emoji).put("del", true));
                    scoreBuffer.element++;
                }
            }
        }

        for (Map.Entry entry : (Set<Map.Entry>) currentWords.entrySet()) {
            String word = (String) entry.getKey();

            WordCount wordCount = (WordCount) entry.getValue();

            if (!isValidWord(word) || skip.contains("w:" + word)) {
                continue;
            }

            WordCount baseCount = (WordCount) baseWords.get(word);
            // added is zero or negative when the count did not grow, for example 5 in the base and
            // 3 now gives -2.
            int added = wordCount.count - (baseCount != null ? baseCount.count : 0);
            text = wordCount.text;

            // The typed form is kept only when it differs from the key by case alone.
            if (!Intrinsics.areEqual(text, word) && isValidWord(text)) {
                String lower = text.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");

                if (!lower.equals(word)) {
                    text = word;
                }
            } else {
                text = word;
            }

            // Without a base entry or base text, the key itself stands in as the base form.
            if (baseCount == null || (baseText = baseCount.text) == null) {
                baseText = word;
            }

            boolean equals = text.equals(baseText);

            // Nothing is sent when the form is unchanged and the count did not grow, so a drop
            // from 5 to 3 with the same text emits no entry.
            if (equals && added <= 0) {
                continue;
            }
            // An entry missing from the base is sent only if its count is positive; an entry
            // present in the base is also sent when only its typed form changed.
            if (baseCount != null || added > 0) {
                if (!withinBudget(scoreBuffer, exceededFlag)) {
                    break;
                }

                JSONObject change = new JSONObject().put("w", word);

                // "t" is included only when the form differs from the base form; otherwise the
                // receiver falls back to the key.
                if (!equals || (baseCount == null && !text.equals(word))) {
                    change.put("t", text);
                }

                // n is never below 1, so a form-only change with count 5 in the base and 3 now is
                // sent as n=1.
                if (added < 1) {
                    added = 1;
                }

                wordArray.put(change.put("n", added));
                scoreBuffer.element++;
            }
        }

        for (Map.Entry entry : (Set<Map.Entry>) currentPairs.entrySet()) {
            Pair pair = (Pair) entry.getKey();

            // Only growth is reported for pairs; a decreased count is not sent, and removals were
            // handled in the earlier loop.
            int count = ((Number) entry.getValue()).intValue();
            String first = (String) pair.getFirst();
            String second = (String) pair.getSecond();

            if (isValidPairPart(first) && isValidPairPart(second) && !skip.contains("b:" + first + "\t" + second)) {
                Integer baseCount = (Integer) basePairs.get(pair);
                int added = count - (baseCount != null ? baseCount.intValue() : 0);
                if (added > 0) {
                    if (!withinBudget(scoreBuffer, exceededFlag)) {
                        break;
                    }

                    pairArray.put(new JSONObject().put("a", first).put("b", second).put("n", added));
                    scoreBuffer.element++;
                }
            }
        }

        for (Map.Entry entry : (Set<Map.Entry>) currentEmoji.entrySet()) {
            Pair emojiKey = (Pair) entry.getKey();
            int count = ((Number) entry.getValue()).intValue();
            String phrase = (String) emojiKey.getFirst();
            String emoji = (String) emojiKey.getSecond();

            int length = phrase.length();
            // Increases also need a non-empty emoji, which the removal loop above does not check.
            if (!(1 <= length && length < MAX_EMOJI_KEY_LEN) || looksPersonal(phrase) || emoji.length() == 0 || skip.contains("j:" + phrase + "\t" + emoji)) {
                continue;
            }

            Integer baseCount = (Integer) baseEmoji.get(emojiKey);
            int added = count - (baseCount != null ? baseCount.intValue() : 0);
            if (added > 0) {
                if (!withinBudget(scoreBuffer, exceededFlag)) {
                    break;
                }

                emojiArray.put(new JSONObject().put("p", phrase).put("e", emoji).put("n", added));
                scoreBuffer.element++;
            }
        }

        // Empty sections are left out, so identical snapshots give an empty payload object.
        JSONObject payload = new JSONObject();

        if (wordArray.length() > 0) {
            payload.put("delta", wordArray);
        }
        if (pairArray.length() > 0) {
            payload.put("pairs", pairArray);
        }

        if (emojiArray.length() > 0) {
            payload.put("emoji", emojiArray);
        }

        int tone = current.tone;

        if (tone != base.tone) {
            // Sent only when the tone changed; the index is clamped to 0..5, so an out-of-range
            // tone such as 9 sends the last list entry.
            payload.put("skinTone", (String) skinTones.get(RangesKt.coerceIn(tone, 0, 5)));
        }

        return new ComposingTracker(payload, exceededFlag.element);
    }

    // Caps the number of entries in one delta and flags the result as cut short once reached.
    public static final boolean withinBudget(Ref.IntRef scoreBuffer, Ref.BooleanRef exceededFlag) {
        // Allows counter values 0 to 1999, so at most 2000 entries are written; after that it
        // keeps returning false.
        if (scoreBuffer.element < 2000) {
            return true;
        }
        exceededFlag.element = true;
        return false;
    }

    /**
     * Writes one tab-separated record per line: "z" with the tone, then "w" key, text, count; "b"
     * first, second, count; and "j" phrase, emoji, count. The order within each kind follows
     * HashMap iteration.
     */
    public static String serialize(SnapData current) {
        StringBuilder sb = new StringBuilder();

        sb.append("z\t").append(current.tone).append('\n');

        for (Map.Entry entry : (Set<Map.Entry>) current.words.entrySet()) {
            String word = (String) entry.getKey();

            WordCount wordCount = (WordCount) entry.getValue();
            sb.append("w").append('\t').append(word).append('\t').append(wordCount.text).append('\t').append(wordCount.count).append('\n');
        }

        for (Map.Entry entry : (Set<Map.Entry>) current.pairs.entrySet()) {
            Pair pair = (Pair) entry.getKey();

            int count = ((Number) entry.getValue()).intValue();
            sb.append("b").append('\t').append((String) pair.getFirst()).append('\t').append((String) pair.getSecond()).append('\t').append(count).append('\n');
        }

        for (Map.Entry entry : (Set<Map.Entry>) current.emoji.entrySet()) {
            Pair emojiKey = (Pair) entry.getKey();

            int count = ((Number) entry.getValue()).intValue();
            sb.append("j").append('\t').append((String) emojiKey.getFirst()).append('\t').append((String) emojiKey.getSecond()).append('\t').append(count).append('\n');
        }

        String text = sb.toString();
        return text;
    }

    // Treats strings with seven or more digits or containing an e-mail address as personal data.
    public static boolean looksPersonal(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        int count = 0;

        // Counts digits anywhere in the string, not only adjacent ones, so "12-34-567" has seven
        // and is treated as personal; Character.isDigit also accepts non-ASCII digits.
        for (int i = 0; i < s.length(); i++) {
            if (Character.isDigit(s.charAt(i))) {
                count++;
            }
        }

        if (count >= 7) {
            return true;
        }

        Regex regex = emailPattern;

        return regex.toPattern().matcher(s).find();
    }

    /**
     * Rebuilds state after a round trip. The new base is before, plus the sent increases, minus
     * the sent removals, with each entry the server returned replaced by the server's count. The
     * result maps carry only server-touched entries: a null value means delete, and any other
     * value is the server count plus local growth that was not part of the payload.
     */
    public static MergeResult mergeDelta(SnapData current, SnapData before, JSONObject sentData, JSONObject result) throws JSONException {
        int indexOf;
        int sentTone;

        Intrinsics.checkNotNullParameter(before, "before");
        Intrinsics.checkNotNullParameter(sentData, "sentData");
        Intrinsics.checkNotNullParameter(result, "result");

        // Only non-removal entries of the sent payload go here, keyed the same way as SnapData, so
        // later lookups can subtract what was already sent.
        HashMap sentWords = new HashMap();
        HashMap sentPairs = new HashMap();
        HashMap sentEmoji = new HashMap();

        JSONArray sentWordArray = sentData.optJSONArray("delta");
        if (sentWordArray != null) {
            int length = sentWordArray.length();

            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = sentWordArray.getJSONObject(i);

                if (!jsonObject.optBoolean("del")) {
                    String word = jsonObject.getString("w");
                    // A missing "t" falls back to the key, mirroring computeDelta, which leaves
                    // out "t" when it is unchanged; optInt gives 0 when "n" is missing.
                    String text = jsonObject.optString("t", jsonObject.getString("w"));
                    Intrinsics.checkNotNullExpressionValue(text, "optString(...)");
                    sentWords.put(word, new WordCount(text, jsonObject.optInt("n")));
                }
            }
        }

        JSONArray sentPairArray = sentData.optJSONArray("pairs");
        if (sentPairArray != null) {
            int length = sentPairArray.length();

            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = sentPairArray.getJSONObject(i);

                if (!jsonObject.optBoolean("del")) {
                    sentPairs.put(new Pair(jsonObject.getString("a"), jsonObject.getString("b")), jsonObject.optInt("n"));
                }
            }
        }

        JSONArray sentEmojiArray = sentData.optJSONArray("emoji");
        if (sentEmojiArray != null) {
            int length = sentEmojiArray.length();

            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = sentEmojiArray.getJSONObject(i);

                if (!jsonObject.optBoolean("del")) {
                    sentEmoji.put(new Pair(jsonObject.getString("p"), jsonObject.getString("e")), jsonObject.optInt("n"));
                }
            }
        }

        String sentToneName = sentData.optString("skinTone", "");
        List list = skinTones;
        Intrinsics.checkNotNullParameter(list, "<this>");

        Integer toneIndex = null;
        if ((indexOf = list.indexOf(sentToneName)) >= 0) {
            toneIndex = Integer.valueOf(indexOf);
        }

        // sentTone is -1 when the payload carried no "skinTone" or a name that is not in
        // skinTones.
        if (toneIndex != null) {
            sentTone = toneIndex;
        } else {
            sentTone = -1;
        }

        int beforeTone = before.tone;
        // The tone the server should hold after this payload: the sent tone if there was one,
        // otherwise the tone at send time.
        int expectedTone = sentTone >= 0 ? sentTone : beforeTone;

        int currentTone = current.tone;
        // Set when the tone changed locally after the payload was built.
        int toneChangedLocally = currentTone != expectedTone ? 1 : 0;

        // Copies of before, so that before itself stays unchanged for the per-entry lookups below.
        HashMap mergedWords = new HashMap(before.words);
        HashMap mergedPairs = new HashMap(before.pairs);
        HashMap mergedEmoji = new HashMap(before.emoji);

        for (Map.Entry entry : (Set<Map.Entry>) sentWords.entrySet()) {
            String word = (String) entry.getKey();
            WordCount wordCount = (WordCount) entry.getValue();

            WordCount beforeCount = (WordCount) before.words.get(word);
            // Sent counts are increments, so before 3 with sent n=2 gives 5, and the sent text
            // replaces the stored form.
            int total = wordCount.count + (beforeCount != null ? beforeCount.count : 0);

            mergedWords.put(word, new WordCount(wordCount.text, total));
        }

        for (Map.Entry entry : (Set<Map.Entry>) sentPairs.entrySet()) {
            Pair pair = (Pair) entry.getKey();
            int count = ((Number) entry.getValue()).intValue();

            Integer beforeCount = (Integer) before.pairs.get(pair);
            int total = count + (beforeCount != null ? beforeCount.intValue() : 0);

            mergedPairs.put(pair, total);
        }

        for (Map.Entry entry : (Set<Map.Entry>) sentEmoji.entrySet()) {
            Pair emojiKey = (Pair) entry.getKey();

            int count = ((Number) entry.getValue()).intValue();

            Integer beforeCount = (Integer) before.emoji.get(emojiKey);

            int total = count + (beforeCount != null ? beforeCount.intValue() : 0);

            mergedEmoji.put(emojiKey, total);
        }

        // Removals are applied after the increases; computeDelta emits a removal only for keys
        // missing from current and an increase only for keys present there, so one key does not
        // get both.
        JSONArray sentWordRemovals = sentData.optJSONArray("delta");
        if (sentWordRemovals != null) {
            int length = sentWordRemovals.length();

            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = sentWordRemovals.getJSONObject(i);
                if (jsonObject.optBoolean("del")) {
                    mergedWords.remove(jsonObject.getString("w"));
                }
            }
        }

        JSONArray sentPairRemovals = sentData.optJSONArray("pairs");
        if (sentPairRemovals != null) {
            int length = sentPairRemovals.length();

            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = sentPairRemovals.getJSONObject(i);

                if (jsonObject.optBoolean("del")) {
                    mergedPairs.remove(new Pair(jsonObject.getString("a"), jsonObject.getString("b")));
                }
            }
        }

        JSONArray sentEmojiRemovals = sentData.optJSONArray("emoji");
        if (sentEmojiRemovals != null) {
            int length = sentEmojiRemovals.length();

            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = sentEmojiRemovals.getJSONObject(i);

                if (jsonObject.optBoolean("del")) {
                    String phrase = jsonObject.getString("p");
                    // A removal's "e" is optional here, unlike the increase entries, which require
                    // it.
                    String emoji = jsonObject.optString("e", "");

                    Intrinsics.checkNotNull(emoji);

                    // Without an emoji, every entry of the phrase is removed.
                    if (emoji.length() == 0) {
                        Iterator keyIterator = mergedEmoji.keySet().iterator();
                        while (keyIterator.hasNext()) {
                            if (Intrinsics.areEqual(((Pair) keyIterator.next()).getFirst(), phrase)) {
                                keyIterator.remove();
                            }
                        }
                    } else {
                        mergedEmoji.remove(new Pair(phrase, emoji));
                    }
                }
            }
        }

        // Result maps: a null value tells the caller to delete the entry, and any other value is
        // the count to store.
        HashMap resultWords = new HashMap();
        HashMap resultPairs = new HashMap();
        HashMap resultEmoji = new HashMap();

        // Local counts added since the snapshot and not part of the sent delta are kept on top of the server's count.
        JSONArray resultWordArray = result.optJSONArray("delta");
        if (resultWordArray != null) {
            int length = resultWordArray.length();

            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = resultWordArray.getJSONObject(i);
                String word = jsonObject.getString("w");

                if (jsonObject.optBoolean("del")) {
                    // The server's removal also drops the entry from the new base, so the next
                    // delta does not report it as removed again.
                    resultWords.put(word, null);
                    mergedWords.remove(word);
                } else {
                    int serverCount = jsonObject.optInt("n");
                    String text = jsonObject.optString("t", "");

                    // A missing or empty "t" means the key is also the form.
                    if (text.length() == 0) {
                        text = word;
                    }

                    WordCount currentCount = (WordCount) current.words.get(word);
                    int localCount = currentCount != null ? currentCount.count : 0;

                    WordCount beforeCount = (WordCount) before.words.get(word);
                    // Example: before 3, sent 2, current 7 gives sinceBefore 4 and unsent 2; a
                    // server n of 10 yields 12 locally, clamped to 1000.
                    int sinceBefore = localCount - (beforeCount != null ? beforeCount.count : 0);
                    WordCount sentCount = (WordCount) sentWords.get(word);
                    int unsent = sinceBefore - (sentCount != null ? sentCount.count : 0);

                    // Floors at 0 when the local count fell, so a local drop never lowers the
                    // server's number.
                    if (unsent < 0) {
                        unsent = 0;
                    }

                    Intrinsics.checkNotNull(text);
                    int total = serverCount + unsent;
                    resultWords.put(word, new WordCount(text, total > MAX_COUNT_CLAMP ? MAX_COUNT_CLAMP : total));

                    // The base takes the server's count rather than the local total, so the unsent
                    // growth reappears in the next computeDelta (12 - 10 = 2 in the example
                    // above).
                    mergedWords.put(word, new WordCount(text, serverCount));
                }
            }
        }

        // Pairs follow the same rules as words: a null value means delete, otherwise the server
        // count plus unsent local growth, clamped; the base takes the server count.
        JSONArray resultPairArray = result.optJSONArray("pairs");

        if (resultPairArray != null) {
            int length = resultPairArray.length();

            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = resultPairArray.getJSONObject(i);
                Pair pair = new Pair(jsonObject.getString("a"), jsonObject.getString("b"));

                if (jsonObject.optBoolean("del")) {
                    resultPairs.put(pair, null);
                    mergedPairs.remove(pair);
                } else {
                    int serverCount = jsonObject.optInt("n");
                    Integer currentCount = (Integer) current.pairs.get(pair);
                    int localCount = currentCount != null ? currentCount.intValue() : 0;

                    Integer beforeCount = (Integer) before.pairs.get(pair);
                    int sinceBefore = localCount - (beforeCount != null ? beforeCount.intValue() : 0);

                    Integer sentCount = (Integer) sentPairs.get(pair);
                    int unsent = sinceBefore - (sentCount != null ? sentCount.intValue() : 0);

                    if (unsent < 0) {
                        unsent = 0;
                    }

                    int total = serverCount + unsent;

                    resultPairs.put(pair, total > MAX_COUNT_CLAMP ? MAX_COUNT_CLAMP : total);
                    mergedPairs.put(pair, serverCount);
                }
            }
        }

        // Emoji entries follow the same rules; removals here need "e" and remove only that exact
        // phrase-emoji key.
        JSONArray resultEmojiArray = result.optJSONArray("emoji");

        if (resultEmojiArray != null) {
            int length = resultEmojiArray.length();

            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = resultEmojiArray.getJSONObject(i);
                Pair emojiKey = new Pair(jsonObject.getString("p"), jsonObject.getString("e"));

                if (jsonObject.optBoolean("del")) {
                    resultEmoji.put(emojiKey, null);
                    mergedEmoji.remove(emojiKey);
                } else {
                    int serverCount = jsonObject.optInt("n");
                    Integer currentCount = (Integer) current.emoji.get(emojiKey);

                    int localCount = currentCount != null ? currentCount.intValue() : 0;
                    Integer beforeCount = (Integer) before.emoji.get(emojiKey);
                    int sinceBefore = localCount - (beforeCount != null ? beforeCount.intValue() : 0);
                    Integer sentCount = (Integer) sentEmoji.get(emojiKey);

                    int unsent = sinceBefore - (sentCount != null ? sentCount.intValue() : 0);
                    if (unsent < 0) {
                        unsent = 0;
                    }

                    int total = serverCount + unsent;

                    resultEmoji.put(emojiKey, total > MAX_COUNT_CLAMP ? MAX_COUNT_CLAMP : total);
                    mergedEmoji.put(emojiKey, serverCount);
                }
            }
        }

        Integer resultToneIndex = null;
        String resultToneName = result.optString("skinTone", "");

        Intrinsics.checkNotNullParameter(list, "<this>");

        int resultIndex = list.indexOf(resultToneName);
        if (resultIndex >= 0) {
            resultToneIndex = Integer.valueOf(resultIndex);
        }

        // Falls back to expectedTone when the result has no "skinTone" or an unknown one.
        int resultTone;
        if (resultToneIndex != null) {
            resultTone = resultToneIndex;
        } else {
            resultTone = expectedTone;
        }

        // A tone changed locally after sending wins over the server's tone.
        boolean reportTone = toneChangedLocally != 0 ? false : resultTone != currentTone;

        // After a local tone change the base keeps beforeTone, so current and base differ and the
        // next computeDelta sends the new tone; otherwise the base takes the server's tone.
        return new MergeResult(resultWords, resultPairs, resultEmoji, reportTone ? Integer.valueOf(resultTone) : null, new SnapData(mergedWords, mergedPairs, mergedEmoji, toneChangedLocally != 0 ? beforeTone : resultTone));
    }

    /**
     * Same length bound as words and the same personal-data check, but without the
     * forbidden-character check that isValidWord adds.
     */
    public static boolean isValidPairPart(String s) {
        int length = s.length();
        return 1 <= length && length < MAX_KEY_LEN && !looksPersonal(s);
    }

    public static boolean isValidWord(String s) {
        int length = s.length();

        // The length is checked first, so the character scan and looksPersonal only run on strings
        // of 1 to 48 characters.
        if (1 <= length && length < MAX_KEY_LEN) {
            for (int i = 0; i < s.length(); i++) {
                // Any single character flagged by CharClass.isForbiddenChar rejects the whole
                // word.
                if (CharClass.isForbiddenChar(s.charAt(i))) {
                    return false;
                }
            }

            return !looksPersonal(s);
        }

        return false;
    }

    // Maps a path such as "pairs[3]" in the sent data to the skip key of that entry.
    public static String keyFromPath(JSONObject data, String str) {
        Intrinsics.checkNotNullParameter(data, "data");

        // Anchored only at the start, so a longer path such as "pairs[3].a" also matches its
        // leading segment.
        Pattern pattern = Pattern.compile("^(delta|pairs|emoji)\\[(\\d+)]");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");

        if (str != null) {
            Matcher matcher = pattern.matcher(str);
            MatchResult result = null;

            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            if (matcher.find(0)) {
                result = matcher.toMatchResult();
            }

            if (result != null) {

                JSONArray entries = data.optJSONArray(result.group(1));

                if (entries != null) {
                    // optJSONObject returns null for an index past the end or a non-object
                    // element, which leads to the null return below.
                    JSONObject entry = entries.optJSONObject(Integer.parseInt(result.group(2)));

                    if (entry != null) {
                        String section = result.group(1);
                        if (Intrinsics.areEqual(section, "delta")) {
                            // Builds keys in the same format computeDelta tests against skip: "w:"
                            // plus the key for words, and "b:" or "j:" with a tab between the two
                            // parts.
                            return MathUtils.concat("w:", entry.optString("w"));
                        }

                        if (Intrinsics.areEqual(section, "pairs")) {
                            return "b:" + entry.optString("a") + "\t" + entry.optString("b");
                        }

                        // Only "emoji" remains here, since the pattern allows just the three
                        // section names.
                        return "j:" + entry.optString("p") + "\t" + entry.optString("e");
                    }

                    return null;
                }

                return null;
            }
        }

        // Also reached when str is null or does not start with a known section and index.
        return null;
    }
}
