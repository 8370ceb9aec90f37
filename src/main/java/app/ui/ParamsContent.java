/*
 * One callback class serves two composables, chosen by variant. The first constructor sets variant
 * 0, and invoke then calls AccountDialogs.DialogButton. The second sets variant 1, and invoke then
 * calls SettingsScreensKt.ProgressItemRow. The shared Object fields hold differently typed values
 * per variant, so each branch of invoke casts them back to what its constructor stored.
 */
package app.ui;

public final class ParamsContent implements k3.e_2 {
    public final BaseColors colors;
    /**
     * Holds an X.l_2 modifier in variant 0 and a nullable Float in variant 1.
     */
    public final Object extra;
    public final String title;
    public final boolean enabled;
    public final boolean selected;
    public final boolean emphasized;
    /**
     * Holds an M0.e_2 in variant 0 and the second k3.a_2 click action in variant 1.
     */
    public final Object option;
    /**
     * In variant 0 detail and note hold a d0.x and a d0.r_2; in variant 1 both hold Strings.
     */
    public final Object detail;
    public final Object note;
    public final k3.a_2 onClick;
    public final int changed;
    public final int defaults;
    public final int variant;

    public ParamsContent(String str, boolean z, boolean z2, BaseColors baseColors, X.l_2 modifier, boolean z3, M0.e_2 option, d0.x detail, d0.r_2 note, k3.a_2 onClick, int i, int i2) {
        this.variant = 0;
        this.title = str;
        this.enabled = z;
        this.selected = z2;
        this.colors = baseColors;
        this.extra = modifier;
        this.emphasized = z3;
        this.option = option;
        this.detail = detail;
        this.note = note;
        this.onClick = onClick;
        this.changed = i;
        this.defaults = i2;
    }

    public ParamsContent(BaseColors baseColors, String str, Float f, boolean z, boolean z2, boolean z3, k3.a_2 onClick, k3.a_2 secondaryClick, String str2, String str3, int i, int i2) {
        this.variant = 1;
        this.colors = baseColors;
        this.title = str;
        this.extra = f;
        this.enabled = z;
        this.selected = z2;
        this.emphasized = z3;
        this.onClick = onClick;
        this.option = secondaryClick;
        this.detail = str2;
        this.note = str3;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                L.o_2 composer = (L.o_2) obj;
                ((Integer) obj2).getClass();
                // The stored change bits are ORed with 1 before going through L.p_2.U, so the
                // lowest bit is always set in what the callee receives.
                int iU = L.p_2.U(this.changed | 1);
                BaseColors baseColors = this.colors;
                k3.a_2 clickAction = this.onClick;
                int i = this.defaults;
                AccountDialogs.DialogButton(this.title, this.enabled, this.selected, baseColors, (X.l_2) this.extra, this.emphasized, (M0.e_2) this.option, (d0.x) this.detail, (d0.r_2) this.note, clickAction, composer, iU, i);
                return X2.l_2.a;
            // Every variant other than 0 takes this branch, and only the second constructor sets
            // one.
            default:
                L.o_2 composer2 = (L.o_2) obj;
                ((Integer) obj2).getClass();
                int iU2 = L.p_2.U(this.changed | 1);
                String str3 = (String) this.note;
                int i2 = this.defaults;
                SettingsScreensKt.ProgressItemRow(this.colors, this.title, (Float) this.extra, this.enabled, this.selected, this.emphasized, this.onClick, (k3.a_2) this.option, (String) this.detail, str3, composer2, iU2, i2);
                return X2.l_2.a;
        }
    }
}
