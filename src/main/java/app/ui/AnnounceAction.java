/*
 * Wraps a View as a one-argument callback that announces each received string for accessibility.
 */
package app.ui;

import android.view.View;

public final class AnnounceAction extends l3.g_2 implements k3.c_2 {
    public final View view;

    public AnnounceAction(final View view) {
        super(1, l3.h_2.class, "announce", "StickersPage$announce(Landroid/view/View;Ljava/lang/String;)V", 0);
        this.view = view;
    }

    @Override
    public final Object invoke(final Object o) {
        // A non-String argument fails here with ClassCastException.
        final String s = (String) o;
        l3.i_2.e(s, "p0");
        view.announceForAccessibility(s);
        return X2.l_2.a;
    }
}
