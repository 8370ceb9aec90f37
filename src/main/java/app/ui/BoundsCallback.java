/*
 * Layout callbacks that keep a measured rect, one class switched by kind. Kind 3 stores the bounds
 * of the account header's illustration slot, in root coordinates, where the result card anchors.
 */
package app.ui;

public final class BoundsCallback implements k3.c_2 {
    public final L.X_2 bounds;
    public final int kind;

    public BoundsCallback(L.X_2 bounds, int kind) {
        this.bounds = bounds;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object coordinates) {
        l3.i_2.e(coordinates, "it");
        this.bounds.setValue(q0.U_2.e(coordinates));
        return X2.l_2.a;
    }
}
