// Invented name for Jetpack Compose's androidx.compose.ui.graphics.drawscope.DrawScope (stand-in in
// stubs/androidx/compose/ui/graphics/drawscope/DrawScope.kt) as a draw block receives it, with the
// drawX$default statics handed on to its R8 name f0.d_2 (drawing does nothing here; no draw block
// runs, so the instance members only need to exist).
package app.draw;

public interface DrawScope {
    long getSize();

    float toPx(float dp);

    androidx.compose.ui.graphics.drawscope.DrawContext getDrawContext();

    /** drawRoundRect(color, ...)$default. */
    static void drawRoundRect$default(DrawScope scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
        f0.d_2.Z((f0.d_2) scope, color, topLeft, size, cornerRadius, (f0.e_2) style, mask);
    }

    /** drawRect(brush, ...)$default. */
    static void drawRectBrush(DrawScope scope, androidx.compose.ui.graphics.Brush brush, long topLeft, long size, float alpha, Object style, int mask) {
        f0.d_2.B((f0.d_2) scope, brush, topLeft, size, alpha, (f0.e_2) style, mask);
    }

    /** drawRect(color, ...)$default. */
    static void drawRect$default(DrawScope scope, long color, long topLeft, long size, float alpha, int mask) {
        f0.d_2.P((f0.d_2) scope, color, topLeft, size, alpha, mask);
    }
}
