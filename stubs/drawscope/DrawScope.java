// Invented name for Jetpack Compose's androidx.compose.ui.graphics.drawscope.DrawScope (stand-in in
// stubs/androidx/compose/ui/graphics/drawscope/DrawScope.kt) as a draw block receives it, with the
// drawX$default statics handed on to its R8 name f0.d_2 (drawing does nothing here; no draw block
// runs, so the instance members only need to exist).
package drawscope;

public interface DrawScope {
    long getSize();

    float toPx(float dp);

    /** drawRoundRect(color, ...)$default. */
    static void drawShadow$default(DrawScope scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
        f0.d_2.Z((f0.d_2) scope, color, topLeft, size, cornerRadius, (f0.e_2) style, mask);
    }

    /** drawPath(path, color, ...)$default. */
    static void drawPath$default(DrawScope scope, androidx.compose.ui.graphics.Path path, long color, Object style, int mask) {
        f0.d_2.m((f0.d_2) scope, path, color, (f0.e_2) style, mask);
    }
}
