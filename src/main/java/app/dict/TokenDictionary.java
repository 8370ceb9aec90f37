/*
 * Reads a packed binary dictionary of readings and a connection-cost matrix directly from two
 * ByteBuffers, and uses them to turn a kana reading into ranked conversion strings. findEntries
 * binary-searches the sorted key records for an exact reading and decodes its tokens. lookupCost
 * builds a lattice of every dictionary word that covers part of the reading and picks the cheapest
 * path, using connection costs from getCost. predict combines that best path with paths that start
 * with each dictionary prefix. Both buffers are read only with absolute gets, so their positions
 * never move.
 */
package app.dict;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class TokenDictionary {


    /**
     * Connection matrix: an unsigned short dimension at byte 10, then signed 16-bit costs from
     * byte 12 in row-major order by right id.
     */
    public final ByteBuffer valueTable;

    /**
     * Index layout: a 20-byte header with the key-record count at byte 8 and the token-record
     * count at byte 12, then 12-byte key records, then 12-byte token records, then the raw key and
     * surface bytes.
     */
    public final ByteBuffer keyIndex;

    public final int headerSize;

    public final int tokenOffset;

    public final int dataOffset;

    public final int charCount;

    public final int tokenCount;

    /**
     * Longest substring, in chars, that lookupCost and predict try as a single dictionary key.
     */
    public final int maxKeyLength;

    public TokenDictionary(ByteBuffer keyIndex, ByteBuffer valueTable, int maxKeyLength) {

        this.keyIndex = keyIndex;

        this.valueTable = valueTable;

        this.maxKeyLength = maxKeyLength;
        this.tokenCount = keyIndex.getInt(8);
        int dataSize = keyIndex.getInt(12);
        this.headerSize = 20;
        // Token records start after tokenCount key records of 12 bytes each; for example, 1000
        // keys put them at 20 + 12000 = 12020.
        this.tokenOffset = 20 + this.tokenCount * 12;
        this.dataOffset = tokenOffset + dataSize * 12;
        this.charCount = valueTable.getShort(10) & 0xFFFF;
    }

    // Connection cost between a right context id and the following left context id.
    public final int getCost(int rightId, int leftId) {
        // With charCount 100, rightId 2 and leftId 3 the cost is read at 12 + 203 * 2 = 418;
        // callers must pass ids below charCount to stay inside the matrix row.
        int offset = 12 + (rightId * charCount + leftId) * 2;
        return valueTable.getShort(offset);
    }

    /**
     * Returns up to context tokens for an exact key match only, never for keys that merely start
     * with prefix; a missing key returns the shared Y2.u_2.h value.
     */
    public final List findEntries(int context, String prefix) {
        byte[] keyBytes = prefix.getBytes(t3.a_2.a);

        l3.i_2.d(keyBytes, "getBytes(...)");

        int low = 0;
        int high = tokenCount;
        while (low < high) {
            // Lower-bound search: after the loop, low is the first key record not less than the
            // target, so an equal key is found even when its neighbours share a prefix.
            int mid = (low + high) >>> 1;

            int cmp = compareKeyAt(keyBytes, mid);
            if (cmp < 0) low = mid + 1;
            else high = mid;
        }

        if (low < tokenCount && compareKeyAt(keyBytes, low) == 0) {

            // Key record fields: text offset (int at 0), text length (unsigned short at 4), first
            // token index (int at 6) and token count (unsigned short at 10).
            int recordOffset = headerSize + low * 12;
            int firstToken = keyIndex.getInt(recordOffset + 6);
            int numTokens = keyIndex.getShort(recordOffset + 10) & 0xFFFF;
            int take = Math.min(numTokens, context);

            q3.e_2 range = i2.b_2.L(firstToken, firstToken + take);

            ArrayList entries = new ArrayList(Y2.n_2.b0(range, 10));
            q3.f_2 tokens = range.iterator();
            while (tokens.j) {
                int first = tokens.a();
                // Token record fields: surface offset (int at 0), length (unsigned short at 4),
                // left and right ids (unsigned shorts at 6 and 8) and a signed cost at 10.
                int second = tokenOffset + first * 12;
                int offset = keyIndex.getInt(second);
                int length = keyIndex.getShort(second + 4) & 0xFFFF;

                byte[] word = new byte[length];
                for (int i = 0; i < length; i++) word[i] = keyIndex.get(dataOffset + offset + i);

                String text = new String(word, t3.a_2.a);

                int leftId = keyIndex.getShort(second + 6) & 0xFFFF;
                int rightId = keyIndex.getShort(second + 8) & 0xFFFF;
                int cost = keyIndex.getShort(second + 10);

                entries.add(new PageStore(leftId, rightId, cost, text));
            }
            return entries;
        }

        return Y2.u_2.h;
    }

    /**
     * Compares the stored key with target as unsigned bytes; when one is a prefix of the other the
     * shorter sorts first, so "ab" is below "abc". Key records must be sorted in this order for
     * the binary search to work.
     */
    public final int compareKeyAt(byte[] target, int index) {

        int entryOffset = headerSize + index * 12;
        int textOffset = keyIndex.getInt(entryOffset) + dataOffset;
        int textLength = keyIndex.getShort(entryOffset + 4) & 0xFFFF;

        int min = Math.min(textLength, target.length);
        for (int i = 0; i < min; i++) {
            int a = keyIndex.get(textOffset + i) & 0xFF;
            int b = target[i] & 0xFF;
            if (a != b) return a - b;
        }
        return textLength - target.length;
    }

    // Cheapest segmentation of the reading; returns the total cost and the chosen surfaces.
    public final X2.f_2 lookupCost(int prevLeft, String kana) {

        // An empty reading costs only the transition from prevLeft into id 0 and chooses no words.
        if (kana.length() == 0) {
            Integer cost = getCost(prevLeft, 0);
            java.util.List result = Y2.u_2.h;
            return new X2.f_2(cost, result);
        }

        List[] startIdx = new List[kana.length()];

        for (int start = 0; start < startIdx.length; start++) {

            List nodes = new ArrayList();

            int maxEnd = Math.min(kana.length(), start + maxKeyLength);
            int end = start + 1;
            // Every substring of up to maxKeyLength chars from this start is looked up, keeping at
            // most 24 tokens per key.
            for (int stop = end; stop <= maxEnd; stop++) {

                String substring1 = kana.substring(start, stop);
                l3.i_2.d(substring1, "substring(...)");
                for (PageStore found : (List<PageStore>) findEntries(24, substring1)) {
                    nodes.add(new LatticeNode(found, stop - start));
                }
            }

            // Single-character fallback keeps every position reachable.
            String substring = kana.substring(start, end);
            l3.i_2.d(substring, "substring(...)");
            // The fallback node guarantees a path across every position, so the final ending slot
            // always holds at least one node.
            PageStore dummy = new PageStore(0, 0, 12000, substring);
            nodes.add(new LatticeNode(dummy, 1));
            startIdx[start] = nodes;
        }

        // ending[p] collects nodes that end just before position p; slot 0 stays empty, because
        // every node covers at least one char.
        ArrayList[] ending = new ArrayList[kana.length() + 1];
        for (int i = 0; i < ending.length; i++) ending[i] = new ArrayList();

        int pos = 0;
        for (int length = kana.length(); pos < length; pos++) {

            // Nodes at position 0 start the reading and are charged the transition from prevLeft;
            // at any other position nothing is placed unless some node ends there.
            List list = pos == 0 ? null : ending[pos];
            if (list != null && list.isEmpty()) list = null;
            if (pos != 0 && list == null) continue;
            for (LatticeNode node : (Iterable<LatticeNode>) startIdx[pos]) {

                int endPos = node.length + pos;

                PageStore entry = node.entry;

                if (list == null) {
                    node.cost = getCost(prevLeft, entry.leftId) + entry.cost;
                } else {
                    LatticeNode bestPrev = null;
                    int bestTotal = Integer.MAX_VALUE;

                    Iterator iterator2 = list.iterator();

                    for (; iterator2.hasNext(); ) {
                        LatticeNode prev = (LatticeNode) iterator2.next();
                        // Viterbi step: each node keeps only the cheapest predecessor ending where
                        // it starts. Positions are processed left to right, so every predecessor's
                        // cost is final before it is read.
                        int cost = prev.cost + getCost(prev.entry.rightId, entry.leftId);
                        if (cost < bestTotal) {
                            bestTotal = cost;
                            bestPrev = prev;
                        }
                    }
                    node.cost = bestTotal + entry.cost;
                    node.previous = bestPrev;
                }
                ending[endPos].add(node);
            }
        }

        Iterator iterator1 = ending[kana.length()].iterator();
        l3.i_2.d(iterator1, "iterator(...)");

        LatticeNode bestEnd = null;
        int bestCost = Integer.MAX_VALUE;

        for (; iterator1.hasNext(); ) {
            Object next = iterator1.next();
            l3.i_2.d(next, "next(...)");
            LatticeNode node = (LatticeNode) next;
            // The end of the reading is charged the transition into id 0, mirroring how the start
            // is charged from prevLeft.
            int cost = node.cost + getCost(node.entry.rightId, 0);
            if (cost < bestCost) {
                bestCost = cost;
                bestEnd = node;
            }
        }
        // Following previous links yields words from last to first, so the list goes through
        // Y2.m_2.E0 before it is returned.
        ArrayList words = new ArrayList();
        while (bestEnd != null) {
            words.add(bestEnd.entry.word);
            bestEnd = bestEnd.previous;
        }
        List reversed = Y2.m_2.E0(words);

        return new X2.f_2(bestCost, reversed);
    }

    /**
     * Candidates come from the whole-reading best path and from each dictionary entry for a prefix
     * of length 1 to min(length, maxKeyLength), followed by the best path over the rest. All are
     * ordered with ScoreComparator(3), repeats are dropped keeping the first, and the result is
     * passed with limit to Y2.m_2.K0.
     */
    public final List predict(int limit, String kana) {
        l3.i_2.e(kana, "kana");
        if (kana.length() == 0) return Y2.u_2.h;
        ArrayList result = new ArrayList();

        X2.f_2 best = lookupCost(0, kana);

        int cost = ((Number) best.h).intValue();
        List lattice = (List) best.i;

        String joined = Y2.m_2.u0((Iterable) lattice, "", null, null, null, 62);

        result.add(new X2.f_2(cost, joined));
        int maxStr = Math.min(kana.length(), maxKeyLength);
        if (1 <= maxStr) {
            int k = 1;
            while (true) {
                String substring = kana.substring(0, k);

                // Only the full-reading prefix can fetch more than 4 tokens, and only when limit
                // exceeds 12; for example, kana "abc" with limit 20 asks 4 tokens for "a" and "ab"
                // and 20 for "abc".
                List entries = findEntries(k == kana.length() && limit > 12 ? limit : 4, substring);
                if (!entries.isEmpty()) {
                    Iterator entryIterator = entries.iterator();

                    for (; entryIterator.hasNext(); ) {
                        PageStore range = (PageStore) entryIterator.next();

                        String substring1 = kana.substring(k);

                        // The rest is segmented starting from this entry's right id; when k covers
                        // the whole reading the rest is empty and only the end transition is
                        // added.
                        X2.f_2 second = lookupCost(range.rightId, substring1);
                        // Same formula as a lattice start: the transition from id 0, plus the word
                        // cost, plus the remainder's total.
                        int total = getCost(0, range.leftId) + range.cost + ((Number) second.h).intValue();

                        String rest = Y2.m_2.u0((Iterable) second.i, "", null, null, null, 62);
                        String word = range.word + rest;
                        result.add(new X2.f_2(total, word));
                    }
                }

                if (k == maxStr) break;
                k++;
            }
        }

        // Insertion order is kept, so each string keeps the position of its first, best-sorted
        // occurrence.
        LinkedHashSet unique = new LinkedHashSet();

        Iterable sorted = Y2.m_2.H0(new ScoreComparator(3), result);

        for (Object element : sorted) {

            X2.f_2 pair = (X2.f_2) element;
            unique.add(pair.i);
        }
        // For all-hiragana readings, the reading itself and its katakana form are appended after
        // the dictionary results unless they are already present.
        if (RomajiToKana.isHiragana(kana)) {
            unique.add(kana);
            // Katakana form of the reading.
            StringBuilder buf = new StringBuilder();
            int index = 0;
            for (int length = kana.length(); index < length; index++) {
                char c = kana.charAt(index);
                // 12353 to 12438 is the Unicode hiragana letter range U+3041 to U+3096; adding 96
                // moves each into the matching katakana code point, while other chars, such as the
                // long-vowel mark, pass through unchanged.
                if (12353 <= c && c < 12439) c += 96;
                buf.append(c);
            }
            unique.add(buf.toString());
        }
        return Y2.m_2.K0(unique, limit);
    }
}
