/*
 * Three behaviours behind one invoke, chosen by mode and sharing the amount field. Mode 0 maps an
 * index to a formatted blend of two int tables. Mode 1 sets values on a d0.F_2 receiver from two
 * U0_2 states. The default mode walks a particle list and draws each particle that has started and
 * has not passed the lower limit, at a position, rotation and fade derived from the current time
 * held in primary.
 */
package app.art;

import L.U0_2;

import app.ui.Particle;

import java.util.Iterator;
import java.util.List;

public final class ParticlePainter implements k3.c_2 {
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final float amount;

    public ParticlePainter(float f, int i, Object obj, Object obj2) {
        this.mode = i;
        this.primary = obj;
        this.secondary = obj2;
        this.amount = f;
    }

    /**
     * This constructor always selects mode 1; the four-argument one takes the mode explicitly.
     */
    public ParticlePainter(float f, U0_2 state, U0_2 state2) {
        this.mode = 1;
        this.amount = f;
        this.primary = state;
        this.secondary = state2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        float f = this.amount;
        Object obj2 = this.secondary;
        switch (i) {
            case 0:
                int intValue = (Integer) obj;
                // The argument indexes both int arrays, so it must be in range for each. The two
                // entries are blended by amount through CardArt.lerp, rounded, bounded by 0 and
                // 255, then written in base 16 and passed with 2 to t3.k_2.W.
                int clamped = i2.b_2.f(Math.round(CardArt.lerp(((int[]) this.primary)[intValue], ((int[]) obj2)[intValue], f)), 0, 255);
                i3.a_2.f(16);
                String num = Integer.toString(clamped, 16);
                l3.i_2.d(num, "toString(...)");
                return t3.k_2.W(2, num);
            case 1:
                d0.F_2 graphicsLayer = (d0.F_2) obj;
                l3.i_2.e(graphicsLayer, "$this$graphicsLayer");
                // The first state's value, lowered by amount * 20, goes to g. The second state's
                // value goes to both i and q, and 1 - amount goes to b.
                graphicsLayer.g(((Number) ((U0_2) this.primary).getValue()).floatValue() - (f * 20.0f));
                graphicsLayer.i(((Number) ((U0_2) obj2).getValue()).floatValue());
                graphicsLayer.q(((Number) ((U0_2) obj2).getValue()).floatValue());
                graphicsLayer.b(1.0f - f);
                return X2.l_2.a;
            default:
                f0.d_2 drawScope = (f0.d_2) obj;
                l3.i_2.e(drawScope, "$this$Canvas");
                float floatValue = ((Number) ((u.c_2) this.primary).d()).floatValue();
                Iterator it = ((List) obj2).iterator();
                while (it.hasNext()) {
                    Particle particle = (Particle) it.next();
                    // Time since this particle's start; particles that have not started yet (zero
                    // or negative) are skipped.
                    float f2 = floatValue - particle.startTime;
                    if (!(f2 <= 0.0f)) {
                        float minDimension = c0.e_2.b(drawScope.h()) * (-0.05f) + (((c0.e_2.b(drawScope.h()) * u.i_2.a(f2, 0.12f, f2, particle.speed * f2)) * 0.45f) + 0.0f);
                        // Particles more than 40 past the bound from c0.e_2.b are no longer drawn.
                        if (!(minDimension > c0.e_2.b(drawScope.h()) + 40.0f)) {
                            // The horizontal factor swings sinusoidally around baseOffset by
                            // amplitude, and is then scaled by c0.e_2.d of the draw size.
                            float f3 = (particle.amplitude * ((float) Math.sin(particle.frequency * f2))) + particle.baseOffset;
                            float maxDimension = c0.e_2.d(drawScope.h()) * f3;
                            float f4 = 1.0f;
                            // After time 3.4 the colour alpha drops linearly from 1 to 0 at 4.2.
                            // For example, time 3.8 gives (4.2 - 3.8) / 0.8 = 0.5.
                            if (floatValue > 3.4f) {
                                f4 = i2.b_2.e((4.2f - floatValue) / 0.8f, 0.0f, 1.0f);
                            }
                            float f5 = particle.width * f * 0.6f;
                            float f6 = particle.height * f * 0.6f;
                            // The value passed to A grows linearly with time, starting at driftX.
                            float f7 = particle.driftSpeed * f2;
                            float f8 = particle.driftX + f7;
                            long point = D2.n_2.f(maxDimension, minDimension);
                            B.q_2 drawContext = drawScope.g0();
                            // The value read from m is written back with s after the particle is
                            // drawn, and the l() calls bracket the drawing. Whatever A changes for
                            // one particle therefore does not carry into the next.
                            long c = drawContext.m();
                            drawContext.l().f();
                            ((B.A_2) drawContext.i_3).A(f8, point);
                            if (particle.filled) {
                                f0.d_2.U(drawScope, d0.r_2.c(f4, particle.color), f5 * 0.6f, D2.n_2.f(maxDimension, minDimension), 0.0f, null, 120);
                            } else {
                                long withAlpha = d0.r_2.c(f4, particle.color);
                                float f9 = 2;
                                // Outline particles get a box f5 by f6, moved up and left by half
                                // its size, so it is centred on the same point the filled branch
                                // uses.
                                f0.d_2.P(drawScope, withAlpha, D2.n_2.f(maxDimension - (f5 / f9), minDimension - (f6 / f9)), Y2.G_2.e(f5, f6), 0.0f, 120);
                            }
                            drawContext.l().a();
                            drawContext.s(c);
                        }
                    }
                }
                return X2.l_2.a;
        }
    }
}
