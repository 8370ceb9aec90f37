// R8 name of androidx.compose.runtime.snapshots.SnapshotStateList (new t_2() = mutableStateListOf()); extends its alias app.snapshots.SubmitState.
package V;

public class t_2<T> extends app.snapshots.SubmitState<T> {
}
