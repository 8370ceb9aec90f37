// Invented name for Jetpack Compose's androidx.compose.ui.graphics.drawscope.DrawScope (stand-in in
// stubs/androidx/compose/ui/graphics/drawscope/DrawScope.kt) as a draw block receives it, with the
// drawX$default statics handed on to its R8 name f0.d_2 (drawing does nothing here; no draw block
// runs, so the instance members only need to exist).
package drawing;

public interface DrawScope {
    long getSize();

    long size();

    float toPx(float dp);

    /** drawRoundRect(color, ...)$default. */
    static void drawRoundRect(DrawScope scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
        f0.d_2.Z((f0.d_2) scope, color, topLeft, size, cornerRadius, (f0.e_2) style, mask);
    }

    /** drawPath(path, color, ...)$default. */
    static void drawPathWithDefaults(DrawScope scope, androidx.compose.ui.graphics.Path path, long color, Object style, int mask) {
        f0.d_2.m((f0.d_2) scope, path, color, (f0.e_2) style, mask);
    }

    /** drawPath(path, brush, ...)$default. */
    static void drawPathBrush(DrawScope scope, androidx.compose.ui.graphics.Path path, androidx.compose.ui.graphics.Brush brush, float alpha, Object style, int mask) {
        f0.d_2.y0((f0.d_2) scope, path, brush, alpha, (f0.e_2) style, mask);
    }

    /** drawPath(path, color, ...)$default. */
    static void drawPath(DrawScope scope, androidx.compose.ui.graphics.Path path, long color, Object style, int mask) {
        f0.d_2.m((f0.d_2) scope, path, color, (f0.e_2) style, mask);
    }

    /** drawLine(color, ...)$default. */
    static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int mask) {
        f0.d_2.t((f0.d_2) scope, color, start, end, strokeWidth, mask);
    }

    /** drawRect(color, ...)$default. */
    static void drawCircle(DrawScope scope, long color, long topLeft, long size, float alpha, int mask) {
        f0.d_2.P((f0.d_2) scope, color, topLeft, size, alpha, mask);
    }

    /** drawCircle(color, ...)$default. */
    static void drawCircle(DrawScope scope, long color, float radius, long center, float alpha, Object style, int mask) {
        f0.d_2.U((f0.d_2) scope, color, radius, center, alpha, (f0.e_2) style, mask);
    }
}
