/*
 * Fills a settings group with two SectionCards that share the same colors. The first card uses a
 * fixed accent color and an icon that depends on `highlighted`, and its click runs a
 * FlagSetterAction on `state`, cached once in a composer slot. The second card picks its accent
 * from `highlighted`, uses the default icon and runs the provided `onClick`. Both cards get a
 * trailing icon built from the same `tint`.
 */
package app.ui;

public final class SettingsGroupContent2 implements k3.f_2 {
    public final L.X_2 state;
    public final boolean highlighted;
    public final k3.a_2 onClick;
    public final long tint;
    public final BaseColors $colors;

    public SettingsGroupContent2(BaseColors colors, boolean highlighted, k3.a_2 onClick, long tint, L.X_2 state) {
        $colors = colors;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.tint = tint;
        this.state = state;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        z.v_2 sectionCard = (z.v_2) scopeArg;
        L.o_2 composer = (L.o_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        l3.i_2.e(sectionCard, "$this$SettingsGroup");
        // The whole group is skipped, and only Q runs, only when the bits masked with 17 equal 16
        // and D returns true.
        if ((changed & 17) == 16 && composer.D()) {
            composer.Q();
        } else {
            long accent = d0.D_2.c(4280524890L);
            T.b_2 iconTint = T.g_2.b(composer, 1580756953, new IconContent(0, highlighted));
            String autoScanAdvancedModeTitle = i2.e_2.i(2131820773, composer);
            String autoScanAdvancedModeDescription = i2.e_2.i(2131820575, composer);
            long description = tint;
            T.b_2 actionIcon = T.g_2.b(composer, 950554077, new IconContentLambda(4, description));
            composer.W(5004770);
            Object it = composer.L();
            Object empty = L.k_2.a;
            // The action is created only while the slot holds the empty marker, so later passes
            // reuse the first FlagSetterAction bound to `state`.
            if (it == empty) {
                it = new FlagSetterAction(state, 2);
                composer.i0(it);
            }
            k3.a_2 forceEnable = (k3.a_2) it;
            composer.r(false);
            CardComponentsKt.SectionCard($colors, accent, iconTint, autoScanAdvancedModeTitle, autoScanAdvancedModeDescription, 0L, actionIcon, forceEnable, composer, 14156208, 32);
            boolean forceEnable2 = highlighted;
            // `highlighted` switches between two fixed accent colors and the trailing icon uses
            // `tint`, so changing either value changes this card.
            CardComponentsKt.SectionCard($colors, d0.D_2.c(forceEnable2 ? 4280102436L : 4293325803L), ComposeHelpers.defaultIcon, i2.e_2.i(2131820601, composer), i2.e_2.i(2131820605, composer), 0L, T.g_2.b(composer, 2080958598, new IconContentLambda(5, description)), onClick, composer, 1573248, 32);
        }
        return X2.l_2.a;
    }
}
