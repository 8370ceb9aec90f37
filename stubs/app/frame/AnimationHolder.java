// Name of androidx.compose.runtime.State as some files spell it (a step of the chain of State aliases:
// L.U0_2 > app.frame.State > frame.ObservableState > app.frame.ColorsState > app.frame.AnimationHolder); every state class implements it.
package app.frame;

public interface AnimationHolder<T> extends app.frame.ColorsState<T> {
    /** getValue. */
    default T get() {
        return getValue();
    }

    /** The value of a float state, as the progress timer reads it. */
    default float getProgress() {
        return ((Number) getValue()).floatValue();
    }

    /** Sets the value of a float state (MutableState.setValue), as the progress timer writes it. */
    @SuppressWarnings("unchecked")
    default void setProgress(float progress) {
        ((androidx.compose.runtime.MutableState<Object>) this).setValue(progress);
    }
}
