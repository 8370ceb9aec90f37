/*
 * The graphics layer of a recap page (SettingsScreenContent3, kind 0): the page's content is drawn
 * at the alpha of layerState. Until the page is revealed it stays hidden while the opening reveal
 * runs (the first 1500 ms of elapsed) and then fades in over the reveal's last 450 ms; a page
 * that skips the animation is drawn at once.
 */
package app.ui;

import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class VisibilityLambda implements k3.c_2 {
    public final int kind;
    public final L.a0_2 layerState;
    public final L.U0_2 revealed;
    public final L.c0_2 elapsed;
    public final boolean skip;

    public VisibilityLambda(int kind, L.a0_2 layerState, L.U0_2 revealed, L.c0_2 elapsed, boolean skip) {
        this.kind = kind;
        this.layerState = layerState;
        this.revealed = revealed;
        this.elapsed = elapsed;
        this.skip = skip;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope scope = (GraphicsLayerScope) obj;
        float alpha = this.layerState.getFloatValue();
        if (!this.skip && !(Boolean) this.revealed.getValue()) {
            alpha *= Math.max(0.0F, Math.min(1.0F, (this.elapsed.h() - 1500L) / 450.0F));
        }
        scope.setAlpha(alpha);
        return X2.l_2.a;
    }
}
