/*
 * Restart lambda of BrandLogo.UpdatePrompt: it keeps the arguments of one call so that the
 * composable can run again with only a composer, as the recompose scope asks. invoke passes the
 * stored values through unchanged and sets bit 0 of the stored changed flags.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class UpdatePromptRestart implements k3.e_2 {
    public final boolean play;
    public final long color;
    public final BaseColors baseColors;
    public final String version;
    public final Function0 onDone;
    public final int changed;

    public UpdatePromptRestart(boolean play, long color, BaseColors baseColors, String version, Function0 onDone, int changed) {
        this.play = play;
        this.color = color;
        this.baseColors = baseColors;
        this.version = version;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).getClass();
        BrandLogo.UpdatePrompt(this.play, this.color, this.baseColors, this.version, this.onDone, composer, L.p_2.U(this.changed | 1));
        return X2.l_2.a;
    }
}
