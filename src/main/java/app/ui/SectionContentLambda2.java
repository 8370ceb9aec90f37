/*
 * Packs a SettingsState and a text into one three-argument body whose variant picks the output.
 * Variant 0 shows the text through SettingsScreensKt.ShowMessage. Variants 1 and 2 draw it in the
 * caption color. Any other value draws a processed copy in the main text color at larger sizes.
 * The two-argument constructor always selects variant 0.
 */
package app.ui;

import L.Composer;
import X2.Unit;
import l3.Intrinsics;

public final class SectionContentLambda2 implements k3.f_2 {
    public final int variant;
    public final KeyboardScreenConfig style;
    public final String text;

    public SectionContentLambda2(KeyboardScreenConfig style, String text) {
        // This constructor fixes the variant at 0, the ShowMessage case.
        this.variant = 0;
        this.style = style;
        this.text = text;
    }

    public SectionContentLambda2(String text, KeyboardScreenConfig style, int variant) {
        this.variant = variant;
        this.text = text;
        this.style = style;
    }

    @Override
    public final Object e(Object scopeObj, Object composerObj, Object changedObj) {
        switch (variant) {
            case 0: {
                z.v_2 scope = (z.v_2) scopeObj;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                Intrinsics.e(scope, "$this$Page");
                // When (intValue & 0x11) == 16, e.g. 0x10, and composer.D() is true, composer.Q()
                // is called and nothing is drawn. 0x11 or 0x01 always draw.
                if ((intValue & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    SettingsScreensKt.ShowMessage(style, text, composer, 0);
                }
                return Unit.a;
            }
            case 1: {
                z.v_2 scope = (z.v_2) scopeObj;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                Intrinsics.e(scope, "$this$Section");
                if ((intValue & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // Cases 1 and 2 behave identically: captionColor with sizes 12 and 17.
                    long color = style.colors.captionColor;
                    J.L0_2.b(text, null, color, Y2.G_2.u(12), null, null, 0L, null, null, Y2.G_2.u(17), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                }
                return Unit.a;
            }
            case 2: {
                z.v_2 scope = (z.v_2) scopeObj;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                Intrinsics.e(scope, "$this$Section");
                if ((intValue & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    long color = style.colors.captionColor;
                    J.L0_2.b(text, null, color, Y2.G_2.u(12), null, null, 0L, null, null, Y2.G_2.u(17), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                }
                return Unit.a;
            }
            default: {
                z.v_2 scope = (z.v_2) scopeObj;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                Intrinsics.e(scope, "$this$Section");
                if ((intValue & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // Only this case passes the text through t3.k_2.q0 first, and it uses
                    // textColor with sizes 15 and 23.
                    J.L0_2.b(t3.k_2.q0(text).toString(), null, style.colors.textColor, Y2.G_2.u(15), null, null, 0L, null, null, Y2.G_2.u(23), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                }
                return Unit.a;
            }
        }
    }
}
