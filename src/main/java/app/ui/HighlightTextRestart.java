/*
 * Restart lambda of AppComponents.BpHighlightText (both kinds: the plain text path and the path with the inline badge): it keeps the arguments of one call so that the
 * composable can run again with only a composer, as the recompose scope asks. invoke passes the
 * stored values through unchanged and sets bit 0 of the stored changed flags.
 */
package app.ui;

public final class HighlightTextRestart implements k3.e_2 {
    public final String text;
    public final long color;
    public final long fontSize;
    public final float badgeSize;
    public final boolean badgeActive;
    public final X.l_2 modifier;
    public final F0.u_2 fontWeight;
    public final boolean badgeBreathing;
    public final long lineHeight;
    public final int maxLines;
    public final L0.i_2 textAlign;
    public final int changed;
    public final int defaults;
    public final int kind;

    public HighlightTextRestart(String text, long color, long fontSize, float badgeSize, boolean badgeActive, X.l_2 modifier, F0.u_2 fontWeight, boolean badgeBreathing, long lineHeight, int maxLines, L0.i_2 textAlign, int changed, int defaults, int kind) {
        this.text = text;
        this.color = color;
        this.fontSize = fontSize;
        this.badgeSize = badgeSize;
        this.badgeActive = badgeActive;
        this.modifier = modifier;
        this.fontWeight = fontWeight;
        this.badgeBreathing = badgeBreathing;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.textAlign = textAlign;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).getClass();
        AppComponents.BpHighlightText(this.text, this.color, this.fontSize, this.badgeSize, this.badgeActive, this.modifier, this.fontWeight, this.badgeBreathing, this.lineHeight, this.maxLines, this.textAlign, composer, L.p_2.U(this.changed | 1), this.defaults);
        return X2.l_2.a;
    }
}
