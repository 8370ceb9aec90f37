/*
 * The graphics-layer block of an AccountRow: a pressed row shrinks a little, and a disabled row is
 * drawn at half opacity.
 */
package app.ui;

import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class RowLayerBlock implements functions.Action1 {
    public final boolean enabled;
    public final L.X_2 pressed;
    public final int kind;

    public RowLayerBlock(boolean enabled, Object pressed, int kind) {
        this.enabled = enabled;
        this.pressed = (L.X_2) pressed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        GraphicsLayerScope layer = (GraphicsLayerScope) scope;
        float scale = this.enabled && (Boolean) this.pressed.getValue() ? 0.97F : 1.0F;
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        layer.setAlpha(this.enabled ? 1.0F : 0.5F);
        return X2.l_2.a;
    }
}
