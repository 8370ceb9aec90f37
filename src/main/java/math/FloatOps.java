/*
 * Shared float step: the product of the first three arguments plus the fourth (used to turn a
 * 0..1 level times a factor into a rounded 0..255 channel value).
 */
package math;

public final class FloatOps {
    private FloatOps() {
    }

    public static float scale(float a, float b, float c, float d) {
        return a * b * c + d;
    }
}
