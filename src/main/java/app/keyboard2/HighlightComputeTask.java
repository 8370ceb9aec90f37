/*
 * In mode 0, computes a per-character weight map for the characters that can follow the current
 * composing text, or returns null. It reads the input service's state and gives up unless every
 * gate passes. It then walks each dictionary trie from the normalized composing text and adds the
 * user dictionary's continuations. The service's lastRawText and wordFrequency fields act as a
 * cache keyed by the raw composing text, so repeated calls with unchanged text return the stored
 * map without touching the dictionaries. Other modes delegate to c.C_2.
 */
package app.keyboard2;

import com.briravo.bramskeyboard.ime.BramsImeService;

import app.dict.DictionaryTrie;
import app.dict.SpellSuggester;
import app.dict.TextMatcher;
import app.dict.UserDictionary;
import app.theme.KeyboardSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class HighlightComputeTask extends l3.g_2 implements Function0 {
    /**
     * Selects the branch in invoke: 0 computes next-character weights, and any other value calls e
     * on the object in field i cast to c.C_2.
     */
    public final int mode;

    public HighlightComputeTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        // The superclass takes its arguments in a different order from this constructor (flags
        // before owner, receiver after owner), so keep that mapping when changing either
        // signature.
        super(arity, flags, owner, receiver, name, signature);
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Mode 0 treats the inherited field i as the input service; any other object there
                // fails with ClassCastException.
                BramsImeService service = (BramsImeService) this.i;
                KeyboardSettings settings = service.settings;
                HashMap weights = null;
                if (settings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }

                // If any of these service flags blocks the computation, null is returned and the
                // cache is left untouched, so an older wordFrequency survives until a later run
                // passes every gate.
                if (settings.touchPull && (!service.passwordField && !service.clipboardPinned && !service.inlineSuggestions
                        && !service.capsLockOn && !service.hasTypedWord && !service.isVietnameseInput())) {
                    SpellSuggester engine = service.engine;
                    if (engine == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("engine");
                        throw null;
                    }

                    if (engine.isLoaded()) {
                        KeyboardSettings currentSettings = service.settings;
                        if (currentSettings == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settings");
                            throw null;
                        }

                        // Weights are only produced when correctionLevel is above zero, the
                        // language tag is "latin" and the composing buffer is non-empty; otherwise
                        // null is returned.
                        if (currentSettings.correctionLevel > 0 && Intrinsics.areEqual(service.languageTag, "latin") && service.composingBuffer.length() != 0) {
                            String rawText = service.composingBuffer.toString();
                            Intrinsics.checkNotNullExpressionValue(rawText, "toString(...)");
                            // Recompute only when the composing text changed; otherwise reuse the cached weights
                            if (!rawText.equals(service.lastRawText)) {
                                service.lastRawText = rawText;
                                SpellSuggester suggester = service.engine;
                                if (suggester == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("engine");
                                    throw null;
                                }

                                // The trie lookup uses the normalized text while the cache key
                                // stays the raw text, so two raw strings that normalize alike are
                                // still computed separately.
                                String prefix = TextMatcher.normalize(rawText);
                                // An empty normalized prefix stores null in wordFrequency under
                                // the new raw text, so later calls with that same text return null
                                // at once.
                                if (prefix.length() != 0) {
                                    HashMap nextWeights = new HashMap<>();
                                    for (DictionaryTrie trie : (List<DictionaryTrie>) suggester.getDictionaries()) {
                                        // A negative node means no trie path matches the prefix,
                                        // so that dictionary adds nothing.
                                        int node = trie.findPrefix(prefix);
                                        if (node < 0) {
                                            continue;
                                        }

                                        int child = trie.childStart[node];
                                        // A node's children sit in one contiguous run of the
                                        // parallel arrays. With childStart 40 and a childCount
                                        // byte of 3, labels and frequencies are read at 40, 41 and
                                        // 42. The mask reads the count as unsigned, 0 to 255.
                                        int end = (trie.childCount[node] & 0xff) + child;
                                        for (; child < end; child++) {
                                            char label = trie.labels[child];
                                            // Frequencies are masked to 0–255 and only those of 30
                                            // or more count; the same label from several
                                            // dictionaries goes through mergeWeight each time.
                                            int frequency = trie.frequencies[child] & 0xff;
                                            if (frequency >= 30) {
                                                SpellSuggester.mergeWeight(nextWeights, label, frequency);
                                            }
                                        }
                                    }

                                    UserDictionary cache = suggester.cache;
                                    HashSet nextChars = new HashSet<>();
                                    // Both user-dictionary scans run under the cache's lock, so
                                    // the sorted map and the entries are read within one hold of
                                    // it.
                                    synchronized (cache.lock) {
                                        // tailMap yields keys from prefix upward in sorted order,
                                        // and the loop ends at the first key rejected by the
                                        // t3.r_2.x test against prefix, so only a leading run of
                                        // keys is visited.
                                        for (String word : (Set<String>) cache.words.prefixCounts.tailMap(prefix).keySet()) {
                                            Intrinsics.checkNotNull(word);
                                            if (!t3.r_2.x(word, prefix, false)) {
                                                break;
                                            }

                                            // A word equal to the prefix has no following
                                            // character and is skipped; the set keeps each
                                            // following character once, however many words share
                                            // it.
                                            if (word.length() > prefix.length()) {
                                                nextChars.add(word.charAt(prefix.length()));
                                            }
                                        }

                                        // Unlike the sorted scan, entries is walked in full with
                                        // no early exit, applying the same length and x checks.
                                        for (Object key : cache.entries.keySet()) {
                                            Intrinsics.checkNotNullExpressionValue(key, "next(...)");
                                            String word = (String) key;
                                            if (word.length() > prefix.length() && t3.r_2.x(word, prefix, false)) {
                                                nextChars.add(word.charAt(prefix.length()));
                                            }
                                        }
                                    }

                                    // Each user-dictionary character is merged with a fixed weight
                                    // of 150, above the floor of 30 used for trie frequencies.
                                    for (Character character : (HashSet<Character>) nextChars) {
                                        SpellSuggester.mergeWeight(nextWeights, character, 150);
                                    }

                                    // An empty map is never cached; callers get null instead.
                                    if (!nextWeights.isEmpty()) {
                                        weights = nextWeights;
                                    }
                                }

                                service.wordFrequency = weights;
                            }

                            // Reached both after a fresh computation and when the raw text matched
                            // lastRawText, so it returns whatever the cache holds, possibly null.
                            weights = service.wordFrequency;
                        }
                    }
                }

                return weights;
            }
            // Both remaining modes behave the same: call e on the receiver and return Unit.
            case 1:
                ((c.C_2) this.i).e();
                return Unit.INSTANCE;
            default:
                ((c.C_2) this.i).e();
                return Unit.INSTANCE;
        }
    }
}
