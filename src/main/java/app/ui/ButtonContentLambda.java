/*
 * Composable content bodies chosen by kind, each drawing one line of text with J.L0_2.b in a
 * colour taken from style. Kind 0 is a TextButton body: it shows text at size 13, or a string
 * resource when text is null. The default kind is a Panel body: it formats text into a resource
 * string and shows it at size 16.
 */
package app.ui;

import app.core.LayoutUtils;
import app.theme.ColorTheme;

public final class ButtonContentLambda implements k3.f_2 {
    public final int kind;
    public final String text;
    public final ColorTheme style;

    public ButtonContentLambda(String text, ColorTheme style, int kind) {
        this.kind = kind;
        this.text = text;
        this.style = style;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                z.Z_2 $this$TextButton = (z.Z_2) p1;
                L.o_2 composer = (L.o_2) p2;
                int $dirty = (Integer) p3;
                l3.i_2.e($this$TextButton, "$this$TextButton");
                // When the change flags have bit 16 set and bit 1 clear, and the composer reports
                // D(), drawing is skipped through Q().
                if (($dirty & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    String label = this.text;
                    if (label == null) {
                        label = LayoutUtils.stringInGroup(composer, 350449570, 2131821987, composer, false);
                    } else {
                        // Opens and closes its own group, so each branch makes a matching pair of
                        // group calls.
                        composer.W(350449260);
                        composer.r(false);
                    }
                    J.L0_2.b(label, null, d0.D_2.b(style.accentSkirtBottom), Y2.G_2.u(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                return X2.l_2.a;
            }
            default: {
                z.v_2 $this$Panel = (z.v_2) p1;
                L.o_2 composer = (L.o_2) p2;
                int $dirty = (Integer) p3;
                l3.i_2.e($this$Panel, "$this$Panel");
                if (($dirty & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    String message = i2.e_2.j(2131822661, new Object[]{text}, composer);
                    J.L0_2.b(message, null, d0.D_2.b(style.accentColor2), Y2.G_2.u(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                return X2.l_2.a;
            }
        }
    }
}
