/*
 * Function object for two modifier callbacks, chosen by kind. Kind 0 scales a graphics layer to
 * 0.98 only while offsetState holds true and visible is set, and to 1.0 otherwise. Any other kind
 * returns a vertical offset read from offsetState when visible, or zero. offsetState must
 * therefore hold a Boolean for kind 0 and a float for the other kind.
 */
package app.ui;

public final class GraphicsOffset implements k3.c_2 {
    public final int kind;
    public final boolean visible;
    public final L.X_2 offsetState;

    public GraphicsOffset(boolean visible, L.X_2 offsetState, int kind) {
        this.kind = kind;
        this.visible = visible;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object obj) {
        int offsetY;
        switch (this.kind) {
            case 0:
                d0.F_2 graphicsLayerScope = (d0.F_2) obj;
                l3.i_2.e(graphicsLayerScope, "$this$graphicsLayer");
                float f = 0.98f;
                if (!((Boolean) this.offsetState.getValue()).booleanValue() || !this.visible) {
                    f = 1.0f;
                }
                graphicsLayerScope.i(f);
                // The same factor goes to both setters, so the layer keeps its proportions.
                graphicsLayerScope.q(f);
                return X2.l_2.a;
            default:
                M0.b_2 density = (M0.b_2) obj;
                l3.i_2.e(density, "$this$offset");
                if (this.visible) {
                    // The cast truncates toward zero, so 12.7 gives 12 and -3.9 gives -3.
                    offsetY = (int) SettingsScreensKt.readFloatState(this.offsetState);
                } else {
                    offsetY = 0;
                }
                return new M0.i_2(a.a_2.a(0, offsetY));
        }
    }
}
