/*
 * Redraws KeyIcons.Label with a stored size and colour, passing the saved changedFlags with the
 * lowest bit forced on through L.p_2.U; the incoming flag argument is unboxed but not otherwise
 * used.
 */
package app.ui;

public final class LabelContent implements k3.e_2 {
    public final int size;
    public final long color;
    public final int changedFlags;

    public LabelContent(int size, int changedFlags, long color) {
        this.size = size;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        L.o_2 composer = (L.o_2) first;
        ((Integer) second).intValue();
        KeyIcons.Label(this.size, this.color, composer, L.p_2.U(this.changedFlags | 1));
        return X2.l_2.a;
    }
}
