// Invented name for a bag of androidx.compose.runtime top-level functions (Updater.set, updateChangedFlags,
// mutableStateOf, LaunchedEffect ...): each member hands on to the real one through L.p_2.
package app.frame;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposerKt {
    private ComposerKt() {
    }

    /** Updater.set(composer, value, setter). */
    public static void set(Composer composer, Object value, Object setter) {
        L.p_2.T(composer, value, setter);
    }

    /** Updater.set(composer, value, setter). */
    public static void updateNode(Composer composer, Object value, Object setter) {
        L.p_2.T(composer, value, setter);
    }

    /** Updater.set(composer, value, setter). */
    public static void update(Composer composer, Object value, Object setter) {
        L.p_2.T(composer, value, setter);
    }

    /** Updater.set(composer, value, setter). */
    public static void setNodeValue(Composer composer, Object value, Object setter) {
        L.p_2.T(composer, value, setter);
    }

    /** Updater.set(composer, value, setter). */
    public static void applyUpdate(Composer composer, Object value, Object setter) {
        L.p_2.T(composer, value, setter);
    }

    /** RecomposeScopeImplKt.updateChangedFlags. */
    public static int updateChangedFlags(int flags) {
        return L.p_2.U(flags);
    }

    /** RecomposeScopeImplKt.updateChangedFlags. */
    public static int changedBits(int flags) {
        return L.p_2.U(flags);
    }

    /** mutableFloatStateOf. */
    public static androidx.compose.runtime.SnapshotMutableFloatStateImpl mutableFloatStateOf(float value) {
        return L.p_2.G(value);
    }

    /** mutableStateOf(value, policy). */
    public static ParcelableSnapshotMutableState mutableStateOf(Object value, Object policy) {
        return L.p_2.I(value, policy);
    }

    /** LaunchedEffect(key1, block). */
    public static void launchedEffect(Composer composer, Object key1, Object block) {
        L.p_2.e(composer, key1, block);
    }

    /** LaunchedEffect(key1, block). */
    public static void LaunchedEffect(Composer composer, Object key1, Object block) {
        L.p_2.e(composer, key1, block);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        L.p_2.f(key1, key2, block, composer);
    }

    /** produceState(initialValue, producer). */
    public static ParcelableSnapshotMutableState produceState(Composer composer, Object initialValue, Object producer) {
        return L.p_2.M(initialValue, null, null, producer, composer);
    }

    /** SideEffect(effect). */
    public static void sideEffect(Object effect, Composer composer) {
        L.p_2.g(effect, composer);
    }
}
