// Invented name for Jetpack Compose's androidx.compose.ui.graphics.drawscope.Stroke (stand-in in
// stubs/androidx/compose/ui/graphics/drawscope/DrawScope.kt): Stroke(width, miter, cap, join)$default.
package drawscope;

public class Stroke extends f0.h_2 {
    public Stroke(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
    }
}
