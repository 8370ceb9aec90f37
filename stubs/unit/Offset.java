// Invented name for Jetpack Compose's androidx.compose.ui.geometry.Offset (stand-in in
// stubs/androidx/compose/ui/geometry/Geometry.kt): a boxed offset (a subclass of its R8 name c0.b_2).
package unit;

public class Offset extends c0.b_2 {
    public Offset(long packedValue) {
        super(packedValue);
    }
}
