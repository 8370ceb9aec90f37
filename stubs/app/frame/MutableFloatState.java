// Invented name for androidx.compose.runtime.MutableFloatState; SnapshotMutableFloatStateImpl implements it.
package app.frame;

public interface MutableFloatState extends androidx.compose.runtime.MutableFloatState, L.X_2<Float> {
}
