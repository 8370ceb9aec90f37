/*
 * Builds a two-argument callback that repeats a ComposeHelpers.ThemeCard call with the values
 * captured at construction, passing its L.o_2 argument through. The incoming Integer is unboxed
 * and ignored. The flag word is rebuilt from the stored changedFlags instead, and defaultFlags is
 * passed unchanged as the last argument.
 */
package app.ui;

public final class SettingItemLambda implements k3.e_2 {
    public final String title;
    public final String subtitle;
    public final d0.f_2 transform;
    public final c0.c_2 colors;
    public final k3.a_2 onClick;
    public final k3.a_2 onLongClick;
    public final KeyboardStyle shape;
    public final k3.a_2 onToggle;
    public final T.b_2 body;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public SettingItemLambda(String title, String subtitle, d0.f_2 transform, c0.c_2 colors, k3.a_2 onClick, k3.a_2 onLongClick, KeyboardStyle shape, k3.a_2 onToggle, T.b_2 body, boolean enabled, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.transform = transform;
        this.colors = colors;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.shape = shape;
        this.onToggle = onToggle;
        this.body = body;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced on before L.p_2.U. For example, stored flags of 6 become U(7), and flags
        // that already include bit 1 stay the same.
        int changedFlags = L.p_2.U(this.changedFlags | 1);
        ComposeHelpers.ThemeCard(this.title, this.subtitle, this.transform, this.colors, this.onClick, this.onLongClick, this.shape, this.onToggle, this.body, this.enabled, composer, changedFlags, this.defaultFlags);
        return X2.l_2.a;
    }
}
