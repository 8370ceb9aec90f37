// Invented name for Jetpack Compose's androidx.compose.ui.semantics.SemanticsPropertyKey (stand-in in
// stubs/androidx/compose/ui/semantics/Semantics.kt): an interface the real key implements;
// set(receiver, value) sets this property on a configuration.
package semantics;

public interface SemanticsPropertyKey<T> {
    void set(Object receiver, T value);
}
