/*
 * Runs AccountDialogs.pointsSection again with the inputs it was composed with (its restart block).
 */
package app.ui;

/**
 * The recompose scope calls invoke with only a composer; the fields keep the arguments of the
 * earlier pointsSection call.
 */
public final class PointsSectionRestart implements k3.e_2 {
    public final BaseColors colors;
    public final k3.a_2 signIn;
    public final k3.a_2 localPoints;
    public final int changed;
    public final int kind;

    public PointsSectionRestart(BaseColors colors, k3.a_2 signIn, k3.a_2 localPoints, int changed, int kind) {
        this.colors = colors;
        this.signIn = signIn;
        this.localPoints = localPoints;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set on the stored flags before they pass through L.p_2.U. The changedArg the
        // scope hands in is not read, and neither is kind.
        AccountDialogs.pointsSection(this.colors, this.signIn, this.localPoints, (L.o_2) composer,
                L.p_2.U(this.changed | 1));
        return X2.l_2.a;
    }
}
