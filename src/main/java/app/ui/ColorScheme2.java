/*
 * The sign-in dialog's body under the name showSignInDialog gives it: it is TextButtonContent of the
 * same text, colours and variant.
 */
package app.ui;

public final class ColorScheme2 implements k3.f_2 {
    public final TextButtonContent content;

    public ColorScheme2(String text, BaseColors colors, int variant) {
        this.content = new TextButtonContent(text, colors, variant);
    }

    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return this.content.e(scope, composer, changed);
    }
}
