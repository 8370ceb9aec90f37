/*
 * Serves two roles, selected by mode. The float constructor (mode 0) precomputes the cosines and
 * sines of two tilt angles, which project uses to rotate a 3D point and apply perspective. The
 * no-argument constructor (mode 1) treats the same four fields as the left, top, right and bottom
 * of a rectangle for clampBounds, isOutside and toString.
 */
package app.ui;

import app.checks.Intrinsics;
import app.keyboard.KeyboardHelpers;

public final class Projection3D {
    public final int mode;
    public float cosX;
    public float sinX;
    public float cosY;
    public float sinY;

    public Projection3D() {
        this.mode = 1;
    }

    public Projection3D(float f) {
        this.mode = 0;
        // f=0 gives angles of -12 and 56 degrees and f=1 gives 0 and 34; values in between blend
        // linearly.
        float f2 = (f * (-22.0f)) + 56.0f;
        double radians = Math.toRadians((1.0f - f) * (-12.0f));
        double radians2 = Math.toRadians(f2);
        this.cosX = (float) Math.cos(radians);
        this.sinX = (float) Math.sin(radians);
        this.cosY = (float) Math.cos(radians2);
        this.sinY = (float) Math.sin(radians2);
    }

    public static float project(Projection3D projection, float x, float y, float z, float[] out) {
        Intrinsics.checkNotNullParameter(out, "out");
        float x1 = projection.cosX;
        float sin = projection.sinX;
        float y1 = (y * x1) + (x * sin);
        float cos = projection.cosY;
        float z1 = projection.sinY;
        // Perspective uses a viewer distance of 900: a point whose rotated depth term is 0 keeps
        // scale 1, and one at 450 is scaled by 2. The term must stay below 900 for the scale to
        // stay positive.
        float depth = 900.0f / (900.0f - ((z * cos) + (y1 * z1)));
        out[0] = ((x * x1) - (y * sin)) * depth;
        out[1] = ((y1 * cos) - (z * z1)) * depth;
        return depth;
    }

    public void clampBounds(float left, float top, float right, float bottom) {
        // Intersects the rectangle in place with the given bounds: left and top can only grow, and
        // right and bottom can only shrink.
        this.cosX = Math.max(left, this.cosX);
        this.sinX = Math.max(top, this.sinX);
        this.cosY = Math.min(right, this.cosY);
        this.sinY = Math.min(bottom, this.sinY);
    }

    public boolean isOutside() {
        // Returns true when the rectangle has zero or negative width or height.
        return (this.cosX >= this.cosY) || (this.sinX >= this.sinY);
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                float a = this.cosX;
                float b = this.sinX;
                float c = this.cosY;
                float d = this.sinY;
                StringBuilder sb = new StringBuilder("MutableRect(");
                sb.append(KeyboardHelpers.formatRoundedFloat(a));
                sb.append(", ");
                sb.append(KeyboardHelpers.formatRoundedFloat(b));
                sb.append(", ");
                sb.append(KeyboardHelpers.formatRoundedFloat(c));
                sb.append(", ");
                sb.append(KeyboardHelpers.formatRoundedFloat(d));
                sb.append(")");
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
