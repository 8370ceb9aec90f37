/*
 * Canvas callback that draws a full ring in trackColor, then an arc in arcColor on top of it. Both
 * use the stroke width from drawScope.W(3).
 */
package app.ui;

public final class ProgressArcDraw implements k3.c_2 {
    public final long trackColor;
    public final Float progress;
    public final boolean finished;
    public final long arcColor;
    public final float startAngle;
    public final L.U0_2 animatedProgress;

    public ProgressArcDraw(long j, Float f, boolean z, long j2, float f2, L.U0_2 animatedProgress) {
        this.trackColor = j;
        this.progress = f;
        this.finished = z;
        this.arcColor = j2;
        this.startAngle = f2;
        this.animatedProgress = animatedProgress;
    }

    @Override
    public final Object invoke(Object obj) {
        f0.d_2 drawScope = (f0.d_2) obj;
        l3.i_2.e(drawScope, "$this$Canvas");
        float strokeWidth = drawScope.W(3);
        f0.h_2 stroke = new f0.h_2(strokeWidth, 0.0f, 0, 0, 30);
        f0.d_2.U(drawScope, this.trackColor, 0.0f, 0L, 0.0f, stroke, 110);
        // With no progress and not finished, a fixed 90-degree arc starts at startAngle - 90, so
        // changing startAngle moves it around the ring. Otherwise the arc starts at -90 and sweeps
        // animatedProgress × 360 degrees; for example, 0.25 sweeps 90 degrees.
        if (this.progress == null && !this.finished) {
            f0.d_2.o(drawScope, this.arcColor, this.startAngle - 90.0f, 90.0f, false, 0L, 0L, new f0.h_2(strokeWidth, 0.0f, 1, 0, 26), 880);
        } else {
            f0.d_2.o(drawScope, this.arcColor, -90.0f, ((Number) this.animatedProgress.getValue()).floatValue() * 360.0f, false, 0L, 0L, new f0.h_2(strokeWidth, 0.0f, 1, 0, 26), 880);
        }
        return X2.l_2.a;
    }
}
