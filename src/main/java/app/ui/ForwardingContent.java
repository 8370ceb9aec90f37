/*
 * Stores thirteen of its constructor arguments and passes them unchanged, in declaration order, to
 * ThemeStyles.settingsPanel on every invoke, together with the composer taken from the first
 * argument.
 */
package app.ui;

import app.theme.ColorTheme;
import app.theme.KeyboardSettings;

public final class ForwardingContent implements k3.e_2 {
    public final ColorTheme state;
    public final KeyboardSettings source;
    public final boolean first;
    public final boolean second;
    public final String label;
    public final boolean third;
    /**
     * callbackA is a k3.c_2, while callbackB and callbackC are k3.a_2. settingsPanel receives them
     * in that order.
     */
    public final k3.c_2 callbackA;
    public final k3.a_2 callbackB;
    public final k3.a_2 callbackC;
    public final int index;
    public final int count;
    public final int size;
    public final X2.j_2 extra;

    public ForwardingContent(ColorTheme colorTheme, KeyboardSettings keyboardSettings, boolean first, boolean second, String label, boolean third, k3.c_2 callbackA, k3.a_2 callbackB, k3.a_2 callbackC, int index, int count, int size, X2.j_2 extra, int ignored) {
        this.state = colorTheme;
        this.source = keyboardSettings;
        this.first = first;
        this.second = second;
        this.label = label;
        this.third = third;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.index = index;
        this.count = count;
        this.size = size;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).intValue();
        // The mask always comes from the constant 1, not from a stored number. DelegatingContent,
        // by contrast, derives its mask from its value field.
        int changedMask = L.p_2.U(1);
        ThemeStyles.settingsPanel(this.state, this.source, this.first, this.second, this.label, this.third, this.callbackA, this.callbackB, this.callbackC, this.index, this.count, this.size, this.extra, composer, changedMask);
        return X2.l_2.a;
    }
}
