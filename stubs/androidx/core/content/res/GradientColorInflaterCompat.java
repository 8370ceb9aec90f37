/* Stands in for androidx.core.content.res.GradientColorInflaterCompat (its ColorStops). */
package androidx.core.content.res;

import java.util.List;

/**
 * Only the ColorStops holder is here. The library's class also inflates gradients from XML.
 */
public final class GradientColorInflaterCompat {
    private GradientColorInflaterCompat() {
    }

    public static class ColorStops {
        public final int[] mColors;
        public final float[] mOffsets;

        public ColorStops(List<Integer> colorsList, List<Float> offsetsList) {
            int size = colorsList.size();
            mColors = new int[size];
            mOffsets = new float[size];
            for (int i = 0; i < size; i++) {
                mColors[i] = colorsList.get(i);
                mOffsets[i] = offsetsList.get(i);
            }
        }

        public ColorStops(int startColor, int endColor) {
            mColors = new int[]{startColor, endColor};
            mOffsets = new float[]{0f, 1f};
        }

        public ColorStops(int startColor, int centerColor, int endColor) {
            mColors = new int[]{startColor, centerColor, endColor};
            mOffsets = new float[]{0f, 0.5f, 1f};
        }
    }
}
