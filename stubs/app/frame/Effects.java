// Invented name for a bag of androidx.compose.runtime top-level functions (Updater.set, updateChangedFlags,
// mutableStateOf, LaunchedEffect ...): each member hands on to the real one through L.p_2.
package app.frame;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Effects {
    private Effects() {
    }

    /** Updater.set(composer, value, setter). */
    public static void setNode(Composer composer, Object value, Object setter) {
        L.p_2.T(composer, value, setter);
    }

    /** mutableStateOf(value, policy). */
    public static ParcelableSnapshotMutableState mutableStateOf(Object value, Object policy) {
        return L.p_2.I(value, policy);
    }

    /** LaunchedEffect(key1, block). */
    public static void launchedEffect(Composer composer, Object key1, Object block) {
        L.p_2.e(composer, key1, block);
    }

    /** EffectsKt.createCompositionCoroutineScope (rememberCoroutineScope, inlined). */
    public static kotlinx.coroutines.CoroutineScope effectContext(Composer composer) {
        return L.p_2.x(composer);
    }
}
