/*
 * Replays RecapScreens.titleText with the stored text, scale, variant, style, modifier and
 * defaultsMask, plus flags from L.p_2.U(1). The constructor's sixth int is dropped, and the flag
 * argument is only touched by getClass, so a null one throws.
 */
package app.ui;

public final class ToggleContent implements k3.e_2 {
    public final String text;
    public final float scale;
    public final int variant;
    public final TextScale style;
    public final X.l_2 modifier;
    public final int defaultsMask;

    public ToggleContent(String text, float scale, int variant, TextScale style, X.l_2 modifier, int ignored, int defaultsMask) {
        this.text = text;
        this.scale = scale;
        this.variant = variant;
        this.style = style;
        this.modifier = modifier;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        L.o_2 composer = (L.o_2) first;
        ((Integer) second).getClass();
        RecapScreens.titleText(this.text, this.scale, this.variant, this.style, this.modifier, composer, L.p_2.U(1), this.defaultsMask);
        return X2.l_2.a;
    }
}
