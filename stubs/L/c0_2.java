// R8 name of androidx.compose.runtime.MutableLongState (ParcelableSnapshotMutableLongState): its members
// hand on to the real ones; SnapshotMutableLongStateImpl implements it.
package L;

public interface c0_2 extends androidx.compose.runtime.MutableLongState, L.X_2<Long> {
    /** getLongValue. */
    default long h() {
        return getLongValue();
    }
}
