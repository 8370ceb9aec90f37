// Invented name for Jetpack Compose's androidx.compose.ui.semantics.SemanticsConfiguration (stand-in in
// stubs/androidx/compose/ui/semantics/Semantics.kt): an interface the real configuration implements;
// set(key, value) sets a property.
package semantics;

public interface SemanticsConfiguration {
    void set(Object key, Object value);
}
