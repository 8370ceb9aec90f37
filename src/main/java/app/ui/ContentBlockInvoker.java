/*
 * Holds every argument for AppComponents.ConfirmDialog and replays them when invoked with a
 * composer. The first argument must be an L.o_2. The second is read as a Number and has no effect
 * on the call.
 */
package app.ui;

public final class ContentBlockInvoker implements k3.e_2 {
    public final BaseColors owner;
    public final String title;
    public final String subtitle;
    public final k3.a_2 leading;
    public final k3.a_2 trailing;
    public final String description;
    public final k3.a_2 action;
    public final boolean enabled;
    public final boolean selected;
    public final String tag;
    public final k3.a_2 content;
    public final T.b_2 style;
    /**
     * Despite their names, minWidth and maxWidth are used below only as inputs to the two flag
     * values, and padding is passed straight through as the final argument.
     */
    public final int minWidth;
    public final int maxWidth;
    public final int padding;

    public ContentBlockInvoker(BaseColors owner, String title, String subtitle, k3.a_2 leading, k3.a_2 trailing, String description, k3.a_2 action, boolean enabled, boolean selected, String tag, k3.a_2 content, T.b_2 style, int minWidth, int maxWidth, int padding) {
        this.owner = owner;
        this.title = title;
        this.subtitle = subtitle;
        this.leading = leading;
        this.trailing = trailing;
        this.description = description;
        this.action = action;
        this.enabled = enabled;
        this.selected = selected;
        this.tag = tag;
        this.content = content;
        this.style = style;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        L.o_2 composer = (L.o_2) obj;
        ((Number) changed).intValue();
        // The first flag word has its low bit forced on by OR-ing 1 into minWidth before L.p_2.U,
        // so a minWidth of 4 passes 5. The second is maxWidth unchanged. The order of the three
        // trailing arguments must match ConfirmDialog's parameters.
        int flags = L.p_2.U(this.minWidth | 1);
        int flags1 = L.p_2.U(this.maxWidth);
        AppComponents.ConfirmDialog(this.owner, this.title, this.subtitle, this.leading, this.trailing, this.description, this.action, this.enabled, this.selected, this.tag, this.content, this.style, composer, flags, flags1, this.padding);
        return X2.l_2.a;
    }
}
