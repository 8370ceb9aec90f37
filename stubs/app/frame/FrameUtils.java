// Invented name for a bag of androidx.compose.runtime top-level functions (Updater.set, updateChangedFlags,
// mutableStateOf, LaunchedEffect ...): each member hands on to the real one through L.p_2.
package app.frame;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FrameUtils {
    private FrameUtils() {
    }

    /** Updater.set(composer, value, setter). */
    public static void setNodeValue(Composer composer, Object value, Object setter) {
        L.p_2.T(composer, value, setter);
    }

    /** RecomposeScopeImplKt.updateChangedFlags. */
    public static int updateChangedFlags(int flags) {
        return L.p_2.U(flags);
    }

    /** mutableStateOf(value, policy). */
    public static ParcelableSnapshotMutableState mutableStateOf(Object value, Object policy) {
        return L.p_2.I(value, policy);
    }
}
