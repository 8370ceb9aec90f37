// Invented name for androidx.compose.runtime.MutableLongState (a clock tick state); SnapshotMutableLongStateImpl
// implements it.
package app.frame;

public interface MutableClockState extends androidx.compose.runtime.MutableLongState, L.X_2<Long> {
}
