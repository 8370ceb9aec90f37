/*
 * The add action of the user-dictionary editor (ComposeLambda5 kind 0): adds the typed word to the
 * dictionary, empties the field and runs the editor's done callback so the list is read again.
 */
package app.ui;

import app.dict.UserDictionary;
import app.frame.ValueHolder;
import app.function.ClickAction;

public final class DictionaryAddAction implements ClickAction {
    public final int kind;
    public final UserDictionary dictionary;
    public final ClickAction onDone;
    public final ValueHolder input;

    public DictionaryAddAction(UserDictionary dictionary, ClickAction onDone, ValueHolder input, int kind) {
        this.kind = kind;
        this.dictionary = dictionary;
        this.onDone = onDone;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        String word = ((String) input.getValue()).trim();
        if (word.length() >= 2 && dictionary.add(word)) {
            input.setValue("");
            onDone.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
