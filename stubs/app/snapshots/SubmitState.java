// Name of androidx.compose.runtime.snapshots.SnapshotStateList as FormattedSubmitAction spells it: a step of the
// chain of its aliases (SnapshotStateList > this > V.t_2), so the list that mutableStateListOf makes is one.
package app.snapshots;

public class SubmitState<T> extends androidx.compose.runtime.snapshots.SnapshotStateList<T> {
}
