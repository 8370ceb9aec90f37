/*
 * Builds a state holder from either the emails or the phones of a KeyboardSettings. The list is
 * joined with ", " by Y2.m_2.u0 and passed to L.p_2.I together with L.S_2.l.
 */
package app.ui;

import app.theme.KeyboardSettings;

public final class JoinedListProvider implements k3.a_2 {
    public final int mode;
    public final KeyboardSettings source;

    public JoinedListProvider(KeyboardSettings source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return L.p_2.I(Y2.m_2.u0(this.source.myEmails, ", ", null, null, null, 62), L.S_2.l);
            default:
                return L.p_2.I(Y2.m_2.u0(this.source.myPhones, ", ", null, null, null, 62), L.S_2.l);
        }
    }
}
