// Name of androidx.compose.runtime.MutableState as some files spell it (a step of the chain of MutableState
// aliases: app.frame.MutableState > app.frame.StateHolder > app.frame.ValueState > runtime.MutableValue > runtime.StateHolder > runtime.ObjectState > L.MutableState > L.X_2 > L.e0_2 > app.frame.ValueHolder; the first extends every State alias).
// ParcelableSnapshotMutableState, what mutableStateOf makes, implements them all.
package runtime;

public interface ObjectState<T> extends runtime.StateHolder<T> {
}
