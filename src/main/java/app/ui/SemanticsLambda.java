/*
 * Callback whose behaviour is selected by kind. Kind 0 receives a KeyboardSettings and returns the
 * value SettingsScreensKt.copyWithKey builds from detail, it and text. Every other kind receives a
 * y0.k_2 semantics receiver. Kind 1 hands y0.t_2.e one string that joins text and detail. The
 * default kind hands y0.t_2.e only text, applies y0.t_2.f with 0, then may set one more key.
 */
package app.ui;

import app.theme.KeyboardSettings;

public final class SemanticsLambda implements k3.c_2 {
    public final int kind;
    public final String text;
    public final String detail;

    public SemanticsLambda(int kind, String text, String detail) {
        this.kind = kind;
        this.text = text;
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                KeyboardSettings it = (KeyboardSettings) p1;
                l3.i_2.e(it, "it");
                return SettingsScreensKt.copyWithKey(this.detail, it, text);
            }
            case 1: {
                y0.k_2 $this$semantics = (y0.k_2) p1;
                l3.i_2.e($this$semantics, "$this$semantics");
                y0.t_2.e($this$semantics, text + ", " + this.detail);
                return X2.l_2.a;
            }
            default: {
                y0.k_2 $this$semantics = (y0.k_2) p1;
                l3.i_2.e($this$semantics, "$this$semantics");
                y0.t_2.e($this$semantics, text);
                y0.t_2.f($this$semantics, 0);
                String string = this.detail;
                // detail may be null here, and the extra key is written only when it is present.
                if (string != null) {
                    y0.u_2 key = y0.r_2.b;
                    r3.c_2 property = y0.t_2.a[0];
                    key.a($this$semantics, string);
                }
                return X2.l_2.a;
            }
        }
    }
}
