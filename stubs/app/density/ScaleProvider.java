// Invented name for Jetpack Compose's androidx.compose.ui.unit.Density (stand-in in stubs/androidx/compose/ui): getScale is getDensity.
package app.density;

public interface ScaleProvider {
    float getScale();
}
