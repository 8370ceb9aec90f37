/*
 * Draws on the whole draw area: a rounded track 32 tall centred vertically, a 26 by 24 rounded
 * thumb whose x comes from progress, and three short vertical grip lines on the thumb. Sizes go
 * through W before use, and the thumb colour is read from thumbColor on every draw.
 */
package app.ui;

public final class LoadingDotsDrawer implements k3.c_2 {
    public final long trackColor;
    public final u.c_2 progress;
    public final L.U0_2 thumbColor;

    public LoadingDotsDrawer(long trackColor, u.c_2 progress, L.U0_2 thumbColor) {
        this.trackColor = trackColor;
        this.progress = progress;
        this.thumbColor = thumbColor;
    }

    // Draws a rounded track, a thumb positioned by the progress and three grip lines on the thumb
    @Override
    public final Object invoke(Object drawArg) {
        f0.d_2 drawScope = (f0.d_2) drawArg;
        float trackHeight = drawScope.W(32);
        // Centres the track vertically. With a 100-high area and a trackHeight of 32, the top is
        // 34.
        float trackTop = (c0.e_2.b(drawScope.h()) - trackHeight) / 2.0F;
        long trackOffset = D2.n_2.f(0.0F, trackTop);
        long trackSize = Y2.G_2.e(c0.e_2.d(drawScope.h()), trackHeight);
        float trackRadius = drawScope.W(9);
        long trackCorner = q2.a_2.a(trackRadius, trackRadius);
        f0.d_2.Z(drawScope, trackColor, trackOffset, trackSize, trackCorner, null, 240);
        float thumbWidth = drawScope.W(26);
        float thumbHeight = drawScope.W(24);
        // The gap left above and below the thumb inside the track. With heights 32 and 24, it is
        // 4.
        float inset = (trackHeight - thumbHeight) / 2.0F;
        float width = c0.e_2.d(drawScope.h());
        float two = 2;
        // progress is mapped using width minus twice the inset minus thumbWidth, together with
        // inset, so the thumb's x range accounts for the inset at both ends.
        float thumbX = A.y_2.c((Number) this.progress.d(), width - two * inset - thumbWidth, inset);
        long thumbColorValue = ((d0.r_2) thumbColor.getValue()).a;
        float thumbY = trackTop + inset;
        long thumbOffset = D2.n_2.f(thumbX, thumbY);
        long thumbSize = Y2.G_2.e(thumbWidth, thumbHeight);
        float thumbRadius = drawScope.W(6);
        f0.d_2.Z(drawScope, thumbColorValue, thumbOffset, thumbSize, q2.a_2.a(thumbRadius, thumbRadius), null, 240);
        long gripColor = d0.r_2.c(0.5F, d0.r_2.d);
        // line runs -1, 0 and 1, so the lines sit at the thumb's centre and 5 units to either
        // side. Each spans 28% to 72% of the thumb height.
        for (int line = -1; line < 2; line++) {
            float lineX = drawScope.W(5) * line + (thumbWidth / two + thumbX);
            f0.d_2.t(drawScope, gripColor, D2.n_2.f(lineX, 0.28F * thumbHeight + thumbY),
                    D2.n_2.f(lineX, 0.72F * thumbHeight + thumbY), drawScope.W(1), 496);
        }
        return X2.l_2.a;
    }
}
