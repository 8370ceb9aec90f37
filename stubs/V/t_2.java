// R8 name of androidx.compose.runtime.snapshots.SnapshotStateList (new t_2() = mutableStateListOf()).
package V;

public class t_2<T> extends androidx.compose.runtime.snapshots.SnapshotStateList<T> {
}
