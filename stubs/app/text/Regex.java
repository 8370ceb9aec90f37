package app.text;

/**
 * Stands in for kotlin.text.Regex under the invented name app.text.Regex: the code holds a t3.i_2
 * (R8's name of Regex) under this name, so t3.i_2 implements it.
 */
public interface Regex {
    /** matches(input) */
    boolean c(CharSequence input);
}
