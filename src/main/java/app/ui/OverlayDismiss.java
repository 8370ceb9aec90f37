/*
 * Closes the account header's result card (kind 0 the compact one, kind 1 the full one): the
 * overlay is hidden and its open state reset, so the inline illustration shows again. Kind 3
 * closes the support card's share panel the same way (its visibility and its shown flag).
 */
package app.ui;

public final class OverlayDismiss implements k3.a_2 {
    public final L.X_2 overlayVisible;
    public final L.X_2 overlayState;
    public final int kind;

    public OverlayDismiss(L.X_2 overlayVisible, L.X_2 overlayState, int kind) {
        this.overlayVisible = overlayVisible;
        this.overlayState = overlayState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.overlayVisible.setValue(Boolean.FALSE);
        this.overlayState.setValue(Boolean.FALSE);
        return X2.l_2.a;
    }
}
