/*
 * Adapts a call to AccountDialogs.DialogText to a two-argument callback: invoke casts its first
 * argument to the composer and passes the stored text and modifier through unchanged.
 */
package app.ui;

public final class ComposeContentLambda implements k3.e_2 {
    public final int classId;
    public final String text;
    public final X.l_2 modifier;

    /** The same with the modifier typed under another of its names (ActionRenderer.drawProductIcon). */
    public ComposeContentLambda(String text, modifier.LayoutModifier modifier, int changed, int classId) {
        this(text, (X.l_2) modifier, changed, classId);
    }

    public ComposeContentLambda(String text, X.l_2 modifier, int changed, int classId) {
        this.classId = classId;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both cases make the same DialogText call, so the value of classId never changes what is
        // shown.
        switch (this.classId) {
            case 0:
                L.o_2 composer = (L.o_2) obj;
                ((Integer) obj2).intValue();
                AccountDialogs.DialogText(this.text, this.modifier, composer, L.p_2.U(1));
                return X2.l_2.a;
            default:
                L.o_2 composer2 = (L.o_2) obj;
                ((Integer) obj2).intValue();
                AccountDialogs.DialogText(this.text, this.modifier, composer2, L.p_2.U(1));
                return X2.l_2.a;
        }
    }
}
