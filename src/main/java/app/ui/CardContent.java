/*
 * The pass screen's footer card body under the name drawPassScreen gives it: it is ScreenContent3 of
 * the same colours and variant (variant 4: the three benefit rows).
 */
package app.ui;

public final class CardContent implements k3.e_2 {
    public final ScreenContent3 content;

    public CardContent(BaseColors colors, int variant) {
        this.content = new ScreenContent3(colors, variant);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return this.content.invoke(composer, changed);
    }
}
