// Name of androidx.compose.runtime.State as some files spell it (a step of the chain of State aliases:
// L.U0_2 > app.frame.State > frame.ObservableState > app.frame.ColorsState > app.frame.AnimationHolder); every state class implements it.
package frame;

public interface ObservableState<T> extends app.frame.State<T> {
}
