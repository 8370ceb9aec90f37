/*
 * Stores the arguments of one ComposeHelpers.StyledText call and replays them when invoked with a
 * composer. changed is forwarded through L.p_2.U with bit 0 set, and defaultFlags is passed
 * through unchanged.
 */
package app.ui;

public final class LabelTextContent implements k3.e_2 {
    /**
     * invoke ORs this with 1, so 4 becomes 5, while defaultFlags is passed as is.
     */
    public final int changed;
    public final int defaultFlags;
    public final X.i_2 modifier;
    public final F0.u_2 fontWeight;
    public final L0.i_2 textStyle;
    public final long textColor;
    public final String text;
    public final long backgroundColor;
    public final long lineHeight;

    public LabelTextContent(String text, long backgroundColor, long textColor, X.i_2 modifier, F0.u_2 fontWeight, L0.i_2 textStyle, long lineHeight, int changed, int defaultFlags) {
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.modifier = modifier;
        this.fontWeight = fontWeight;
        this.textStyle = textStyle;
        this.lineHeight = lineHeight;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        L.o_2 composer = (L.o_2) composerObject;
        ComposeHelpers.StyledText(this.text, this.backgroundColor, this.textColor, this.modifier, this.fontWeight, this.textStyle, this.lineHeight, composer, L.p_2.U(this.changed | 1), this.defaultFlags);
        // Returns X2.l_2.a whatever StyledText emits.
        return X2.l_2.a;
    }
}
