/*
 * Wraps an Android Path together with a started flag, so that curves and lines drawn before any
 * moveTo begin their contour at one of their own points instead of at the origin. Angles arrive in
 * radians and are converted to the degrees that Path expects. Ellipses, arcs and rounded
 * rectangles are built through the shared scratch RectF, Path and Matrix, which every such call
 * overwrites.
 */
package app.art;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class PathBuilder {
    public boolean started;
    public final Path path = new Path();
    public final RectF tmpRect = new RectF();
    public final Path tmpPath = new Path();
    public final Matrix tmpMatrix = new Matrix();

    public final void moveTo(float x, float y) {
        this.path.moveTo(x, y);
        this.started = true;
    }

    public final void lineTo(float x, float y) {
        // The first point of a builder becomes a moveTo, so a lone lineTo draws nothing but sets
        // the contour start.
        if (!this.started) {
            moveTo(x, y);
        } else {
            this.path.lineTo(x, y);
        }
    }

    public final void quadTo(float x1, float y1, float x2, float y2) {
        if (!this.started) {
            // An unstarted quad begins at its control point (x1, y1), not at its end point.
            moveTo(x1, y1);
        }
        this.path.quadTo(x1, y1, x2, y2);
    }

    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        if (!this.started) {
            moveTo(x1, y1);
        }
        this.path.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public final void addRotatedArc(float cx, float cy, float rx, float ry, float rotation, float startAngle, float endAngle) {
        this.tmpPath.reset();
        this.tmpRect.set(cx - rx, cy - ry, cx + rx, cy + ry);
        float sweep = endAngle - startAngle;
        // A sweep of a full turn draws the whole ellipse
        if (Math.abs(sweep) >= 6.2830853f) {
            this.tmpPath.addOval(this.tmpRect, Path.Direction.CW);
        } else {
            // Because forceMoveTo is true, the arc opens its own contour inside tmpPath.
            this.tmpPath.arcTo(this.tmpRect, (startAngle * 180.0f) / 3.1415927f, (sweep * 180.0f) / 3.1415927f, true);
        }
        if (rotation != 0.0f) {
            // The rotation turns about the ellipse centre; a rotation of π/2 becomes 90 degrees.
            this.tmpMatrix.setRotate((rotation * 180.0f) / 3.1415927f, cx, cy);
            this.tmpPath.transform(this.tmpMatrix);
        }
        this.path.addPath(this.tmpPath);
        // Setting started keeps later segments from being turned into a moveTo.
        this.started = true;
    }

    public final void addArc(float cx, float cy, float radius, float startAngle, float endAngle, boolean counterClockwise) {
        float sweep = endAngle - startAngle;
        // A sweep of a full turn draws the whole circle
        if (Math.abs(sweep) >= 6.2830853f) {
            this.path.addCircle(cx, cy, radius, counterClockwise ? Path.Direction.CCW : Path.Direction.CW);
            return;
        }
        // Makes the sweep direction match the flag. Counterclockwise from 0 to π/2 gives π/2 - 2π
        // = -3π/2, the long way round backwards.
        if (counterClockwise) {
            if (sweep > 0.0f) {
                sweep -= 6.2831855f;
            }
        } else if (sweep < 0.0f) {
            sweep += 6.2831855f;
        }
        this.tmpRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // forceMoveTo is used only on an empty builder; otherwise Path joins the current point to
        // the arc's start with a line.
        this.path.arcTo(this.tmpRect, (startAngle * 180.0f) / 3.1415927f, (sweep * 180.0f) / 3.1415927f, !this.started);
        this.started = true;
    }

    public final void addRoundRect(float left, float top, float width, float height, float radius) {
        // The radius is clamped to between 0 and half the smaller side. A 40 by 20 rectangle with
        // radius 15 gets 10, and a negative radius gets 0.
        float cornerRadius = Math.max(0.0f, Math.min(radius, Math.min(width / 2.0f, height / 2.0f)));
        this.tmpRect.set(left, top, left + width, top + height);
        this.path.addRoundRect(this.tmpRect, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    public final void close() {
        this.path.close();
    }

    public final Path getPath() {
        return this.path;
    }

    public final void setStarted(boolean started) {
        this.started = started;
    }

    public final void closePath() {
        close();
    }

    public final void ellipse(float cx, float cy, float rx, float ry, float rotation, float startAngle, float endAngle) {
        addRotatedArc(cx, cy, rx, ry, rotation, startAngle, endAngle);
    }

    public final void arc(float cx, float cy, float radius, float startAngle, float endAngle, boolean counterClockwise) {
        addArc(cx, cy, radius, startAngle, endAngle, counterClockwise);
    }
}
