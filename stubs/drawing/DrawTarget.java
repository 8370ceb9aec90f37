// Invented name for Jetpack Compose's androidx.compose.ui.graphics.drawscope.DrawScope (stand-in in
// stubs/androidx/compose/ui/graphics/drawscope/DrawScope.kt) as a draw block receives it, with the
// drawX$default statics handed on to its R8 name f0.d_2 (drawing does nothing here; no draw block
// runs, so the instance members only need to exist).
package drawing;

public interface DrawTarget {
    long size();

    float toPx(float dp);

    /** drawRect(color, ...)$default. */
    static void drawRect(DrawTarget scope, long color, long topLeft, long size, float alpha, int mask) {
        f0.d_2.P((f0.d_2) scope, color, topLeft, size, alpha, mask);
    }

    /** drawPath(path, color, ...)$default. */
    static void drawPath(DrawTarget scope, androidx.compose.ui.graphics.Path path, long color, Object style, int mask) {
        f0.d_2.m((f0.d_2) scope, path, color, (f0.e_2) style, mask);
    }

    /** drawLine(color, ...)$default. */
    static void drawLine(DrawTarget scope, long color, long start, long end, float strokeWidth, int mask) {
        f0.d_2.t((f0.d_2) scope, color, start, end, strokeWidth, mask);
    }

    /** drawCircle(color, ...)$default. */
    static void drawCircle(DrawTarget scope, long color, float radius, long center, float alpha, Object style, int mask) {
        f0.d_2.U((f0.d_2) scope, color, radius, center, alpha, (f0.e_2) style, mask);
    }

    /** drawArc(color, ...)$default. */
    static void drawArc(DrawTarget scope, long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, Object style, int mask) {
        f0.d_2.o((f0.d_2) scope, color, startAngle, sweepAngle, useCenter, topLeft, size, (f0.e_2) style, mask);
    }
}
