/*
 * One language's search model of the emoji panel: word vectors and emoji-group vectors in one
 * space of `dimension` components. A query's words (stop words only when nothing else is left)
 * add up their vectors, each scaled by the word's weight; an emoji group matches by the cosine
 * of that sum with the group's vector, whose components are stored as bytes scaled to 127, and
 * lists its emojis best first.
 *
 * Stored as UTF-8 text (asset emoji/search_<language>.txt), one tab-separated record a line, "#"
 * lines skipped: "dimension\tN" first; "word\t<word>\t<weight>\t<N numbers>"; "stop\t<words>";
 * "group\t<N numbers>\t<emojis>" (words and emojis separated by spaces, numbers -127..127).
 */
package app.dict;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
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
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
        int dimension = 0;
        HashMap vocabulary = new HashMap();
        HashSet stopWords = new HashSet();
        ArrayList<Float> weights = new ArrayList<>();
        ArrayList<byte[]> wordRows = new ArrayList<>();
        ArrayList<byte[]> groupRows = new ArrayList<>();
        ArrayList<List> groups = new ArrayList<>();
        String line;
        while ((line = reader.readLine()) != null) {
            String[] parts = line.split("\t");
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            } else if (parts[0].equals("dimension") && parts.length == 2) {
                dimension = Integer.parseInt(parts[1].trim());
            } else if (parts[0].equals("stop") && parts.length == 2) {
                stopWords.addAll(Arrays.asList(parts[1].trim().split(" +")));
            } else if (parts[0].equals("word") && parts.length == 4) {
                vocabulary.put(parts[1], Integer.valueOf(weights.size()));
                weights.add(Float.valueOf(Float.parseFloat(parts[2])));
                wordRows.add(row(parts[3], dimension));
            } else if (parts[0].equals("group") && parts.length == 3) {
                groupRows.add(row(parts[1], dimension));
                groups.add(new ArrayList(Arrays.asList(parts[2].trim().split(" +"))));
            } else {
                throw new IOException("bad search model line: " + line);
            }
        }
        float[] wordWeights = new float[weights.size()];
        byte[] wordVectors = new byte[weights.size() * dimension];
        for (int i = 0; i < wordWeights.length; i++) {
            wordWeights[i] = weights.get(i);
            System.arraycopy(wordRows.get(i), 0, wordVectors, i * dimension, dimension);
        }
        byte[] emojiVectors = new byte[groups.size() * dimension];
        for (int g = 0; g < groups.size(); g++) {
            System.arraycopy(groupRows.get(g), 0, emojiVectors, g * dimension, dimension);
        }
        return new EmojiEmbedding(dimension, stopWords, vocabulary, groups.toArray(new List[0]), wordWeights,
                wordVectors, emojiVectors);
    }

    /** One vector: `dimension` whole numbers from -127 to 127, separated by spaces. */
    private static byte[] row(String text, int dimension) throws IOException {
        String[] numbers = text.trim().split(" +");
        if (dimension <= 0 || numbers.length != dimension) {
            throw new IOException("bad search model vector: " + text);
        }
        byte[] row = new byte[dimension];
        for (int i = 0; i < dimension; i++) {
            row[i] = (byte) Integer.parseInt(numbers[i]);
        }
        return row;
    }
}
