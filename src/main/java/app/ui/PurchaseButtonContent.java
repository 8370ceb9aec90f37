/*
 * The buy button of one points tier, drawn where the tile puts it (beside it or below it, through the
 * modifier it is handed). It shows the tier's store price, or a placeholder text while its offer is
 * not loaded; the highest-priced tier's button is drawn selected. A click hands the tier's product id
 * to the section's select callback, which signs in first or opens the confirm dialog; the button is
 * disabled without an offer or while purchases cannot start.
 */
package app.ui;

public final class PurchaseButtonContent implements k3.f_2 {
    public final Offer offer;
    public final boolean canPurchase;
    public final String productId;
    public final String bestProductId;
    public final BaseColors colors;
    public final k3.c_2 select;

    public PurchaseButtonContent(Offer offer, boolean canPurchase, String productId, String bestProductId,
            BaseColors colors, k3.c_2 select) {
        this.offer = offer;
        this.canPurchase = canPurchase;
        this.productId = productId;
        this.bestProductId = bestProductId;
        this.colors = colors;
        this.select = select;
    }

    @Override
    public final Object e(Object modifierArg, Object composerArg, Object changedArg) {
        X.l_2 modifier = (X.l_2) modifierArg;
        L.o_2 composer = (L.o_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if ((changed & 0x13) == 0x12 && composer.D()) {
            composer.Q();
            return X2.l_2.a;
        }
        String label = this.offer != null ? this.offer.price : i2.e_2.i(2131820777, composer);
        boolean enabled = this.offer != null && this.canPurchase;
        boolean selected = l3.i_2.a(this.productId, this.bestProductId);
        composer.W(-1633490746);
        boolean changedClick = composer.f(this.select) | composer.f(this.productId);
        Object clickSlot = composer.L();
        if (changedClick || clickSlot == L.k_2.a) {
            ActionCallback callback = new ActionCallback(this.select, this.productId, 0);
            clickSlot = (functions.Action0) callback::invoke;
            composer.i0(clickSlot);
        }
        functions.Action0 onClick = (functions.Action0) clickSlot;
        composer.u();
        // compact (0x20), height (0x40), brush (0x80) and text colour (0x100) keep their defaults.
        AccountDialogs.AccountRow(label, enabled, selected, this.colors, modifier, false, null, null, null, onClick,
                composer, 0, 0x1e0);
        return X2.l_2.a;
    }
}
