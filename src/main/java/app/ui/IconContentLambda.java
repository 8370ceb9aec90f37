/*
 * Draws one of several small icon contents in a chosen tint, selected by variant. Variants 0, 1, 4
 * and 5 draw a glyph as text at size 22, and variant 2 a different glyph at size 14. Variants 3
 * and 6 draw a colour content, 7 an accent content, 8 a footer, and any other value a
 * resource-backed icon. Variants 0 to 5 and the default path test the incoming flag word before
 * drawing, while 6 to 8 always draw and pass a fixed value computed by L.p_2.U.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class IconContentLambda implements Function2 {

    public final int variant;
    public final long tint;

    /**
     * The leading int is accepted but never stored, so this constructor builds the same object as
     * the two-argument one.
     */
    public IconContentLambda(int unused, int variant, long tint) {
        this.variant = variant;
        this.tint = tint;
    }

    public IconContentLambda(int variant, long tint) {
        this.variant = variant;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composer, Object changedSeed) {
        // Any variant outside 0 to 8, such as 9 or -1, falls to the default icon branch.
        switch (variant) {
            case 0: {
                L.o_2 composerValue = (L.o_2) composer;
                // Only bits 0 and 1 of the flag word matter. With 2 (bit 1 set, bit 0 clear) the
                // result of D() decides whether Q runs instead of drawing; with 0, 1 or 3 the
                // glyph is always drawn.
                if ((((Integer) changedSeed).intValue() & 3) == 2 && composerValue.D()) {
                    composerValue.Q();
                } else {
                    // Variants 0, 1, 4 and 5 repeat this exact glyph, size and argument list, so
                    // they render identically.
                    long fontSize = Y2.G_2.u(22);
                    J.L0_2.b("\u203a", null, tint, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composerValue, 3078, 0, 131058);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                L.o_2 composerValue = (L.o_2) composer;
                if ((((Integer) changedSeed).intValue() & 3) == 2 && composerValue.D()) {
                    composerValue.Q();
                } else {
                    long fontSize = Y2.G_2.u(22);
                    J.L0_2.b("\u203a", null, tint, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composerValue, 3078, 0, 131058);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                L.o_2 composerValue = (L.o_2) composer;
                if ((((Integer) changedSeed).intValue() & 3) == 2 && composerValue.D()) {
                    composerValue.Q();
                } else {
                    long fontSize = Y2.G_2.u(14);
                    J.L0_2.b("\u2716", null, tint, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composerValue, 3078, 0, 131058);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                L.o_2 composerValue = (L.o_2) composer;
                if ((((Integer) changedSeed).intValue() & 3) == 2 && composerValue.D()) {
                    composerValue.Q();
                } else {
                    // Variant 3 passes 0 as the flag argument, whereas variant 6 passes L.p_2.U(1)
                    // for the same call.
                    CardComponentsKt.ColorContent(tint, composerValue, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                L.o_2 composerValue = (L.o_2) composer;
                if ((((Integer) changedSeed).intValue() & 3) == 2 && composerValue.D()) {
                    composerValue.Q();
                } else {
                    long fontSize = Y2.G_2.u(22);
                    J.L0_2.b("\u203a", null, tint, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composerValue, 3078, 0, 131058);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                L.o_2 composerValue = (L.o_2) composer;
                if ((((Integer) changedSeed).intValue() & 3) == 2 && composerValue.D()) {
                    composerValue.Q();
                } else {
                    long fontSize = Y2.G_2.u(22);
                    J.L0_2.b("\u203a", null, tint, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composerValue, 3078, 0, 131058);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                L.o_2 composerValue = (L.o_2) composer;
                ((Integer) changedSeed).getClass();
                // The seed is only checked for null; unlike the cases above, these branches never
                // skip and always draw.
                int changed = L.p_2.U(1);
                CardComponentsKt.ColorContent(tint, composerValue, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                L.o_2 composerValue = (L.o_2) composer;
                ((Integer) changedSeed).getClass();
                // Variant 7 feeds 7 into L.p_2.U, where variants 6 and 8 feed 1.
                int changed2 = L.p_2.U(7);
                CardComponentsKt.AccentContent(tint, composerValue, changed2);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                L.o_2 composerValue = (L.o_2) composer;
                ((Integer) changedSeed).getClass();
                int changed3 = L.p_2.U(1);
                ActionHandlers.showFooter(tint, composerValue, changed3);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                L.o_2 composerValue = (L.o_2) composer;
                if ((((Integer) changedSeed).intValue() & 3) == 2 && composerValue.D()) {
                    composerValue.Q();
                } else {
                    // The first two arguments come from resource ids through i2.b_2.w and
                    // i2.e_2.i, and tint is passed as the fourth.
                    J.t_2.a(i2.b_2.w(2131230887, composerValue), i2.e_2.i(2131822631, composerValue), null, tint,
                            composerValue, 0, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
