// Invented name for androidx.compose.runtime.FloatState; SnapshotMutableFloatStateImpl implements it.
package app.frame;

public interface FloatHolder extends androidx.compose.runtime.FloatState, L.U0_2<Float> {
    /** getFloatValue. */
    default float floatValue() {
        return getFloatValue();
    }
}
