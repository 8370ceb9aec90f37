package app.dict;

import app.theme.SwitchLambda;

import java.util.PriorityQueue;

// ── Compact trie data ───────────────────────────────────────────────────────
public class WordSource {
    public final String key;

    public volatile MotionStyle lazyCache;

    // Parallel arrays for each trie node
    public final int[] childStart;       // index of the node's first child
    public final byte[] childCount;      // number of children
    public final char[] labels;          // edge labels (parallel child arrays)
    public final int[] entryStart;       // index into entry arrays, or -1 if no words
    public final byte[] entryCount;      // number of words ending here
    public final byte[] frequencies;      // nodeFrequency per node

    /** Flattened word storage: wordBytes[offset..offset+len] is a word. wordOffsets[i] is the start of word i. */
    public final byte[] wordBytes;
    public final int[] wordOffsets;
    /** Per-word score (value 0-255). */
    public final byte[] scores;
    /** Per-word flags: bit 0 = isNotSearchable, bit 1 = isDeprecated. */
    public final byte[] flags;
    public final int[] extraA;
    public final int[] extraB;
    public final byte[] extraC;

    /** Lazily computed value built from this source. */
    public final X2.i_2 lazyIndex;

    public WordSource(String key,
                      char[] labels,
                      int[] childStart,
                      byte[] childCount,
                      byte[] frequencies,
                      int[] entryStart,
                      byte[] entryCount,
                      int[] wordIndices,
                      byte[] scores,
                      byte[] flags,
                      byte[] wordBytes,
                      int[] extraA,
                      int[] extraB,
                      byte[] extraC) {
        this.key = key;
        this.labels = labels;
        this.childStart = childStart;
        this.childCount = childCount;
        this.frequencies = frequencies;
        this.entryStart = entryStart;
        this.entryCount = entryCount;
        this.wordOffsets = wordIndices;
        this.scores = scores;
        this.flags = flags;
        this.wordBytes = wordBytes;
        this.extraA = extraA;
        this.extraB = extraB;
        this.extraC = extraC;
        lazyIndex = D2.n_2.I((k3.a_2) () -> indexOfWord("bramsparacento") >= 0); // TaskDispatcher kind 11
    }

    public final String getWord(int idx) {
        int end = (idx + 1 < wordOffsets.length) ? wordOffsets[idx + 1] : wordBytes.length;
        return new String(wordBytes, wordOffsets[idx], end - wordOffsets[idx], t3.a_2.a);
    }

    public final int getScore(int idx) {
        return scores[idx] & 0xFF;
    }

    public final boolean isSearchable(int idx) {
        return (flags[idx] & 1) == 0;
    }

    public final boolean isDeprecated(int idx) {
        return (flags[idx] & 2) != 0;
    }

    /**
     * Walk the trie following label characters. Returns node index or -1.
     * Only traverses real child edges (uses childCount-bounded search).
     * Apostrophe is a regular prefix character, not a pivot.
     */
    public final int findNode(String prefix) {
        int node = 0;
        int len = prefix.length();
        for (int i = 0; i < len; i++) {
            char c = prefix.charAt(i);

            // Binary search children sorted by label
            int cs = childStart[node];
            int cc = childCount[node] & 0xFF;
            if (cc == 0) return -1;

            int lo = cs, hi = cs + cc - 1, found = -1;
            while (lo <= hi) {
                int mid = (lo + hi) >>> 1;
                char lbl = labels[mid];
                if (lbl == c) {
                    found = mid;
                    break;
                } else if (lbl < c) {
                    lo = mid + 1;
                } else {
                    hi = mid - 1;
                }
            }
            if (found < 0) return -1;
            node = found;
        }
        return node;
    }

    /** forEachMatch under the name the user-words scan calls it by. */
    public void lookup(String word, k3.c_2 action) {
        forEachMatch(word, action);
    }

    /** Iterate all matching entries for the given word and call the action for each. */
    public final void forEachMatch(String word, k3.c_2 action) {
        l3.i_2.e(word, "word");
        String folded = TextMatcher.foldDiacritics(word);
        int nodeIdx = findNode(folded);
        if (nodeIdx < 0) return;
        int es = entryStart[nodeIdx];
        if (es < 0) return;
        int ec = entryCount[nodeIdx] & 0xFF;
        int k = es;
        while (k < es + ec) {
            if (getWord(k).equalsIgnoreCase(word)) action.invoke(k);
            k++;
        }
    }

    /** Returns the word index if the word exists in the dictionary, or -1. */
    public final int indexOfWord(String word) {
        l3.i_2.e(word, "word");
        String folded = TextMatcher.foldDiacritics(word);
        int nodeIdx = findNode(folded);
        if (nodeIdx < 0) return -1;
        int es = entryStart[nodeIdx];
        if (es < 0) return -1;
        int ec = entryCount[nodeIdx] & 0xFF;
        int k = es;
        while (k < es + ec) {
            if (getWord(k).equalsIgnoreCase(word)) return k;
            k++;
        }
        return -1;
    }

    /**
     * Find the best single match for an exact prefix.
     * Skips words longer than one character that contain no lowercase letter.
     * Returns the entry index with the highest score, or -1 for no match.
     */
    public final int findBestMatch(String prefix) {
        int node = findNode(prefix);
        if (node < 0) return -1;
        int es = entryStart[node];
        if (es < 0) return -1;
        int ec = entryCount[node] & 0xFF;
        int bestEntry = -1;
        for (int k = es; k < es + ec; k++) {
            if (!isSearchable(k) || isDeprecated(k)) continue;
            String word = getWord(k);
            if (word.length() > 1) {
                boolean hasLower = false;
                for (int ci = 0; ci < word.length(); ci++) {
                    if (Character.isLowerCase(word.charAt(ci))) {
                        hasLower = true;
                        break;
                    }
                }
                if (!hasLower) continue;
            }
            if (bestEntry < 0 || getScore(k) > getScore(bestEntry)) {
                bestEntry = k;
            }
        }
        return bestEntry;
    }

    /**
     * Fuzzy match of the prefix against the trie using a weighted edit distance
     * (adjacent keys cost 5, other substitutions 10). Subtrees whose best row
     * cost exceeds maxDistance are pruned; each match goes to the action.
     */
    public final void suggest(String prefix, int maxDistance, Handler2 action) {
        int pLen = prefix.length();
        if (pLen == 0 || pLen >= 40) return;

        char[] query = prefix.toCharArray();

        // All DP rows pre-allocated in one array
        int[][] rows = new int[41][];
        for (int i = 0; i < 41; i++) {
            rows[i] = new int[pLen + 1];
        }
        char[] pathBuffer = new char[41];

        // Init root row
        for (int j = 0; j <= pLen; j++) {
            rows[0][j] = j * 10;
        }

        fuzzyMatch(0, 0, query, rows, pathBuffer, maxDistance, action);
    }

    public final void fuzzyMatch(int nodeIdx, int depth,
                            char[] query,
                            int[][] rows,
                            char[] pathBuffer,
                            int maxDistance,
                            Handler2 action) {
        if (depth >= 40) return;
        int pLen = query.length;
        int cs = childStart[nodeIdx];
        int cc = childCount[nodeIdx] & 0xFF;

        int[] prev = rows[depth];
        int[] curr = rows[depth + 1];

        for (int ci = 0; ci < cc; ci++) {
            int childIdx = cs + ci;
            char childLabel = labels[childIdx];
            int insCost = (childLabel == '\'' || childLabel == '-') ? 3 : 8;

            curr[0] = prev[0] + insCost;
            int rowMin = curr[0];

            for (int j = 1; j <= pLen; j++) {
                char qc = query[j - 1];
                int subCost;
                if (qc == childLabel) {
                    subCost = 0;
                } else if (TextMatcher.similarLetters.pairs.containsKey(qc << 16 | childLabel)) {
                    subCost = 1;
                } else if (KeyboardAdjacency.areAdjacent(qc, childLabel)) {
                    subCost = 5;
                } else {
                    subCost = 10;
                }

                int cost = prev[j - 1] + subCost;  // substitute
                int insertion = prev[j] + insCost;    // insert
                if (insertion < cost) cost = insertion;

                int deletion = curr[j - 1] + ((j > 1 && qc == query[j - 2]) ? 7 : 10); // delete
                if (deletion < cost) cost = deletion;

                if (j > 1 && depth > 0 && qc == pathBuffer[depth - 1] && query[j - 2] == childLabel) {
                    int twc = rows[depth - 1][j - 2] + 7; // transpose
                    if (twc < cost) cost = twc;
                }

                curr[j] = cost;
                if (cost < rowMin) rowMin = cost;
            }

            if (rowMin <= maxDistance) {
                pathBuffer[depth] = childLabel;
                int distance = curr[pLen];

                // Check entries at this child node
                int childEs = entryStart[childIdx];
                if (childEs >= 0 && distance <= maxDistance) {
                    int childEc = entryCount[childIdx] & 0xFF;
                    int k = childEs;
                    while (k < childEs + childEc) {
                        action.handle(this, k, distance, -1);
                        k++;
                    }
                }

                // Best-first walk over descendants, highest node frequency first,
                // reporting up to 8 completions.
                if (distance <= 5 && depth + 1 >= pLen) {
                    java.util.PriorityQueue<Long> pq = new java.util.PriorityQueue<>();
                    int cChildStart = childStart[childIdx];
                    int cChildCount = childCount[childIdx] & 0xFF;
                    for (int k = 0; k < cChildCount; k++) {
                        int child = cChildStart + k;
                        enqueue(this, pq, child, depth + 2);
                    }

                    int found = 0;
                    int limit = 0; // safety
                    while (!pq.isEmpty() && found < 8 && limit < 400) {
                        Object item = pq.poll();
                        long e = ((Number) item).longValue();
                        limit++;
                        int subNode = (int) (e & 0xFFFFFFFFL);
                        int subDepth = (int) ((e >> 32) & 0xFF);

                        // Stop once only zero-frequency nodes remain
                        if ((frequencies[subNode] & 0xFF) == 0) {
                            break;
                        }
                        int subEs = entryStart[subNode];
                        if (subEs >= 0) {
                            int subEc = entryCount[subNode] & 0xFF;
                            int k = subEs;
                            while (k < subEs + subEc) {
                                if (isSearchable(k)) {
                                    action.handle(this, k, distance, subDepth - pLen);
                                    found++;
                                }
                                k++;
                            }
                        }
                        // push children for future iterations
                        int ssStart = childStart[subNode];
                        int ssCount = childCount[subNode] & 0xFF;
                        for (int m = 0; m < ssCount; m++) {
                            enqueue(this, pq, ssStart + m, subDepth + 1);
                        }
                    }
                }

                // Continue DFS through this child regardless
                fuzzyMatch(childIdx, depth + 1, query, rows, pathBuffer,
                        maxDistance, action);
            }
        }
    }

    /** Packs (inverse frequency, depth, node) so that frequent nodes come out first. */
    public static final void enqueue(WordSource source, java.util.PriorityQueue<Long> pq, int nodeIndex, int trieDepth) {
        long freqInv = 255 - (source.frequencies[nodeIndex] & 0xFF);
        long packedValue = nodeIndex | (freqInv << 40) | ((long) trieDepth << 32);
        pq.add(packedValue);
    }

    // ── Collection overrides ───────────────────────────────────────────────
    /**
     * Walk the trie collecting entries whose letters can be matched, in order,
     * to input points near the corresponding keys. A tight radius is tried
     * first, then the exploration radius; entries reached through exploration
     * are only reported at depth fingerRadius or deeper. Stops after 6000
     * matches or at depth 40.
     */
    public static final void collectNeighbors(l3.r_2 scoreBuffer, WordSource source,
            SwitchLambda charIndex, float radius, int len, float tightRadius, float exploreRadius,
            int fingerRadius, CandidateScorer onMatch, int[][] neighbors,
            float[] neighborDist, float[] row, float[] cachedLen,
            float[] topicScores, int node, int depth, int prevMatch, int prevCharIndex, boolean explored) {
        if (scoreBuffer.h >= 6000 || depth >= 40) {
            return;
        }

        int cs = source.childStart[node];
        int cc = source.childCount[node] & 0xFF;

        for (int label = 0; label < cc; label++) {
            char c = source.labels[cs + label];

            int matchIdx;
            int ci;
            boolean matchExplored;
            if (c == '\'' || c == '-') {
                // Apostrophe and hyphen consume no input
                matchIdx = prevMatch;
                ci = prevCharIndex;
                matchExplored = explored;
            } else {
                ci = ((Number) charIndex.invoke(c)).intValue();
                if (ci < 0) continue;
                if (depth == 0) {
                    if (!isWithinRadius(neighbors, neighborDist, row, cachedLen, topicScores, 0, ci, radius)) {
                        continue;
                    }
                    matchIdx = 0;
                    matchExplored = explored;
                } else {
                    // Try the tight radius first, fall back to the exploration radius
                    int m = prevMatch;
                    while (m < len && !isWithinRadius(neighbors, neighborDist, row, cachedLen, topicScores, m, ci, tightRadius)) m++;
                    if (m >= len) {
                        if (exploreRadius <= 0) continue;
                        int m2 = prevMatch;
                        while (m2 < len && !isWithinRadius(neighbors, neighborDist, row, cachedLen, topicScores, m2, ci, exploreRadius)) m2++;
                        if (m2 < len) {
                            m = m2;
                        } else {
                            continue;
                        }
                        matchExplored = true;
                    } else {
                        matchExplored = explored;
                    }
                    matchIdx = m;
                }
            }

            int es = source.entryStart[cs + label];
            if (es >= 0) {
                int lastRawDrop = ci;
                if ( lastRawDrop >= 0 && isWithinRadius(neighbors, neighborDist, row, cachedLen, topicScores, len - 1, lastRawDrop, radius)
                        && (!matchExplored || depth + 1 >= fingerRadius)) {
                    int ec = source.entryCount[cs + label] & 0xFF;
                    int j2 = es;
                    while (j2 < es + ec) {
                        if (source.isSearchable(j2) && !source.isDeprecated(j2)) {
                            onMatch.invoke(j2);
                            scoreBuffer.h++;
                        }
                        j2++;
                    }
                }
            }
            collectNeighbors(scoreBuffer, source, charIndex, radius, len, tightRadius, exploreRadius, fingerRadius, onMatch,
                    neighbors, neighborDist, row, cachedLen, topicScores, cs + label, depth + 1, matchIdx, ci, matchExplored);
        }
    }


    /**
     * True if input point droppedChar lies within the squared distance radius of
     * key ci or of one of its neighbouring keys.
     */
    public static final boolean isWithinRadius(int[][] neighbors, float[] neighborDist, float[] row,
                                        float[] cachedLen, float[] topicScores, int droppedChar, int ci, float radius) {
        float dRow = neighborDist[droppedChar] - row[ci];
        float dCol = cachedLen[droppedChar] - topicScores[ci];
        if (dCol * dCol + dRow * dRow <= radius) return true;
        if (neighbors != null && neighbors[ci] != null) {
            int[] near = neighbors[ci];
            for (int nb : near) {
                dRow = neighborDist[droppedChar] - row[nb];
                dCol = cachedLen[droppedChar] - topicScores[nb];
                if (dCol * dCol + dRow * dRow <= radius) return true;
            }
        }
        return false;
    }

}
