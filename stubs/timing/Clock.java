// Invented name for Jetpack Compose's androidx.compose.foundation.gestures.Orientation (stand-in in
// stubs/androidx/compose/foundation/gestures/Scrollable.kt, which implements it), as the lazy grid's
// measure result keeps it.
package timing;

public interface Clock {
}
