/*
 * Two one-argument callbacks of the points section over a state, chosen by kind. Kind 5 is the price
 * lookup: it takes a tier's product id and returns the price of its loaded offer (the offer's micros
 * as a Double in currency units), or null when the offer map has no entry for it. Kind 6 is the size
 * callback of the tier tiles: it keeps the widest measured width in the state, so every tile gets the
 * same width.
 */
package app.ui;

import java.util.Map;

public final class StateReader implements k3.c_2 {
    public final L.X_2 state;
    public final int kind;

    public StateReader(L.X_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 5: {
                String productId = (String) arg;
                l3.i_2.e(productId, "id");
                Offer offer = (Offer) ((Map) this.state.getValue()).get(productId);
                if (offer == null) {
                    return null;
                }
                return Double.valueOf(offer.micros / 1000000.0);
            }
            default: {
                // The tile's size arrives as Compose's packed IntSize; its width is the high half.
                long packed = arg instanceof androidx.compose.ui.unit.IntSize
                        ? ((androidx.compose.ui.unit.IntSize) arg).getPackedValue()
                        : ((Number) arg).longValue();
                int width = (int) (packed >> 32);
                if (width > ((Number) this.state.getValue()).intValue()) {
                    this.state.setValue(width);
                }
                return X2.l_2.a;
            }
        }
    }
}
