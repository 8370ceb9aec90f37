/*
 * Draws one string, given at construction, through J.L0_2.b in one of seven colour and style
 * combinations picked by variant. e reads only its second argument, as L.o_2, and its third, as an
 * Integer flag; the first is ignored in every branch. All branches return X2.l_2.a.
 */
package app.ui;

/** Text content for text buttons and dialog bodies. */
public final class TextButtonContent implements k3.f_2 {
    /**
     * Values 0 to 5 have their own case; any other value uses the default, which matches case 5.
     */
    public final int variant;
    /**
     * Only variant 4 checks for null and replaces it with an empty string; the other variants pass
     * it to J.L0_2.b as is.
     */
    public final String text;
    public final BaseColors theme;

    public TextButtonContent(String str, BaseColors baseColors, int i5) {
        this.variant = i5;
        this.text = str;
        this.theme = baseColors;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int i5 = this.variant;
        String str = this.text;
        BaseColors baseColors = this.theme;
        switch (i5) {
            case 0:
                {
                    L.o_2 composer = (L.o_2) obj2;
                    int intValue = (Integer) obj3;
                    // Bits 1 and 16 of the flag are tested together. 16 or 48 pass because only 16
                    // of the two is set, while 17 or 0 do not. Only then is D() asked, and on
                    // true, Q() is called instead of drawing.
                    if ((intValue & 17) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        long color = baseColors.error;
                        long sp = Y2.G_2.u(14);
                        F0.u_2 weight = F0.u_2.n;
                        // Variants 0 and 1 pass an L0.i_2 built from 3 and use 130514 as the last
                        // argument; variants 2 to 4 pass null there and use 131026.
                        L0.i_2 align = new L0.i_2(3);
                        J.L0_2.b(str, null, color, sp, weight, null, 0L, null, align, 0L, 0, false, 0, 0, null, null,
                                composer, 199680, 0, 130514);
                    }
                    return X2.l_2.a;
                }
            case 1:
                {
                    L.o_2 composer2 = (L.o_2) obj2;
                    int intValue2 = (Integer) obj3;
                    if ((intValue2 & 17) == 16 && composer2.D()) {
                        composer2.Q();
                    } else {
                        // Same as variant 0 except the colour is theme.accent.
                        long color = baseColors.accent;
                        long sp = Y2.G_2.u(14);
                        F0.u_2 weight = F0.u_2.n;
                        L0.i_2 align = new L0.i_2(3);
                        J.L0_2.b(str, null, color, sp, weight, null, 0L, null, align, 0L, 0, false, 0, 0, null, null,
                                composer2, 199680, 0, 130514);
                    }
                    return X2.l_2.a;
                }
            case 2:
                {
                    L.o_2 composer3 = (L.o_2) obj2;
                    int intValue3 = (Integer) obj3;
                    if ((intValue3 & 17) == 16 && composer3.D()) {
                        composer3.Q();
                    } else {
                        long color = baseColors.accent;
                        long sp = Y2.G_2.u(14);
                        F0.u_2 weight = F0.u_2.n;
                        J.L0_2.b(str, null, color, sp, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer3, 199680, 0, 131026);
                    }
                    return X2.l_2.a;
                }
            case 3:
                {
                    L.o_2 composer4 = (L.o_2) obj2;
                    int intValue4 = (Integer) obj3;
                    if ((intValue4 & 17) == 16 && composer4.D()) {
                        composer4.Q();
                    } else {
                        // Variant 3 is variant 2 in theme.error, or variant 0 without the L0.i_2
                        // argument.
                        long color = baseColors.error;
                        long sp = Y2.G_2.u(14);
                        F0.u_2 weight = F0.u_2.n;
                        J.L0_2.b(str, null, color, sp, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer4, 199680, 0, 131026);
                    }
                    return X2.l_2.a;
                }
            case 4:
                {
                    L.o_2 composer5 = (L.o_2) obj2;
                    int intValue5 = (Integer) obj3;
                    if ((intValue5 & 17) == 16 && composer5.D()) {
                        composer5.Q();
                    } else {
                        // Only the local str is reassigned, so the text field stays null for later
                        // calls.
                        if (str == null) {
                            str = "";
                        }
                        J.L0_2.b(str, null, baseColors.accent, Y2.G_2.u(14), F0.u_2.n, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer5, 199680, 0, 131026);
                    }
                    return X2.l_2.a;
                }
            case 5:
                {
                    L.o_2 composer6 = (L.o_2) obj2;
                    int intValue6 = (Integer) obj3;
                    if ((intValue6 & 17) == 16 && composer6.D()) {
                        composer6.Q();
                    } else {
                        long color = baseColors.onVariant;
                        long sp = Y2.G_2.u(14);
                        // Variant 5 and the default differ from the others: they use the onVariant
                        // colour and no weight, and add a line height from 20 alongside size 14.
                        long lineHeight = Y2.G_2.u(20);
                        J.L0_2.b(str, null, color, sp, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null,
                                null, composer6, 3072, 6, 130034);
                    }
                    return X2.l_2.a;
                }
            // Identical to case 5, so variant 5 and any value outside 0 to 5 render the text the
            // same way.
            default:
                {
                    L.o_2 composer7 = (L.o_2) obj2;
                    int intValue7 = (Integer) obj3;
                    if ((intValue7 & 17) == 16 && composer7.D()) {
                        composer7.Q();
                    } else {
                        long color = baseColors.onVariant;
                        long sp = Y2.G_2.u(14);
                        long lineHeight = Y2.G_2.u(20);
                        J.L0_2.b(str, null, color, sp, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null,
                                null, composer7, 3072, 6, 130034);
                    }
                    return X2.l_2.a;
                }
        }
    }
}
