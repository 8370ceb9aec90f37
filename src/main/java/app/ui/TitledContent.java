/*
 * Composable callback that passes a fixed icon, title and color to SettingsScreensKt.IconTitleRow
 * each time it is invoked.
 */
package app.ui;

public final class TitledContent implements k3.e_2 {
    public final int icon;
    public final String title;
    public final long color;

    public TitledContent(int icon, int flags, long color, String title) {
        this.icon = icon;
        this.title = title;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).getClass();
        // The change bits come from the constant 1, not from the Integer argument received.
        int changed = L.p_2.U(1);
        String title = this.title;
        long color = this.color;
        SettingsScreensKt.IconTitleRow(icon, title, color, composer, changed);
        return X2.l_2.a;
    }
}
