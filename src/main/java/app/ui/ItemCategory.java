/*
 * Renders one of several click-driven elements from a shared color set and click action, chosen by
 * kind. Kind 0 draws an accent-colored, rounded label. Its click handler is kept across calls and
 * rebuilt only when onClick changes. Kinds 1 to 3 delegate to CardAction, ActionText and
 * SignInPrompt with flags from L.p_2.U(1). Any other kind behaves like kind 3.
 */
package app.ui;

public final class ItemCategory implements k3.e_2 {
    public final int kind;
    public final BaseColors colors;

    /**
     * This constructor always selects kind 0, the inline label.
     */
    public ItemCategory(BaseColors baseColors, k3.a_2 clickAction) {
        this.kind = 0;
        this.colors = baseColors;
        this.onClick = clickAction;
    }

    public ItemCategory(BaseColors baseColors, k3.a_2 clickAction, int flags, int kind) {
        this.kind = kind;
        this.colors = baseColors;
        this.onClick = clickAction;
    }

    public final k3.a_2 onClick;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        switch (this.kind) {
            case 0:
                L.o_2 composer0 = (L.o_2) obj;
                // When the low two bits of obj2 equal 2 and composer0.D() is true, only
                // composer0.Q() runs and nothing is drawn.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer0.D()) {
                    composer0.Q();
                } else {
                    String label = i2.e_2.i(2131820589, composer0);
                    BaseColors baseColors = this.colors;
                    long fontSize = Y2.G_2.u(14);
                    F0.u_2 fontWeight = F0.u_2.o;
                    X.l_2 clipped = q2.a_2.h(X.i_2.a, E.f_2.b(8));
                    composer0.W(5004770);
                    k3.a_2 onClick = this.onClick;
                    // A new DelegatingAction is created only when onClick differs from last time
                    // or the stored value is L.k_2.a. Otherwise the stored action is reused, so
                    // the click handler stays the same object across calls.
                    boolean changed = composer0.f(onClick);
                    Object remembered = composer0.L();
                    if (changed || remembered == L.k_2.a) {
                        remembered = new DelegatingAction(onClick, 0);
                        composer0.i0(remembered);
                    }
                    k3.a_2 clickAction = (k3.a_2) remembered;
                    composer0.r(false);
                    // The label is clipped with an 8-value corner shape, made clickable with the
                    // remembered action, padded by 6 and drawn in the accent color.
                    J.L0_2.b(label, androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.f(clipped, false, null, null, clickAction, 7), 6), baseColors.accent, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer0, 199680, 0, 131024);
                }
                break;
            case 1:
                L.o_2 composer1 = (L.o_2) obj;
                changedFlags = L.p_2.U(1);
                CardComponentsKt.CardAction(this.colors, this.onClick, composer1, changedFlags);
                break;
            case 2:
                L.o_2 composer2 = (L.o_2) obj;
                changedFlags = L.p_2.U(1);
                ComposeHelpers.ActionText(this.colors, this.onClick, composer2, changedFlags);
                break;
            case 3:
                L.o_2 composer3 = (L.o_2) obj;
                changedFlags = L.p_2.U(1);
                AccountDialogs.SignInPrompt(this.colors, (functions.Action0) this.onClick, composer3, changedFlags);
                break;
            // Kinds 3 and any value outside 0 to 3 both render SignInPrompt with the same
            // arguments.
            default:
                L.o_2 composer = (L.o_2) obj;
                changedFlags = L.p_2.U(1);
                AccountDialogs.SignInPrompt(this.colors, (functions.Action0) this.onClick, composer, changedFlags);
        }
        return X2.l_2.a;
    }
}
