// Invented name for Jetpack Compose's androidx.compose.ui.graphics.LinearGradient (stand-in in
// stubs/androidx/compose/ui/graphics/Graphics.kt): LinearGradient(colors, stops, start, end).
package graphics;

public class LinearGradient extends d0.x {
    public LinearGradient(java.util.List<?> colors, java.util.List<Float> stops, long start, long end) {
        super(colors, stops, start, end);
    }
}
