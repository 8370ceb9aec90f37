// Invented name for Jetpack Compose's androidx.compose.ui.unit.Density (stand-in in stubs/androidx/compose/ui): as the Java code reads it (receiver of an offset lambda).
package unit;

public interface Density {
}
