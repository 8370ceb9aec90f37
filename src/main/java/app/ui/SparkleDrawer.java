/*
 * Draws sparkle particles on a canvas at the captured time. Each particle's progress through its
 * own start and duration decides whether it is drawn and, once eased, how far it has drifted,
 * risen and grown. Each live particle becomes a circle filled with a two-stop gradient centred on
 * itself.
 */
package app.ui;

import java.util.List;

public final class SparkleDrawer implements k3.c_2 {
    public final c0.c_2 label;
    public final List onPrevClick;
    public final float onPrevOption;
    public final long title;

    public SparkleDrawer(List list, float time, c0.c_2 thumbnailBounds, long color) {
        this.onPrevClick = list;
        this.onPrevOption = time;
        this.label = thumbnailBounds;
        this.title = color;
    }

    @Override
    public final Object invoke(Object obj) {
        f0.d_2 drawScope = (f0.d_2) obj;
        l3.i_2.e(drawScope, "$this$Canvas");
        // drawScope.a() multiplies drift, rise and size, so the offsets and radius grow with it.
        float scale = drawScope.a();
        for (SparkleParticle particle : (List<SparkleParticle>) this.onPrevClick) {
            float start = particle.start;
            // Example: start 1, duration 2 and time 2 give progress 0.5, so remaining is 0.5 and
            // eased is 0.75. The radius is then 2.05 times size times scale, and the inner colour
            // stop gets 0.25.
            float progress = (this.onPrevOption - start) / particle.duration;
            // Only particles inside their lifetime are drawn
            if (!(progress <= 0.0f) && !(progress >= 1.0f)) {
                d0.r_2[] gradientColors = new d0.r_2[2];
                float remaining = 1.0f - progress;
                float eased = 1.0f - (remaining * remaining);
                c0.c_2 thumbnailBounds = this.label;
                float baseX = (thumbnailBounds.c() * particle.x) + thumbnailBounds.a;
                float x = u.i_2.a(particle.drift, eased, scale, baseX);
                float y = (thumbnailBounds.b() * particle.y) + thumbnailBounds.b - particle.rise * eased * scale;
                float radius = ((eased * 1.4f) + 1.0f) * particle.size * scale;
                long color = this.title;
                long startColor = d0.r_2.c(remaining * 0.5f, color);
                gradientColors[0] = new d0.r_2(startColor);
                long endColor = d0.r_2.c(0.0f, color);
                gradientColors[1] = new d0.r_2(endColor);
                List list = Y2.l_2.t0(gradientColors);
                long center = D2.n_2.f(x, y);
                f0.d_2.r0(drawScope, new d0.C_2(list, null, center, radius), radius, D2.n_2.f(x, y), 120);
            }
        }
        return X2.l_2.a;
    }
}
