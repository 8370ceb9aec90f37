// Invented name for a bag of androidx.compose.runtime top-level functions (Updater.set, updateChangedFlags,
// mutableStateOf, LaunchedEffect ...): each member hands on to the real one through L.p_2.
package frame;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RuntimeFunctions {
    private RuntimeFunctions() {
    }

    /** mutableStateOf(value, policy). */
    public static ParcelableSnapshotMutableState createState(Object value, Object policy) {
        return L.p_2.I(value, policy);
    }

    /** LaunchedEffect(key1, block). */
    public static void launchEffect(Composer composer, Object key1, Object block) {
        L.p_2.e(composer, key1, block);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchEffectWithKeys(Object key1, Object key2, Object block, Composer composer) {
        L.p_2.f(key1, key2, block, composer);
    }

    /** collectAsState of a StateFlow. */
    public static ParcelableSnapshotMutableState observeState(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return L.p_2.u(flow, composer);
    }
}
