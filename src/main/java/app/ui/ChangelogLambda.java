/*
 * Holds a size and two flags. When invoked with a string, a composer and change bits, it draws
 * AppComponents.BpBadge with those stored values; the string is only null-checked.
 */
package app.ui;

public final class ChangelogLambda implements k3.f_2 {
    public final float size;
    public final boolean expanded;
    public final boolean enabled;

    public ChangelogLambda(float size, boolean expanded, boolean enabled) {
        this.size = size;
        this.expanded = expanded;
        this.enabled = enabled;
    }

    @Override
    public final Object e(Object text, Object composerArg, Object changedArg) {
        String str = (String) text;
        L.o_2 composer = (L.o_2) composerArg;
        int changed = (Integer) changedArg;
        l3.i_2.e(str, "it");
        // When changed & 0x11 equals 16 and D() is true, the badge is not drawn again and Q() runs
        // instead.
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            boolean enabled = this.enabled;
            AppComponents.BpBadge(size, expanded, null, enabled, null, composer, 0, 20);
        }
        return X2.l_2.a;
    }
}
