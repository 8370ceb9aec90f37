// Invented name for a bag of androidx.compose.runtime top-level functions (Updater.set, updateChangedFlags,
// mutableStateOf, LaunchedEffect ...): each member hands on to the real one through L.p_2.
package app.frame;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class StateFactory {
    private StateFactory() {
    }

    /** mutableStateOf(value, policy). */
    public static ParcelableSnapshotMutableState stateOf(Object value, Object policy) {
        return L.p_2.I(value, policy);
    }

    /** mutableIntStateOf. */
    public static androidx.compose.runtime.SnapshotMutableIntStateImpl intStateOf(int value) {
        return L.p_2.H(value);
    }
}
