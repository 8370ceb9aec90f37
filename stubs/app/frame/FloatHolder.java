// Invented name for androidx.compose.runtime.FloatState (a MutableFloatState where the code uses it); SnapshotMutableFloatStateImpl implements it.
package app.frame;

public interface FloatHolder extends L.a0_2 {
    /** getFloatValue. */
    default float floatValue() {
        return getFloatValue();
    }
}
