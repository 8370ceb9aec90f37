/*
 * Computed once when the class loads; the value is about 0.1303.
 */
package app.keyboard2;

public abstract class ScaleConstants {

    public static final float factor = ((float) Math.sqrt(2200.0f)) * 0.0027777778f;

    /** The same value under the name SpringFrameCallback reads: its settle speed. */
    public static final float scale = factor;
}
