package app.wallet;

import l3.i_2;

/**
 * Pairs a non-null text with an int count; equality and hashing use both.
 */
public final class WordCount {
    public final String text;
    public final int count;

    public WordCount(String text, int count) {
        i_2.e(text, "text");
        this.text = text;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordCount word)) {
            return false;
        }
        if (!i_2.a(this.text, word.text)) {
            return false;
        }
        if (this.count != word.count) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals text.hashCode() * 31 + count; for example ("a", 2) gives 97 * 31 + 2 = 3009.
        return Integer.hashCode(this.count) + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "Word(text=" + this.text + ", count=" + this.count + ")";
    }
}
