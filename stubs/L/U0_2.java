// Name of androidx.compose.runtime.State as some files spell it (a step of the chain of State aliases:
// L.U0_2 > app.frame.State > frame.ObservableState > app.frame.ColorsState > app.frame.AnimationHolder); every state class implements it.
package L;

public interface U0_2<T> extends androidx.compose.runtime.State<T> {
}
