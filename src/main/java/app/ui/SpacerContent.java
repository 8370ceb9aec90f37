/*
 * Draws a vertical spacer of the stored height through RecapScreens.verticalSpacer; the int
 * constructor argument is never stored, and the second invoke argument is only cast to Integer.
 */
package app.ui;

public final class SpacerContent implements k3.e_2 {
    public final float spacing;

    public SpacerContent(int i, float spacing) {
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object composerArg, Object arg) {
        L.o_2 composer = (L.o_2) composerArg;
        ((Integer) arg).getClass();
        int selectedSize = L.p_2.U(7);
        RecapScreens.verticalSpacer(this.spacing, composer, selectedSize);
        return X2.l_2.a;
    }
}
