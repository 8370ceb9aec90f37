// R8 name of androidx.compose.runtime.MutableFloatState (ParcelableSnapshotMutableFloatState): its members
// hand on to the real ones; SnapshotMutableFloatStateImpl implements it.
package L;

public interface a0_2 extends androidx.compose.runtime.MutableFloatState, L.X_2<Float> {
    /** getFloatValue. */
    default float h() {
        return getFloatValue();
    }

    /** setFloatValue. */
    default void i(float value) {
        setFloatValue(value);
    }
}
