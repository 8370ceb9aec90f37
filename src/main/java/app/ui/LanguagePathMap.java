/*
 * Static map from the language codes pt, en and es to path prefixes.
 */
package app.ui;

public abstract class LanguagePathMap {
    public static final Object prefixes = Y2.B_2.g0(new X2.f_2("pt", ""), new X2.f_2("en", "en/"), new X2.f_2("es", "es/"));
}
