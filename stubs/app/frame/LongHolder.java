// Invented name for androidx.compose.runtime.MutableLongState; SnapshotMutableLongStateImpl implements it.
package app.frame;

public interface LongHolder extends androidx.compose.runtime.MutableLongState, L.X_2<Long> {
}
