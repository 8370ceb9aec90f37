/*
 * Geometry of the carved pumpkin face that ResourceSupplier builds for the Halloween scene, on
 * the 1080-wide keyboard canvas: the eye, nose and mouth anchor points (kotlin Pairs of x and y),
 * one eye outline, and the two edges of the grinning mouth. ResourceSupplier kind 21 turns these
 * into one Path (both eyes, the nose and the toothed mouth band) and kind 22 into the glow spots
 * behind them.
 */
package app.keyboard2;

import android.graphics.Path;

public final class MatrixUtils {
    /** Top of the left eye (x is its centre line). */
    public static final X2.f_2 pointA = new X2.f_2(Float.valueOf(330.0f), Float.valueOf(250.0f));
    /** Top of the right eye, the mirror of pointA about x = 540. */
    public static final X2.f_2 pointB = new X2.f_2(Float.valueOf(750.0f), Float.valueOf(250.0f));
    /** Bottom line of both eyes (only y is read). */
    public static final X2.f_2 pointC = new X2.f_2(Float.valueOf(540.0f), Float.valueOf(400.0f));
    /** Centre of the nose. */
    public static final X2.f_2 pointD = new X2.f_2(Float.valueOf(540.0f), Float.valueOf(470.0f));
    /** Left corner of the mouth. */
    public static final X2.f_2 pointE = new X2.f_2(Float.valueOf(290.0f), Float.valueOf(640.0f));
    /** Middle of the mouth. */
    public static final X2.f_2 pointF = new X2.f_2(Float.valueOf(540.0f), Float.valueOf(700.0f));
    /** Right corner of the mouth. */
    public static final X2.f_2 pointG = new X2.f_2(Float.valueOf(790.0f), Float.valueOf(640.0f));

    /** How far the mouth's top edge sags at its middle. */
    private static final float SMILE_SAG = 70.0f;
    /** Mouth height at the corners, and how much more it has at the middle. */
    private static final float MOUTH_EDGE = 30.0f;
    private static final float MOUTH_OPEN = 60.0f;

    private MatrixUtils() {
    }

    /**
     * Adds one closed eye: a slanted triangle with bowed sides between top and bottom, its peak
     * just inside centerX. direction 1 leans the peak to the right; -1 mirrors it, so the two
     * eyes face each other.
     */
    public static void addArc(float top, float bottom, Path path, float centerX, float direction) {
        float half = 80.0f * direction;
        path.moveTo(centerX - half, bottom);
        path.quadTo(centerX - 30.0f * direction, top + 20.0f, centerX + 10.0f * direction, top);
        path.quadTo(centerX + 50.0f * direction, (top + bottom) / 2.0f, centerX + half, bottom);
        path.quadTo(centerX, bottom - 18.0f, centerX - half, bottom);
        path.close();
    }

    /**
     * The mouth's top edge at x: baseY at the two ends of start..end, sagging by SMILE_SAG at the
     * middle along a half sine, so the mouth smiles. x outside the span is clamped to its ends.
     */
    public static float curveY(float baseY, float start, float end, float x) {
        return baseY + SMILE_SAG * arch(start, end, x);
    }

    /**
     * The mouth's bottom edge at x: below curveY by MOUTH_EDGE at the ends and by MOUTH_EDGE +
     * MOUTH_OPEN at the middle, so the mouth is widest where it sags most.
     */
    public static float curveYUp(float baseY, float start, float end, float x) {
        float arch = arch(start, end, x);
        return baseY + SMILE_SAG * arch + MOUTH_EDGE + MOUTH_OPEN * arch;
    }

    /** sin(pi * t) for t, the place of x along start..end clamped to 0..1. */
    private static float arch(float start, float end, float x) {
        if (end <= start) {
            return 0.0f;
        }
        float t = Math.max(0.0f, Math.min(1.0f, (x - start) / (end - start)));
        return (float) Math.sin(Math.PI * t);
    }
}
