/*
 * Forwards its seven stored arguments to RecapScreens.wordCloud with the composer it is invoked
 * with.
 */
package app.ui;

import java.util.HashMap;

import app.theme.Colors;

public final class TextStyleWrapper implements k3.e_2 {
    public final HashMap words;
    public final Colors colors;
    public final LayoutMetrics layoutMetrics;
    public final long tint;
    public final float minSize;
    public final float maxSize;
    public final int changed;

    public TextStyleWrapper(HashMap hashMap, Colors colors, LayoutMetrics layoutMetrics, long tint, float minSize, float maxSize, int changed) {
        this.words = hashMap;
        this.colors = colors;
        this.layoutMetrics = layoutMetrics;
        this.tint = tint;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        // The lowest bit is set on changed before L.p_2.U; the result is passed as the last
        // argument of wordCloud.
        int changedFlags = L.p_2.U(this.changed | 1);
        Colors colors = this.colors;
        LayoutMetrics layoutMetrics = this.layoutMetrics;
        // The words map and tint go through as stored, together with the size bounds minSize and
        // maxSize.
        RecapScreens.wordCloud(this.words, colors, layoutMetrics, this.tint, this.minSize, this.maxSize, composer, changedFlags);
        return X2.l_2.a;
    }
}
