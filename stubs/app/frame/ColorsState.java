// Name of androidx.compose.runtime.State as some files spell it (a step of the chain of State aliases:
// L.U0_2 > app.frame.State > frame.ObservableState > app.frame.ColorsState > app.frame.AnimationHolder); every state class implements it.
package app.frame;

public interface ColorsState<T> extends frame.ObservableState<T> {
}
