/*
 * Two-argument content callback whose kind chooses what to draw with the stored checked flag.
 * Kinds 0 to 4 all draw the same ToggleIcon, kind 5 shows LockPreview, and any other kind shows
 * CheckPreview. The two constructors differ only in the extra leading int of the first one, which
 * is not stored.
 */
package app.ui;

public final class IconContent implements k3.e_2 {
    public final int kind;
    public final boolean checked;

    public IconContent(int ignored, int kind, boolean checked) {
        this.kind = kind;
        this.checked = checked;
    }

    public IconContent(int kind, boolean checked) {
        this.kind = kind;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        L.o_2 composer;
        switch (this.kind) {
            case 0:
                composer = (L.o_2) first;
                // The icon is drawn unless the low two bits of the flag argument are 2 and
                // composer.D() is true, in which case only composer.Q() runs.
                if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The literals 18, 6 and 28 pass through unchanged; checked is the only value
                    // taken from this instance.
                    KeyIcons.ToggleIcon(18, checked, null, false, null, composer, 6, 28);
                }
                break;
            case 1:
                composer = (L.o_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    KeyIcons.ToggleIcon(18, checked, null, false, null, composer, 6, 28);
                }
                break;
            case 2:
                composer = (L.o_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    KeyIcons.ToggleIcon(18, checked, null, false, null, composer, 6, 28);
                }
                break;
            case 3:
                composer = (L.o_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    KeyIcons.ToggleIcon(18, checked, null, false, null, composer, 6, 28);
                }
                break;
            case 4:
                composer = (L.o_2) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    KeyIcons.ToggleIcon(18, checked, null, false, null, composer, 6, 28);
                }
                break;
            case 5:
                // The preview kinds never test the flag argument; they only call getClass on it,
                // so a null argument throws, and they pass fixed flags built by L.p_2.U.
                L.o_2 composer2 = (L.o_2) first;
                ((Integer) second).getClass();
                LockPreview.show(L.p_2.U(1), composer2, checked);
                break;
            default:
                // Any kind outside 0 to 5, including negative ones, reaches CheckPreview.
                L.o_2 composer3 = (L.o_2) first;
                ((Integer) second).getClass();
                CheckPreview.show(L.p_2.U(7), composer3, checked);
                break;
        }
        return X2.l_2.a;
    }
}
