/*
 * Decodes a little-endian binary index into a DictionaryData. The index has a fixed header, a
 * float table, byte tables sized by the header counts, and three length-prefixed text blocks.
 * Those blocks become a word-to-position map, per-row word lists and a word set. The instance
 * fields hold two ServiceFunction sources and two state slots that start out equal; parseIndex is
 * static and uses none of them.
 */
package app.dict;

import app.keyboard2.ServiceFunction;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class DictionaryParser {
    public static final Set ignoredWords = Y2.G_2.W(new String[]{"", "", "", "", "", "", ""});
    public static final t3.i_2 emptyToken = new t3.i_2("");

    public volatile Object cachedIndex;
    public final ServiceFunction forwardSource;
    public final ServiceFunction reverseSource;
    public Object pending;

    public DictionaryParser(ServiceFunction forwardSource, ServiceFunction reverseSource) {
        this.forwardSource = forwardSource;
        this.reverseSource = reverseSource;
        // pending and cachedIndex start as the same Y2.u_2.h value.
        this.pending = this.cachedIndex = Y2.u_2.h;
    }

    /**
     * After the 4-byte tag and version int 1 come k, n and the row count. Then follow n floats,
     * n*k bytes, an int-prefixed word block, rowCount*k bytes, and int-prefixed row and set
     * blocks. With k=2, n=3 and 4 rows, the floats span bytes 16-27 and the n*k table spans bytes
     * 28-33. Input that is too short raises BufferUnderflowException.
     */
    public static DictionaryData parseIndex(byte[] data) {
        ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        if (!new String(data, 0, 4, t3.a_2.b).equals("")) {
            throw new IllegalArgumentException("sentido inválido");
        }
        ((Buffer) buf).position(4);
        if (buf.getInt() != 1) {
            throw new IllegalArgumentException("versão de sentido não suportada");
        }
        int k = buf.getInt();
        int n = buf.getInt();
        int emojiCount = buf.getInt();
        float[] nodes = new float[n];
        // The float view copies from the current position without moving buf, so the position is
        // advanced by n*4 by hand.
        buf.asFloatBuffer().get(nodes);
        ((Buffer) buf).position(buf.position() + nodes.length * 4);
        byte[] assignments = new byte[n * k];
        buf.get(assignments);
        byte[] wordBytes = new byte[buf.getInt()];
        buf.get(wordBytes);
        byte[] centerBytes = new byte[emojiCount * k];
        buf.get(centerBytes);
        byte[] keyboardBytes = new byte[buf.getInt()];
        buf.get(keyboardBytes);
        byte[] renderBytes = new byte[buf.getInt()];
        buf.get(renderBytes);
        HashMap<String, Integer> wordIndex = new HashMap<>(n * 2);
        int wi = 0;
        for (Object w : t3.k_2.f0(new String(wordBytes, t3.a_2.a), new char[]{})) {
            int idx = wi++;
            if (idx < 0) {
                D2.n_2.W();
                throw null;
            }
            // putIfAbsent keeps the first position of a repeated word.
            wordIndex.putIfAbsent((String) w, idx);
        }
        Iterable keyboardRows = t3.k_2.f0(new String(keyboardBytes, t3.a_2.a), new char[]{});
        ArrayList keyboardWords = new ArrayList<>(Y2.n_2.b0(keyboardRows, 10));
        for (Object row : keyboardRows) {
            ArrayList words = new ArrayList<>();
            for (Object w : t3.k_2.f0((String) row, new char[]{})) {
                if (((String) w).length() > 0) {
                    words.add(w);
                }
            }
            keyboardWords.add(words);
        }
        // The row count must equal the header count, which also sized the byte table read after
        // the word block.
        if (keyboardWords.size() != emojiCount) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        List renderList = t3.k_2.f0(new String(renderBytes, t3.a_2.a), new char[]{});
        HashSet renderSet = new HashSet<>(Y2.C_2.I(Y2.n_2.b0(renderList, 12)));
        Y2.m_2.O0(renderList, renderSet);
        return new DictionaryData(k, wordIndex, nodes, assignments, centerBytes, (List[]) keyboardWords.toArray(new List[0]), renderSet);
    }

}
