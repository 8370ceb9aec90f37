// Name of androidx.compose.runtime.MutableState as some files spell it: the last step of the chain of
// MutableState aliases (see L.X_2); ParcelableSnapshotMutableState implements it.
package app.frame;

public interface ValueHolder<T> extends L.e0_2<T> {
}
