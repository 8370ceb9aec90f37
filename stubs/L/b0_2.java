// R8 name of androidx.compose.runtime.MutableIntState (ParcelableSnapshotMutableIntState): its members hand on
// to the real ones; SnapshotMutableIntStateImpl implements it.
package L;

public interface b0_2 extends androidx.compose.runtime.MutableIntState, L.X_2<Integer> {
    /** getIntValue. */
    default int h() {
        return getIntValue();
    }

    /** setIntValue. */
    default void i(int value) {
        setIntValue(value);
    }
}
