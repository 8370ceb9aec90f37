// Invented name for Jetpack Compose's androidx.compose.ui.unit.fontscaling.FontScaleConverter (stand-in
// in stubs/androidx/compose/ui/unit/fontscaling/FontScaling.kt).
package app.font;

public interface ScaleConverter extends androidx.compose.ui.unit.fontscaling.FontScaleConverter {
}
