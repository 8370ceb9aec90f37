package text;

/**
 * Stands in for kotlin.text.Regex under the invented name text.Regex: kotlin.text.Regex is final, so
 * this holds one and hands every call on to it.
 */
public final class Regex {
    private final kotlin.text.Regex regex;

    public Regex(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    public kotlin.text.Regex toRegex() {
        return regex;
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    /** matches(input) under its R8 name. */
    public boolean c(CharSequence input) {
        return regex.matches(input);
    }

    public boolean containsMatchIn(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    public String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
