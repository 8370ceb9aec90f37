/*
 * Captures the arguments of one SettingsScreensKt.ThemeThumbnail call and replays them through
 * invoke with the composer it is given.
 */
package app.ui;

public final class TextContentLambda implements k3.e_2 {
    public final float $size;
    public final X.l_2 $modifier;
    public final String $text;
    public final int $$changed;

    public TextContentLambda(String text, float size, X.l_2 modifier, int changed) {
        this.$text = text;
        this.$size = size;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    // Re-runs the composable with the captured arguments when it is recomposed.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).intValue();
        // The captured mask gets bit 0 set before L.p_2.U; for example, 0 becomes U(1), and the
        // Integer argument is ignored.
        int updatedChanged = L.p_2.U(this.$$changed | 1);
        SettingsScreensKt.ThemeThumbnail(this.$text, this.$size, this.$modifier, composer, updatedChanged);
        return X2.l_2.a;
    }
}
