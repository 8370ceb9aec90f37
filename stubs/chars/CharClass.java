package chars;

/** Stands in for kotlin.text.CharsKt under the invented name chars.CharClass: each member hands on to it. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CharClass {
    private CharClass() {
    }

    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    /**
     * CharsKt.isWhitespace under the name the word sync's filter (app.wallet.DictionaryDelta) gives
     * it: a word with whitespace in it is not sent, as UserDictionary.learnWord never learns one.
     */
    public static boolean isForbiddenChar(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
