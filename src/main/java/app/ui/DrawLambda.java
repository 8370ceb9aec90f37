/*
 * Implements a one-argument callback whose behaviour depends on tag. Tag 0 turns a nanosecond
 * timestamp into seconds and hands the result to the owner. Tag 1 draws an overlay in a theme
 * colour and then calls b on the scope. Any other tag draws a rounded rectangle whose edges and
 * colour follow the owner's reveal state and animation. The meaning of duration and progress
 * changes with the branch.
 */
package app.ui;

import app.theme.Colors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawLambda implements k3.c_2 {
    /**
     * Selects the branch of invoke. Every value other than 0 and 1 takes the default branch, which
     * is where the ViewState constructor (fixed tag 2) always lands.
     */
    public final int tag;
    public final Object owner;
    public final long duration;
    public final float progress;

    public DrawLambda(ViewState owner, long duration, float progress) {
        this.tag = 2;
        this.owner = owner;
        this.duration = duration;
        this.progress = progress;
    }

    public DrawLambda(Object owner, float progress, long duration, int tag) {
        this.tag = tag;
        this.owner = owner;
        this.progress = progress;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.tag) {
            // Worked example: with obj 3_500_000_000, duration 1_000_000_000 and progress 0.5,
            // elapsed is 2.5 + 0.5 = 3.0.
            case 0: {
                // seconds elapsed since the captured start time, shifted by the captured offset
                float elapsed = ((Long) obj - this.duration) / 1E09F + this.progress;
                ((L.a0_2) this.owner).i(elapsed);
                return Unit.INSTANCE;
            }
            case 1: {
                s0.E_2 drawWithContent = (s0.E_2) obj;
                Colors colors = (Colors) this.owner;
                int onAcc = colors.onAcc;
                // A NaN from contrastRatio also selects fg, because a NaN compared with >= is
                // false.
                int acc = colors.acc;
                // use the accent only when it contrasts enough with its foreground
                int color = !(ComposeHelpers.contrastRatio(onAcc, acc) >= 4.5) ? colors.fg : acc;
                f0.d_2.U(drawWithContent, d0.D_2.b(color), this.progress, this.duration, 0.0F, null, 120);
                drawWithContent.b();
                return Unit.INSTANCE;
            }
            default: {
                f0.d_2 drawScope = (f0.d_2) obj;
                ViewState viewState = (ViewState) this.owner;
                u.c_2 animation = viewState.animatable;
                float alpha;
                if (animation != null) {
                    alpha = ((Number) animation.d()).floatValue();
                } else {
                    alpha = 1.0F;
                }
                // With alpha 0.25 and offset 40 the shift is 30. With no animation alpha is 1, so
                // the shift is 0.
                float shift = (1.0F - alpha) * viewState.offset;
                L.b0_2 pageIndex = viewState.pageIndex;
                int count = pageIndex.h();
                SwipeAnimationState calculator = viewState.owner;
                V.t_2 pool = viewState.pool;
                // Top reads the first pool value and bottom reads the last. When pageIndex.h() is
                // 0 the pool is not read, and both edges equal the shift.
                float top = (count == 0 ? 0.0F : calculator.calculateRevealProgress(((Number) pool.get(0)).floatValue())) + shift;
                float bottom = (pageIndex.h() == 0 ? 0.0F : calculator.calculateRevealProgress(((Number) pool.get(pageIndex.h() - 1)).floatValue())) + shift;
                long color = this.duration;
                long fadedColor = d0.r_2.c(d0.r_2.e(color) * alpha, color);
                long topLeft = D2.n_2.f(0.0F, top);
                // Width is the scope width. Height is the scope height minus top plus bottom, so
                // both reveal edges change the rectangle's extent.
                long rectSize = Y2.G_2.e(c0.e_2.d(drawScope.h()), c0.e_2.b(drawScope.h()) - top + bottom);
                float radius = this.progress;
                f0.d_2.Z(drawScope, fadedColor, topLeft, rectSize, q2.a_2.a(radius, radius), null, 240);
                return Unit.INSTANCE;
            }
        }
    }
}
