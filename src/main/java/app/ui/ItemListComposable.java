/*
 * Re-invokes ActionHandlers.particleBackground with the captured list and flag values, passing
 * L.p_2.U($$default | 1) as the fourth argument. The integer given to invoke is unboxed but never
 * used.
 */
package app.ui;

import java.util.List;

public final class ItemListComposable implements k3.e_2 {
    public final int $$changed;
    public final int $$default;
    public final int $$dirty;
    public final List lambdas;

    public ItemListComposable(List list, int changed, int defaults, int dirty) {
        this.lambdas = list;
        this.$$changed = changed;
        this.$$default = defaults;
        this.$$dirty = dirty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).intValue();
        int updatedChanged = L.p_2.U(this.$$default | 1);
        ActionHandlers.particleBackground(this.lambdas, this.$$changed, composer, updatedChanged, this.$$dirty);
        return X2.l_2.a;
    }
}
