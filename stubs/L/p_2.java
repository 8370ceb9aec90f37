// R8 name of a class into which R8 merged top-level functions of androidx.compose.runtime
// (Updater, RecomposeScopeImplKt, SnapshotStateKt, SnapshotIntStateKt, PrimitiveSnapshotStateKt,
// EffectsKt, CompositionLocalKt, ComposablesKt, SnapshotStateKt collectAsState/produceState):
// one static per member that the code calls, each handing on to the real function named beside it.
package L;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.DerivedSnapshotState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class p_2 {
    private p_2() {
    }

    /** Updater.set(composer, value, block). */
    public static void T(Composer composer, Object value, Object block) {
        androidx.compose.runtime.Updater.set(composer, value, (Function2) block);
    }

    /** RecomposeScopeImplKt.updateChangedFlags. */
    public static int U(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value, policy). */
    public static ParcelableSnapshotMutableState I(Object value, Object policy) {
        return androidx.compose.runtime.StateKt.newMutableState(value, (SnapshotMutationPolicy) policy);
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static ParcelableSnapshotMutableState J(Object value) {
        return androidx.compose.runtime.StateKt.newMutableState(value, null);
    }

    /** mutableFloatStateOf. */
    public static SnapshotMutableFloatStateImpl G(float value) {
        return androidx.compose.runtime.StateKt.mutableFloatStateOf(value);
    }

    /** mutableIntStateOf. */
    public static SnapshotMutableIntStateImpl H(int value) {
        return androidx.compose.runtime.StateKt.mutableIntStateOf(value);
    }

    /** currentCompositeKeyHash. */
    public static int C(Composer composer) {
        return androidx.compose.runtime.UpdaterKt.currentCompositeKeyHash(composer, 0);
    }

    /** EffectsKt.createCompositionCoroutineScope (rememberCoroutineScope, inlined). */
    public static CoroutineScope x(Composer composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(composer);
    }

    /** LaunchedEffect(key1, block). */
    public static void e(Composer composer, Object key1, Object block) {
        // The changed flags are always 0 here and in the other effect and state calls below. In
        // the Compose runtime that marks every argument's change state as unknown, so the runtime
        // compares the keys itself rather than relying on flags from the caller.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, (Function2) block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void f(Object key1, Object key2, Object block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, 0);
    }

    /** DisposableEffect(key1, effect). */
    public static void d(Object key1, Object effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key1, (Function1) effect, composer, 0);
    }

    /** SideEffect(effect). */
    public static void g(Object effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.SideEffect((Function0) effect, composer, 0);
    }

    /** rememberUpdatedState(value). */
    public static ParcelableSnapshotMutableState P(Object value, Composer composer) {
        return (ParcelableSnapshotMutableState) androidx.compose.runtime.StateKt.rememberUpdatedState(value, composer, 0);
    }

    /** rememberCompositionContext. */
    public static CompositionContext O(Composer composer) {
        return androidx.compose.runtime.UpdaterKt.rememberCompositionContext(composer, 0);
    }

    /** CompositionLocalProvider(value, content). */
    public static void a(Object value, Object content, Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider((ProvidedValue) value, (Function2) content, composer, changed);
    }

    /** CompositionLocalProvider(values, content). */
    public static void b(Object[] values, Object content, Composer composer, int changed) {
        // Copying into a ProvidedValue[] gives the vararg call the array type it needs. An element
        // that is not a ProvidedValue makes arraycopy throw ArrayStoreException, and a null values
        // array throws NullPointerException at values.length.
        ProvidedValue[] provided = new ProvidedValue[values.length];
        System.arraycopy(values, 0, provided, 0, values.length);
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(provided, (Function2) content, composer, changed);
    }

    /** collectAsState of a StateFlow. */
    public static ParcelableSnapshotMutableState u(StateFlow flow, Composer composer) {
        return (ParcelableSnapshotMutableState) androidx.compose.runtime.StateKt.collectAsState(flow, composer, 0);
    }

    /** derivedStateOf(calculation). */
    public static DerivedSnapshotState A(Object calculation) {
        return new DerivedSnapshotState((Function0) calculation, null);
    }

    /** produceState(initialValue, key1, key2, producer). */
    public static ParcelableSnapshotMutableState M(Object initialValue, Object key1, Object key2, Object producer, Composer composer) {
        return (ParcelableSnapshotMutableState) androidx.compose.runtime.StateKt.produceState(initialValue, key1, key2,
                (Function2) producer, composer, 0);
    }
}
