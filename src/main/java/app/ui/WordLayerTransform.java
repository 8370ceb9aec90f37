/*
 * graphicsLayer block of one word of the recap's headline stack (AnimatedTextLambda kind 0): the
 * word flies in from the start offset and rotation that its HsvTriple in offsets gives (dx and dy
 * in word widths and heights, rotation in degrees) and settles as eased goes from 0 to 1, while it
 * fades in over the first third of progress.
 */
package app.ui;

import java.util.List;

import lang.HsvTriple;

public final class WordLayerTransform implements k3.c_2 {
    public final float eased;
    public final float progress;
    public final int wordIndex;
    public final List offsets;

    public WordLayerTransform(float eased, float progress, int wordIndex, List offsets) {
        this.eased = eased;
        this.progress = progress;
        this.wordIndex = wordIndex;
        this.offsets = offsets;
    }

    @Override
    public final Object invoke(Object obj) {
        d0.F_2 layerScope = (d0.F_2) obj;
        l3.i_2.e(layerScope, "$this$graphicsLayer");
        HsvTriple start = (HsvTriple) this.offsets.get(this.wordIndex);
        // What is left of the way: 1 at the start, 0 once the word has settled.
        float remaining = 1.0f - this.eased;
        layerScope.z(c0.e_2.d(layerScope.w) * start.dx * remaining);
        layerScope.C(c0.e_2.b(layerScope.w) * start.dy * remaining);
        layerScope.g(start.rotation * remaining);
        layerScope.b(i2.b_2.e(this.progress * 3.0f, 0.0f, 1.0f));
        return X2.l_2.a;
    }
}
