/*
 * Action that resets the user dictionary, then adds the key for variant 0 or removes it for any
 * other variant, runs the done callback and finally sets the captured state to null.
 */
package app.ui;

import app.dict.UserDictionary;
import app.frame.MutableState;
import functions.ClickAction;
import kotlin.Unit;

/** Resets the dictionary, applies the key one of two ways, runs the callback and clears the state. */
public final class ClearAndRunAction implements ClickAction {
    public final int variant;
    public final UserDictionary repository;
    public final String targetActionKey;
    public final ClickAction onDone;
    public final MutableState state;

    public ClearAndRunAction(UserDictionary repository, String targetActionKey, ClickAction onDone, MutableState state, int variant) {
        this.variant = variant;
        this.repository = repository;
        this.targetActionKey = targetActionKey;
        this.onDone = onDone;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    UserDictionary repository = this.repository;
                    // The reset runs before the key change, and the state is cleared only after
                    // onDone returns, so if onDone throws the state keeps its value.
                    repository.reset();
                    repository.add(targetActionKey);
                    onDone.invoke();
                    state.setValue(null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    UserDictionary repository = this.repository;
                    repository.reset();
                    repository.remove(targetActionKey);
                    onDone.invoke();
                    state.setValue(null);
                    return Unit.INSTANCE;
                }
        }
    }
}
