/*
 * Adapts stored arguments to one of two ThemeStyles calls, chosen by mode. Mode 0, set by the
 * KeyboardSettings constructor, calls settingsRow. Mode 1, set by the ColorTheme constructor,
 * calls labeledSection.
 */
package app.ui;

import app.theme.ColorTheme;
import app.theme.KeyboardSettings;

public final class DelegatingContent implements k3.e_2 {
    public final int mode;
    public final ColorTheme state;
    public final String label;
    /**
     * Holds a KeyboardSettings in mode 0 and an Integer in mode 1. invoke casts it according to
     * mode, so the two must stay paired.
     */
    public final Object enabled;
    public final boolean visible;
    /**
     * Holds a k3.a_2 in mode 0 and a T.b_2 in mode 1, and is cast back the same way.
     */
    public final X2.a_2 flags;
    public final int padding;
    public final int value;
    public final boolean callback;

    public DelegatingContent(ColorTheme colorTheme, String label, Integer enabled, boolean callback, boolean visible, T.b_2 flags, int value, int padding) {
        this.mode = 1;
        this.state = colorTheme;
        this.label = label;
        this.enabled = enabled;
        this.callback = callback;
        this.visible = visible;
        this.flags = flags;
        this.value = value;
        this.padding = padding;
    }

    public DelegatingContent(KeyboardSettings keyboardSettings, String label, boolean callback, ColorTheme colorTheme, boolean visible, k3.a_2 flags, int value, int padding) {
        this.mode = 0;
        this.enabled = keyboardSettings;
        this.label = label;
        this.callback = callback;
        this.state = colorTheme;
        this.visible = visible;
        this.flags = flags;
        this.value = value;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                L.o_2 composer = (L.o_2) obj;
                ((Integer) obj2).intValue();
                // The lowest bit of value is forced on before the call to L.p_2.U: 4 becomes 5,
                // and 5 stays 5. padding is passed on unchanged.
                int changedMask = L.p_2.U(this.value | 1);
                ThemeStyles.settingsRow((KeyboardSettings) this.enabled, this.label, this.callback, this.state, this.visible, (k3.a_2) this.flags, composer, changedMask, this.padding);
                return X2.l_2.a;
            }
            // Taken for mode 1, the only other value the constructors set.
            default: {
                L.o_2 composer2 = (L.o_2) obj;
                ((Integer) obj2).intValue();
                int changedMask = L.p_2.U(this.value | 1);
                ThemeStyles.labeledSection(this.state, this.label, (Integer) this.enabled, this.callback, this.visible, (T.b_2) this.flags, composer2, changedMask, this.padding);
                return X2.l_2.a;
            }
        }
    }
}
