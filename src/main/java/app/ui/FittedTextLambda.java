/*
 * Stores every argument of RecapScreens.fittedText so the call can be made again later with only a
 * composer. invoke passes the stored values through unchanged and changes only the flags.
 */
package app.ui;

public final class FittedTextLambda implements k3.e_2 {
    public final int flags;
    public final int maxLines;
    public final long color;
    public final B.q_2 padding;
    public final Long timestamp;
    public final String caption;
    public final String subtitle;
    public final String title;
    public final TextScale style;
    public final float width;
    public final float height;

    public FittedTextLambda(String title, float width, int maxLines, TextScale style, long color, B.q_2 padding, Long timestamp, String subtitle, String caption, float height, int flags) {
        this.title = title;
        this.width = width;
        this.maxLines = maxLines;
        this.style = style;
        this.color = color;
        this.padding = padding;
        this.timestamp = timestamp;
        this.subtitle = subtitle;
        this.caption = caption;
        this.height = height;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of the stored flags before L.p_2.U turns them into the changed value given to
        // fittedText.
        int changed = L.p_2.U(this.flags | 1);
        RecapScreens.fittedText(this.title, this.width, this.maxLines, this.style, this.color, this.padding, this.timestamp, this.subtitle, this.caption, this.height, composer, changed);
        return X2.l_2.a;
    }
}
