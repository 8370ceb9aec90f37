// R8 name of androidx.compose.runtime.DerivedSnapshotState (new B_2(calculation, policy) = derivedStateOf).
package L;

public class B_2<T> extends androidx.compose.runtime.DerivedSnapshotState<T> {
    public B_2(kotlin.jvm.functions.Function0<? extends T> calculation, androidx.compose.runtime.SnapshotMutationPolicy<T> policy) {
        super(calculation, policy);
    }
}
