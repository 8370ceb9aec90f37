/*
 * One loaded word dictionary of a language, as the suggestion engine, the gesture walk and the
 * next-character highlight read it: the compact trie of WordSource (nodes keyed by the folded,
 * lower-case spelling; each node's children in one sorted run; the words ending at a node in one
 * run of the word arrays) plus the language it belongs to and the per-word follower table
 * (extraA/extraB/extraC: the ids and weights of the words that follow word i lie between
 * extraA[i] and extraA[i + 1]).
 *
 * read() builds one from the plain text form of a .dict file: UTF-8, one word a line, optionally
 * followed by a tab and a score from 1 to 255 (128 when absent), by a tab and flags (bit 0 not
 * offered as a suggestion, bit 1 deprecated) and by a tab and the words that follow it, each as
 * word:weight (weight 1 to 255), separated by spaces; blank lines and lines starting with '#' are
 * skipped.
 */
package app.dict;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class DictionaryTrie extends WordSource {
    /** Score given to a word whose line carries none. */
    public static final int DEFAULT_SCORE = 128;

    /** Language code of the dictionary: its key up to the first '_' or '-', lower-cased. */
    public final String language;

    public DictionaryTrie(String key, char[] labels, int[] childStart, byte[] childCount, byte[] frequencies,
                          int[] entryStart, byte[] entryCount, int[] wordIndices, byte[] scores, byte[] flags,
                          byte[] wordBytes, int[] extraA, int[] extraB, byte[] extraC) {
        super(key, labels, childStart, childCount, frequencies, entryStart, entryCount, wordIndices, scores, flags,
                wordBytes, extraA, extraB, extraC);
        int cut = key.length();
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            if (c == '_' || c == '-') {
                cut = i;
                break;
            }
        }
        this.language = key.substring(0, cut).toLowerCase(Locale.ROOT);
    }

    /** Node reached by an already normalized prefix, or -1. */
    public final int findPrefix(String prefix) {
        return findNode(prefix);
    }

    /** Calls action with the id of every entry spelled like word, case aside. */
    public final void lookup(String word, k3.c_2 action) {
        forEachMatch(word, action);
    }

    /** Number of words. */
    public final int size() {
        return scores.length;
    }

    /** The gesture walk over the trie (WordSource.collectNeighbors) from the given start state. */
    public static void traverse(l3.r_2 matchCount, DictionaryTrie trie, app.theme.SwitchLambda charIndex,
                                float endRadius, int pointCount, float tightRadius, float looseRadius,
                                int minDepth, CandidateScorer onMatch, int[][] neighbors, float[] xs,
                                float[] keyXs, float[] ys, float[] keyYs, int node, int depth, int prevMatch,
                                int prevCharIndex, boolean explored) {
        collectNeighbors(matchCount, trie, charIndex, endRadius, pointCount, tightRadius, looseRadius, minDepth,
                onMatch, neighbors, xs, keyXs, ys, keyYs, node, depth, prevMatch, prevCharIndex, explored);
    }

    /** Reads the plain text form (see the top of this file) into a dictionary under key. */
    public static DictionaryTrie read(String key, InputStream in) throws IOException {
        Builder builder = new Builder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\t");
            int score = DEFAULT_SCORE;
            int flags = 0;
            try {
                if (parts.length > 1) {
                    score = Integer.parseInt(parts[1].trim());
                }
                if (parts.length > 2) {
                    flags = Integer.parseInt(parts[2].trim());
                }
            } catch (NumberFormatException e) {
                continue;
            }
            builder.add(parts[0].trim(), score, flags);
            if (parts.length > 3) {
                builder.followers(parts[0].trim(), parts[3].trim());
            }
        }
        return builder.build(key);
    }

    /** Collects words and lays them out as a DictionaryTrie. */
    public static final class Builder {
        private static final class Node {
            final TreeMap<Character, Node> children = new TreeMap<>();
            final ArrayList<int[]> words = new ArrayList<>(); // {word number, score, flags}
            int id;
            int best;
        }

        private final Node root = new Node();
        private final ArrayList<String> spellings = new ArrayList<>();
        private final java.util.HashSet<String> seen = new java.util.HashSet<>();
        private final java.util.LinkedHashMap<String, String> followerLines = new java.util.LinkedHashMap<>();

        /** Keeps the followers of word ("next:weight next:weight") for build. */
        public Builder followers(String word, String line) {
            followerLines.put(word, line);
            return this;
        }

        /** Adds a word; words longer than 40 chars, repeats and empty folds are left out. */
        public Builder add(String word, int score, int flags) {
            if (word.isEmpty() || word.length() > 40 || !seen.add(word)) {
                return this;
            }
            String folded = TextMatcher.foldDiacritics(word);
            if (folded.isEmpty() || folded.length() > 40) {
                return this;
            }
            Node node = root;
            for (int i = 0; i < folded.length(); i++) {
                node = node.children.computeIfAbsent(folded.charAt(i), c -> new Node());
            }
            // Scores stay within 1..255: a zero node frequency ends the completion walk.
            int clamped = Math.max(1, Math.min(255, score));
            node.words.add(new int[]{spellings.size(), clamped, flags & 3});
            spellings.add(word);
            return this;
        }

        public DictionaryTrie build(String key) {
            // Breadth-first numbering gives every node's children one contiguous, sorted run.
            ArrayList<Node> order = new ArrayList<>();
            order.add(root);
            for (int i = 0; i < order.size(); i++) {
                Node node = order.get(i);
                node.id = i;
                order.addAll(node.children.values());
            }
            int n = order.size();
            // Highest word score below each node, children before parents.
            for (int i = n - 1; i >= 0; i--) {
                Node node = order.get(i);
                int best = 0;
                for (int[] w : node.words) {
                    best = Math.max(best, w[1]);
                }
                for (Node child : node.children.values()) {
                    best = Math.max(best, child.best);
                }
                node.best = best;
            }
            char[] labels = new char[n];
            int[] childStart = new int[n];
            byte[] childCount = new byte[n];
            byte[] frequencies = new byte[n];
            int[] entryStart = new int[n];
            byte[] entryCount = new byte[n];
            int wordCount = spellings.size();
            int[] wordOffsets = new int[wordCount];
            byte[] scores = new byte[wordCount];
            byte[] flags = new byte[wordCount];
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            int next = 0;
            java.util.HashMap<String, Integer> indexOf = new java.util.HashMap<>();
            String[] byIndex = new String[wordCount];
            for (Node node : order) {
                int id = node.id;
                frequencies[id] = (byte) node.best;
                childCount[id] = (byte) Math.min(node.children.size(), 255);
                childStart[id] = node.children.isEmpty() ? 0 : node.children.firstEntry().getValue().id;
                for (Map.Entry<Character, Node> e : node.children.entrySet()) {
                    labels[e.getValue().id] = e.getKey();
                }
                if (node.words.isEmpty()) {
                    entryStart[id] = -1;
                    continue;
                }
                // Words of one node, best score first.
                node.words.sort((a, b) -> Integer.compare(b[1], a[1]));
                int count = Math.min(node.words.size(), 255);
                entryStart[id] = next;
                entryCount[id] = (byte) count;
                for (int k = 0; k < count; k++) {
                    int[] w = node.words.get(k);
                    byte[] utf8 = spellings.get(w[0]).getBytes(StandardCharsets.UTF_8);
                    indexOf.put(spellings.get(w[0]), next);
                    byIndex[next] = spellings.get(w[0]);
                    wordOffsets[next] = bytes.size();
                    bytes.write(utf8, 0, utf8.length);
                    scores[next] = (byte) w[1];
                    flags[next] = (byte) w[2];
                    next++;
                }
            }
            if (next < wordCount) {
                wordOffsets = java.util.Arrays.copyOf(wordOffsets, next);
                scores = java.util.Arrays.copyOf(scores, next);
                flags = java.util.Arrays.copyOf(flags, next);
            }
            // The follower table: word i's followers lie between extraA[i] and extraA[i + 1].
            int[] extraA = new int[next + 1];
            ArrayList<int[]> pairs = new ArrayList<>();
            for (int i = 0; i < next; i++) {
                extraA[i] = pairs.size();
                String line = followerLines.get(byIndex[i]);
                for (String item : line == null ? new String[0] : line.split(" +")) {
                    int colon = item.lastIndexOf(':');
                    Integer follower = colon > 0 ? indexOf.get(item.substring(0, colon)) : null;
                    if (follower != null) {
                        pairs.add(new int[]{follower, Math.max(1, Math.min(255, Integer.parseInt(item.substring(colon + 1))))});
                    }
                }
            }
            extraA[next] = pairs.size();
            int[] extraB = new int[pairs.size()];
            byte[] extraC = new byte[pairs.size()];
            for (int i = 0; i < extraB.length; i++) {
                extraB[i] = pairs.get(i)[0];
                extraC[i] = (byte) pairs.get(i)[1];
            }
            return new DictionaryTrie(key, labels, childStart, childCount, frequencies, entryStart, entryCount,
                    wordOffsets, scores, flags, bytes.toByteArray(), extraA, extraB, extraC);
        }
    }
}
