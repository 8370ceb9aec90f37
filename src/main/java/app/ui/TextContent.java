/*
 * Adapts AppComponents.StyledText to a two-argument function that takes a composer, replaying a
 * full set of text style arguments captured at construction. Both switch branches make the
 * identical call, so variant does not change the output.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final int variant;
    public final String text;
    public final long color;
    public final long fontSize;
    public final float alpha;
    public final boolean uppercase;
    public final X.l_2 modifier;
    public final F0.u_2 fontWeight;
    public final boolean softWrap;
    public final long lineHeight;
    public final int maxLines;
    public final L0.i_2 textAlign;
    public final int changed;
    public final int defaults;

    /**
     * The positional parameters map as follows: j to color, j2 to fontSize, f to alpha, z to
     * uppercase, z2 to softWrap, j3 to lineHeight, i to maxLines, i2 to changed, i3 to defaults
     * and i4 to variant. Callers must keep this order.
     */
    public TextContent(String str, long j, long j2, float f, boolean z, X.l_2 modifier, F0.u_2 fontWeight, boolean z2, long j3, int i, L0.i_2 textAlign, int i2, int i3, int i4) {
        this.variant = i4;
        this.text = str;
        this.color = j;
        this.fontSize = j2;
        this.alpha = f;
        this.uppercase = z;
        this.modifier = modifier;
        this.fontWeight = fontWeight;
        this.softWrap = z2;
        this.lineHeight = j3;
        this.maxLines = i;
        this.textAlign = textAlign;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        L.o_2 composer = (L.o_2) obj;
        switch (i) {
            case 0: {
                // The stored changed value has its lowest bit forced on, while defaults is passed
                // through unchanged.
                int flags = L.p_2.U(this.changed | 1);
                AppComponents.StyledText(this.text, this.color, this.fontSize, this.alpha, this.uppercase, this.modifier, this.fontWeight, this.softWrap, this.lineHeight, this.maxLines, this.textAlign, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                int flags = L.p_2.U(this.changed | 1);
                AppComponents.StyledText(this.text, this.color, this.fontSize, this.alpha, this.uppercase, this.modifier, this.fontWeight, this.softWrap, this.lineHeight, this.maxLines, this.textAlign, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
