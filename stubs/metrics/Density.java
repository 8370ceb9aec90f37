// Invented name for Jetpack Compose's androidx.compose.ui.unit.Density (stand-in in stubs/androidx/compose/ui): as the Java code reads it from LocalDensity.
package metrics;

public interface Density {
    float getDensity();

    float toDp(int px);

    /** toDp for a length in pixels given as a float. */
    default float toDp(float px) {
        return px / getDensity();
    }
}
