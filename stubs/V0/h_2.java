/* R8 name of androidx.core.content.res.GradientColorInflaterCompat.ColorStops: b = colours, a = offsets. */
package V0;

import java.util.List;

public class h_2 extends androidx.core.content.res.GradientColorInflaterCompat.ColorStops {
    public final int[] b = mColors;
    public final float[] a = mOffsets;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public h_2(List colors, List offsets) {
        super((List<Integer>) colors, (List<Float>) offsets);
    }

    public h_2(int startColor, int endColor) {
        super(startColor, endColor);
    }

    public h_2(int startColor, int centerColor, int endColor) {
        super(startColor, centerColor, endColor);
    }
}
