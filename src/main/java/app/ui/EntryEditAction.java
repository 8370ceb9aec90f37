/*
 * Click actions of the personal dictionary section (SettingsContentLambda kind 1), chosen by kind.
 * Kind 4 adds the word and replacement typed in the editor states to the dictionary (with the
 * switch's value as the entry's flag), clears the two fields and runs the callback. Kind 5 starts
 * editing one entry: it loads the entry's word, replacement and flag into the edit states and sets
 * the last state to true so the edit dialog shows.
 */
package app.ui;

import app.dict.KeyedText;
import app.dict.UserDictionary;

public final class EntryEditAction implements k3.a_2 {
    public final int kind;
    public final Object target;
    public final Object callback;
    public final L.X_2 keyState;
    public final L.X_2 textState;
    public final L.X_2 flagState;
    public final L.X_2 openState;

    /** Kind 4: the dictionary, the callback run after adding, and the word, text and switch states. */
    public EntryEditAction(UserDictionary repository, k3.a_2 callback, L.X_2 keyState, L.X_2 textState, L.X_2 checkedState, int kind) {
        this.kind = kind;
        this.target = repository;
        this.callback = callback;
        this.keyState = keyState;
        this.textState = textState;
        this.flagState = checkedState;
        this.openState = null;
    }

    /** Kind 5: the entry, then the word, text and flag edit states, then the dialog's state. */
    public EntryEditAction(KeyedText item, L.X_2 keyState, L.X_2 textState, L.X_2 flagState, L.X_2 openState, int kind) {
        this.kind = kind;
        this.target = item;
        this.callback = null;
        this.keyState = keyState;
        this.textState = textState;
        this.flagState = flagState;
        this.openState = openState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                UserDictionary repository = (UserDictionary) this.target;
                if (repository.addEntry((String) this.keyState.getValue(), (String) this.textState.getValue(), (Boolean) this.flagState.getValue())) {
                    this.keyState.setValue("");
                    this.textState.setValue("");
                }
                ((k3.a_2) this.callback).invoke();
                return kotlin.Unit.INSTANCE;
            default:
                KeyedText item = (KeyedText) this.target;
                this.keyState.setValue(item.key);
                this.textState.setValue(item.text);
                this.flagState.setValue(item.trimmed);
                this.openState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
