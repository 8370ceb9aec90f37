// Invented name for Jetpack Compose's androidx.compose.ui.unit.LayoutDirection (stand-in in
// stubs/androidx/compose/ui/unit/LayoutDirection.java) as the text-layout cache keys its rebuild on:
// the enum cannot be subclassed, so this names its R8 interface M0.l_2 (and Serializable, as every
// enum is), which the enum implements.
package app.metrics;

public interface LoadRequest extends M0.l_2, java.io.Serializable {
}
