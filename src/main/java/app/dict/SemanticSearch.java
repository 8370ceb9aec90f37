/*
 * The emoji panel's search by meaning. It holds the search models (EmojiEmbedding, one per
 * language that has one) while the panel's search is open: SearchModelLoader fills models and
 * dictionaries (the languages they came from) in the background when the search opens, and the
 * panel empties both when it closes, each under this object's lock. A query is split into words at
 * SEPARATOR. emojiFilter keeps only results the device can show. Models are read through opener,
 * which gives the stream of an asset name or null when there is none.
 */
package app.dict;

import java.io.InputStream;
import java.util.List;

import app.keyboard2.EmojiPredicate;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class SemanticSearch {
    /** Splits a query into words: white space and punctuation. */
    public static final Regex SEPARATOR = new Regex("[\\s,.;:!?]+");

    /** Asset name of the search model of a language. */
    public static String assetName(String language) {
        return "emoji/search_" + language + ".txt";
    }

    public final Function1 opener;
    public final EmojiPredicate emojiFilter;
    public List models = EmptyList.INSTANCE;
    public List dictionaries = EmptyList.INSTANCE;

    public SemanticSearch(Function1 opener, EmojiPredicate emojiFilter) {
        this.opener = opener;
        this.emojiFilter = emojiFilter;
    }

    /** The model of language, or null when there is none or it can't be read. */
    public final EmojiEmbedding load(String language) {
        try {
            InputStream stream = (InputStream) opener.invoke(assetName(language));
            if (stream == null) {
                return null;
            }
            try {
                return EmojiEmbedding.read(stream);
            } finally {
                stream.close();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
