/*
 * Three fixed instances with no fields of their own, told apart only by reference identity.
 */
package app.ui;

public final class StyleVariant extends LanguageState {
    public static final StyleVariant SMALL = new StyleVariant();
    public static final StyleVariant MEDIUM = new StyleVariant();
    public static final StyleVariant LARGE = new StyleVariant();
    /**
     * Two of them under the names SplitSessionHandler gives them: a session that waits (queued,
     * installing or asking for confirmation) shows as a requested language (MEDIUM), and a
     * cancelled one as not installed (LARGE).
     */
    public static final StyleVariant IDLE = MEDIUM;
    public static final StyleVariant CANCELED = LARGE;
}
