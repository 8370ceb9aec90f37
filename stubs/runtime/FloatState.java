// Invented name for androidx.compose.runtime.FloatState; SnapshotMutableFloatStateImpl implements it.
package runtime;

public interface FloatState extends androidx.compose.runtime.FloatState, L.U0_2<Float> {
}
