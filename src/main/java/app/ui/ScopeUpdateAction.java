/*
 * Callback that re-invokes SettingsScreensKt.ValueSlider with the theme, value, range, integer,
 * callbacks and flags captured at construction, using the composer it receives. The second
 * argument is only cast to Integer; its value is not used.
 */
package app.ui;

import app.theme.ColorTheme;

public final class ScopeUpdateAction implements k3.e_2 {
    public final int $$changed;
    public final int $$changed1;
    public final q3.d_2 $onDismiss$inlined;
    public final int $owner$inlined;
    public final k3.c_2 $scope;
    public final ColorTheme $state;
    public final float $value;
    public final k3.a_2 $onClick$inlined;

    public ScopeUpdateAction(ColorTheme colorTheme, float f, q3.d_2 range, int i, k3.c_2 function1, k3.a_2 clickAction, int i2, int i3) {
        this.$state = colorTheme;
        this.$value = f;
        this.$onDismiss$inlined = range;
        this.$owner$inlined = i;
        this.$scope = function1;
        this.$onClick$inlined = clickAction;
        this.$$changed = i2;
        this.$$changed1 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).getClass();
        // $$changed is ORed with 1 before it goes through L.p_2.U; for example, 6 becomes 7.
        // $$changed1 is passed on unchanged.
        int iU = L.p_2.U(this.$$changed | 1);
        SettingsScreensKt.ValueSlider(this.$state, this.$value, this.$onDismiss$inlined, this.$owner$inlined, this.$scope, this.$onClick$inlined, composer, iU, this.$$changed1);
        return X2.l_2.a;
    }
}
