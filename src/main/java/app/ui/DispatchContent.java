/*
 * Chooses one of three ThemeStyles rows by mode and passes it the stored payload and flag.
 */
package app.ui;

import app.theme.ColorTheme;

public final class DispatchContent implements k3.e_2 {
    public final int mode;
    /**
     * Must match mode: a ColorTheme for 0 or 1 and a KeyboardScreenConfig otherwise, or the cast
     * in invoke throws ClassCastException.
     */
    public final Object payload;
    public final boolean flag;

    public DispatchContent(Object payload, boolean flag, int ignored, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                int changedMask = L.p_2.U(1);
                ThemeStyles.themeRow((ColorTheme) this.payload, this.flag, composer, changedMask);
                return X2.l_2.a;
            }
            case 1: {
                int changedMask = L.p_2.U(1);
                ThemeStyles.themeCard((ColorTheme) this.payload, this.flag, composer, changedMask);
                return X2.l_2.a;
            }
            // Any mode other than 0 or 1, including negative values, lands here.
            default: {
                int changedMask = L.p_2.U(1);
                ThemeStyles.screenConfigRow((KeyboardScreenConfig) this.payload, this.flag, composer, changedMask);
                return X2.l_2.a;
            }
        }
    }
}
