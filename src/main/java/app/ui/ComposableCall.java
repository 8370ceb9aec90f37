/*
 * Stores every argument of one SettingsScreensKt.drawStatCard call and replays it whenever invoked
 * with a composer, ignoring the second argument. The captured values never change, so each replay
 * draws the same card.
 */
package app.ui;

public final class ComposableCall implements k3.e_2 {
    public final KeyboardScreenConfig recapData;
    public final String title;
    public final String subtitle;
    public final String date;
    public final int pageIndex;
    public final boolean showDate;
    public final k3.a_2 onClick;
    public final boolean isActive;
    public final T.b_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableCall(KeyboardScreenConfig recapData, String title, String subtitle, String date, int i, boolean z, k3.a_2 onClick, boolean z2, T.b_2 modifier, int i2, int i3) {
        this.recapData = recapData;
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        this.pageIndex = i;
        this.showDate = z;
        this.onClick = onClick;
        this.isActive = z2;
        this.modifier = modifier;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        // Bit 0 is set on the stored flags before L.p_2.U, e.g. 6 becomes 7. defaultFlags pass
        // through unchanged.
        SettingsScreensKt.drawStatCard(this.recapData, this.title, this.subtitle, this.date, this.pageIndex, this.showDate, this.onClick, this.isActive, this.modifier, composer, L.p_2.U(this.changedFlags | 1), this.defaultFlags);
        return X2.l_2.a;
    }
}
