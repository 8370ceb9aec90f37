/*
 * Renders the body of a settings group: an optional locale row when enabled is set, then one
 * clickable row per entry in items. Each entry is an X2.j_2 pair of a SettingItem and its display
 * name. The item's id selects a KeyboardView from SettingsScreensKt.itemVisuals, which supplies
 * the icon, the tint and the description text. Each row is a horizontal layout holding a tinted
 * icon, a spacer and a weighted column with the name and an optional description. A tap runs a
 * ClickAction built from onSelect, the item, the name and the tint.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;
import java.util.Map;

public final class SettingsGroupContent3 implements k3.f_2 {
    public final boolean enabled;
    public final BaseColors colors;
    /**
     * Entries must be X2.j_2 pairs whose h is a SettingItem and whose i is a String name, or the
     * casts in e fail.
     */
    public final List items;
    /**
     * Every row's ClickAction receives this same config, so all rows report selections to one
     * place.
     */
    public final KeyboardScreenConfig onSelect;

    public SettingsGroupContent3(boolean enabled, BaseColors colors, List items, KeyboardScreenConfig keyboardScreenConfig) {
        this.enabled = enabled;
        this.colors = colors;
        this.items = items;
        this.onSelect = keyboardScreenConfig;
    }

    @Override
    public final Object e(Object $this$SettingsGroup, Object p1, Object p2) {
        z.v_2 $this$SettingsGroup2 = (z.v_2) $this$SettingsGroup;
        L.o_2 $composer = (L.o_2) p1;
        int $changed = (Integer) p2;
        l3.i_2.e($this$SettingsGroup2, "$this$SettingsGroup");
        // When the change bits masked with 17 equal 16 and composer.D() is true, only composer.Q()
        // runs and no rows are emitted.
        if (($changed & 17) == 16 && $composer.D()) {
            $composer.Q();
        } else {
            boolean enabled = this.enabled;
            BaseColors colors = this.colors;
            // Each branch passes its own key to W, and both end at the same r(false), so the
            // locale row's presence does not change the call sequence that follows.
            if (enabled) {
                $composer.W(-533829436);
                SettingsScreensKt.LocaleInfoRow(colors, $composer, 0);
            } else {
                $composer.W(520828104);
            }
            $composer.r(false);
            for (X2.j_2 entry : (List<X2.j_2>) this.items) {
                ScreenSlot item = (ScreenSlot) entry.h;
                String name = (String) entry.i;
                // An item with no entry in itemVisuals gets a null preview. Such an item has no
                // description, uses the fallback tint 4287532691L and uses the fallback icon
                // 2131230999.
                CategoryStyle preview = (CategoryStyle) ((Map) SettingsScreensKt.itemVisuals).get(item.screen);
                String descriptionText;
                if (preview == null) {
                    $composer.W(631277383);
                    $composer.r(false);
                    descriptionText = null;
                } else {
                    $composer.W(631277384);
                    descriptionText = i2.e_2.i(preview.descriptionRes, $composer);
                    $composer.r(false);
                }
                // The tint is computed once per row and used by both the icon and the ClickAction,
                // so a changed color also yields a new click handler.
                long tagColorValue = d0.D_2.c(preview != null ? preview.color : 4287532691L);
                X.i_2 modifier5 = X.i_2.a;
                X.l_2 rowModifier = androidx.compose.foundation.layout.c_2.d(EffectUtils.applyScrollEffect(6, 1, $composer, modifier5), 1.0F);
                $composer.W(-1224400529);
                KeyboardScreenConfig keyboardScreenConfig = this.onSelect;
                // The non-short-circuit | means all four inputs are passed to the composer on
                // every pass. Any reported change, or the L.k_2.a marker on first run, builds and
                // stores a fresh ClickAction; otherwise the stored one is reused.
                boolean changed = $composer.h(keyboardScreenConfig) | $composer.f(item) | $composer.f(name) | $composer.e(tagColorValue);
                Object rememberedValue = $composer.L();
                if (changed || rememberedValue == L.k_2.a) {
                    ClickAction clickAction2 = new ClickAction(keyboardScreenConfig, item, name, tagColorValue);
                    $composer.i0(clickAction2);
                    rememberedValue = clickAction2;
                }
                k3.a_2 clickAction = (k3.a_2) rememberedValue;
                $composer.r(false);
                X.l_2 modifier5Inner = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.a_2.f(rowModifier,
                        false, null, null, clickAction, 7), 56, 0.0F, 2), 16, 10);
                X.c_2 vertical = X.a_2.r;
                $composer.W(693286680);
                q0.F_2 measurePolicy = z.Y_2.a(z.k_2.a, vertical, $composer);
                $composer.W(-1323940314);
                int hash = $composer.P;
                L.i0_2 localMap = $composer.n();
                s0.j_2.e.getClass();
                s0.n_2 nodeFactory = s0.i_2.b;
                T.b_2 factory = q0.U_2.h(modifier5Inner);
                $composer.Z();
                // When $composer.O is set the row node comes from nodeFactory through m, otherwise
                // l0 is called. The inner column repeats this pattern with its own policy and map.
                if ($composer.O) {
                    $composer.m(nodeFactory);
                } else {
                    $composer.l0();
                }
                s0.h_2 setMeasurePolicy = s0.i_2.e;
                L.p_2.T($composer, measurePolicy, setMeasurePolicy);
                s0.h_2 setLocalMap = s0.i_2.d;
                L.p_2.T($composer, localMap, setLocalMap);
                s0.h_2 setHash = s0.i_2.f;
                // The hash goes through setHash only when composer.O is set or the stored value
                // differs from hash.
                if ($composer.O || !l3.i_2.a($composer.L(), hash)) {
                    U0.d_2.t(hash, $composer, hash, setHash);
                }
                U0.d_2.u(0, factory, new L.y0_2($composer), $composer, 2058660585);
                AppComponents.TintedIcon(preview != null ? preview.iconRes : 2131230999, tagColorValue, $composer, 0);
                g1.l_2.c($composer, androidx.compose.foundation.layout.c_2.n(modifier5, 14));
                // The weight is the constant 1.0, so this check never throws and the clamp below
                // always yields 1.0F.
                if (!(1.0F > 0.0)) {
                    String message = U0.d_2.k(1.0F, "invalid weight ", "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                // A weight of 1.0 with fill set to true lets the text column take the width left
                // beside the icon and the 14 spacer.
                LayoutWeightElement modifier5Weight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                        true);
                $composer.W(-483455358);
                q0.F_2 measurePolicy2 = z.u_2.a(z.k_2.c, X.a_2.t, $composer);
                $composer.W(-1323940314);
                int hash2 = $composer.P;
                L.i0_2 localMap2 = $composer.n();
                T.b_2 factory2 = q0.U_2.h(modifier5Weight);
                $composer.Z();
                if ($composer.O) {
                    $composer.m(nodeFactory);
                } else {
                    $composer.l0();
                }
                L.p_2.T($composer, measurePolicy2, setMeasurePolicy);
                L.p_2.T($composer, localMap2, setLocalMap);
                if ($composer.O || !l3.i_2.a($composer.L(), hash2)) {
                    U0.d_2.t(hash2, $composer, hash2, setHash);
                }
                U0.d_2.u(0, factory2, new L.y0_2($composer), $composer, 2058660585);
                J.L0_2.b(name, null, colors.textPrimary(), Y2.G_2.u(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                        3072, 0, 131058);
                // Description text appears only when a preview exists. Its size argument, 12, is
                // smaller than the name's 15.
                if (descriptionText != null) {
                    $composer.W(-250951566);
                    long sp = Y2.G_2.u(12);
                    J.L0_2.b(descriptionText, null, colors.textSecondary(), sp, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0,
                            131058);
                } else {
                    $composer.W(699266049);
                }
                $composer.r(false);
                // These two identical closing calls pair with the column and the row opened in
                // this iteration, in reverse order.
                U0.d_2.w($composer, false, true, false, false);
                U0.d_2.w($composer, false, true, false, false);
            }
        }
        return X2.l_2.a;
    }
}
