// Invented name for Jetpack Compose's androidx.compose.runtime.State<Float> (stand-in in stubs/androidx/compose/runtime)
// as TaskDispatcher kind 3 reads it: getBounds is the state's value (a colour temperature the offset is computed from).
package app.layout;

public interface ItemBounds extends androidx.compose.runtime.State<Float> {
    /** getValue. */
    default Float getBounds() {
        return getValue();
    }
}
