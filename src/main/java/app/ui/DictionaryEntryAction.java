/*
 * The remove action of one word of the user-dictionary editor (ComposeLambda5 kind 0): takes the
 * word out of the dictionary and runs the editor's done callback so the list is read again.
 */
package app.ui;

import app.dict.UserDictionary;
import app.function.ClickAction;

public final class DictionaryEntryAction implements ClickAction {
    public final int kind;
    public final UserDictionary dictionary;
    public final String entry;
    public final ClickAction onDone;

    public DictionaryEntryAction(UserDictionary dictionary, String entry, ClickAction onDone, int kind) {
        this.kind = kind;
        this.dictionary = dictionary;
        this.entry = entry;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        dictionary.remove(entry);
        onDone.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
