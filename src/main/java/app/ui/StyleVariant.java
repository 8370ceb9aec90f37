/*
 * Three fixed instances with no fields of their own, told apart only by reference identity.
 */
package app.ui;

public final class StyleVariant extends ComposeBase {
    public static final StyleVariant SMALL = new StyleVariant();
    public static final StyleVariant MEDIUM = new StyleVariant();
    public static final StyleVariant LARGE = new StyleVariant();
}
