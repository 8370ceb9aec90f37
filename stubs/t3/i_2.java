package t3;

import java.util.regex.Pattern;

/**
 * Stands in for kotlin.text.Regex under its R8 name t3.i_2 (h = the native Pattern; a = find,
 * c = matches, b = findAll). kotlin.text.Regex is final, so this holds one and hands every call on
 * to it; matches come back as t3.g_2, R8's name of the served MatchResult.
 */
public final class i_2 implements app.text.Regex {
    private final kotlin.text.Regex regex;
    public final Pattern h;

    public i_2(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
        this.h = regex.toPattern();
    }

    /** Regex over Pattern.compile(pattern, flags) */
    public i_2(String pattern, int flags) {
        this(new kotlin.text.Regex(Pattern.compile(pattern, flags)));
    }

    public i_2(kotlin.text.Regex regex) {
        this.regex = regex;
        this.h = regex.toPattern();
    }

    public kotlin.text.Regex toRegex() {
        return regex;
    }

    /** find(input) */
    public g_2 a(CharSequence input) {
        kotlin.text.MatchResult match = regex.find(input, 0);
        return match == null ? null : new g_2(match);
    }

    /** matches(input), under its served name */
    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    /** matches(input) */
    @Override
    public boolean c(CharSequence input) {
        return regex.matches(input);
    }

    /** findAll(input) */
    public static i3.i_2<g_2> b(i_2 regex, CharSequence input) {
        return new i3.i_2<g_2>(kotlin.sequences.SequencesKt.map(regex.regex.findAll(input, 0), g_2::new));
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
