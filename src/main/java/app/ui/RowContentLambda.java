/*
 * Captures the arguments of one RowActionButton call and replays them against the composer passed
 * to invoke.
 */
package app.ui;

import app.theme.ColorTheme;

public final class RowContentLambda implements k3.e_2 {
    public final int $$changed;
    public final z.Z_2 rowScope;
    public final T.b_2 content;
    public final boolean enabledFlag;
    public final boolean selected;
    public final k3.a_2 onClick;
    public final ColorTheme style;
    public final String text;

    public RowContentLambda(z.Z_2 rowScope, ColorTheme style, String text, boolean enabledFlag, boolean selected, k3.a_2 onClick, T.b_2 content, int changed) {
        this.rowScope = rowScope;
        this.style = style;
        this.text = text;
        this.enabledFlag = enabledFlag;
        this.selected = selected;
        this.onClick = onClick;
        this.content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).intValue();
        // Sets the low bit of the stored $$changed before L.p_2.U, so 6 becomes 7 and 7 stays 7.
        // The second invoke argument has no effect on the call.
        int updatedChanged = L.p_2.U(this.$$changed | 1);
        ActionHandlers.RowActionButton(this.rowScope, this.style, this.text, this.enabledFlag, this.selected, this.onClick, this.content, composer, updatedChanged);
        return X2.l_2.a;
    }
}
