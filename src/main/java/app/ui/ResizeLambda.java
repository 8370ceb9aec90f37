/*
 * Callbacks that write into sizeState, chosen by kind. Kind 0 reacts to a text layout result by
 * shrinking the stored text size. Kinds 1 and 2 store the received time minus threshold.
 */
package app.ui;

public final class ResizeLambda implements k3.c_2 {
    public final int kind;
    public final long threshold;
    public final L.X_2 sizeState;

    public ResizeLambda(long threshold, L.X_2 sizeState, int kind) {
        this.kind = kind;
        this.threshold = threshold;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object p1) {
        kotlin.Unit unit = X2.l_2.a;
        L.X_2 sizeState = this.sizeState;
        long threshold = this.threshold;
        switch (kind) {
            case 0: {
                A0.B_2 layout = (A0.B_2) p1;
                l3.i_2.e(layout, "r");
                // Shrinks the text size by 8% on overflow, but not below the threshold size.
                if (layout.e() && M0.n_2.c(((M0.n_2) sizeState.getValue()).a) > M0.n_2.c(threshold)) {
                    // Example: a stored size of 20 with threshold 19 gives 18.4, which is raised
                    // to 19. The next overflow no longer shrinks, because 19 is not above 19.
                    float shrunk = M0.n_2.c(((M0.n_2) sizeState.getValue()).a) * 0.92F;
                    float minimum = M0.n_2.c(threshold);
                    long size = Y2.G_2.G(shrunk < minimum ? minimum : shrunk, 4294967296L);
                    sizeState.setValue(new M0.n_2(size));
                }
                return unit;
            }
            case 1: {
                // Here threshold acts as a start time: an input of 1500 with threshold 1000 stores
                // 500.
                long elapsed = (Long) p1 - threshold;
                Object marker = StarRatingRow.emptyMarker;
                sizeState.setValue(elapsed);
                return unit;
            }
            default: {
                long elapsed = (Long) p1 - threshold;
                Object names = SettingsScreensKt.languageNames;
                sizeState.setValue(elapsed);
                return unit;
            }
        }
    }
}
