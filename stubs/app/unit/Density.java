// Invented name for Jetpack Compose's androidx.compose.ui.unit.Density (stand-in in stubs/androidx/compose/ui): as the Java code reads it from LocalDensity (packed values).
package app.unit;

public interface Density {
    float getFontScale();

    float toPx(float dp);

    float toDp(float px);
}
