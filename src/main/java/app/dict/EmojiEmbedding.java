/*
 * One language's search model of the emoji panel: word vectors and emoji-group vectors in one
 * space of `dimension` components. A query's words (stop words only when nothing else is left)
 * add up their vectors, each scaled by the word's weight; an emoji group matches by the cosine
 * of that sum with the group's vector, whose components are stored as bytes scaled to 127, and
 * lists its emojis best first.
 *
 * Stored as a DataInputStream stream: int dimension; int word count, then per word its UTF text,
 * float weight and `dimension` signed bytes; int stop-word count, then UTF stop words; int group
 * count, then per group `dimension` signed bytes, an int emoji count and the UTF emojis.
 */
package app.dict;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EmojiEmbedding {
    public final int dimension;
    public final Set stopWords;
    /** Word to its row in wordWeights and wordVectors. */
    public final Map vocabulary;
    public final List[] emojiGroups;
    public final float[] wordWeights;
    /** Row i of `dimension` components is word i's vector. */
    public final byte[] wordVectors;
    /** Row g of `dimension` components is group g's vector, scaled to 127. */
    public final byte[] emojiVectors;

    public EmojiEmbedding(int dimension, Set stopWords, Map vocabulary, List[] emojiGroups, float[] wordWeights,
                          byte[] wordVectors, byte[] emojiVectors) {
        this.dimension = dimension;
        this.stopWords = stopWords;
        this.vocabulary = vocabulary;
        this.emojiGroups = emojiGroups;
        this.wordWeights = wordWeights;
        this.wordVectors = wordVectors;
        this.emojiVectors = emojiVectors;
    }

    public static EmojiEmbedding read(InputStream stream) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.BufferedInputStream(stream));
        int dimension = in.readInt();
        int words = in.readInt();
        if (dimension <= 0 || words < 0) {
            throw new IOException("bad search model");
        }
        HashMap vocabulary = new HashMap(words * 2);
        float[] weights = new float[words];
        byte[] wordVectors = new byte[words * dimension];
        for (int i = 0; i < words; i++) {
            vocabulary.put(in.readUTF(), Integer.valueOf(i));
            weights[i] = in.readFloat();
            in.readFully(wordVectors, i * dimension, dimension);
        }
        int stops = in.readInt();
        HashSet stopWords = new HashSet();
        for (int i = 0; i < stops; i++) {
            stopWords.add(in.readUTF());
        }
        int groups = in.readInt();
        if (groups < 0) {
            throw new IOException("bad search model");
        }
        List[] emojiGroups = new List[groups];
        byte[] emojiVectors = new byte[groups * dimension];
        for (int g = 0; g < groups; g++) {
            in.readFully(emojiVectors, g * dimension, dimension);
            int count = in.readInt();
            ArrayList emojis = new ArrayList(Math.max(count, 0));
            for (int i = 0; i < count; i++) {
                emojis.add(in.readUTF());
            }
            emojiGroups[g] = emojis;
        }
        return new EmojiEmbedding(dimension, stopWords, vocabulary, emojiGroups, weights, wordVectors, emojiVectors);
    }
}
