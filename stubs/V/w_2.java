// R8 name of androidx.compose.runtime.snapshots.SnapshotStateMap (new w_2() = mutableStateMapOf()).
package V;

public class w_2<K, V> extends androidx.compose.runtime.snapshots.SnapshotStateMap<K, V> {
}
