/*
 * Click handler that edits one entry in a UserSettingsInput and then runs a follow-up callback.
 * Kind 0 adds the item's key and text; every other kind removes the entry by key. Both paths call
 * reset first and invoke the callback last, then return Unit.
 */
package app.ui;

import app.compose.ClickAction;
import app.dict.KeyedText;
import app.dict.UserDictionary;
import kotlin.Unit;

public final class PrefUpdateAction implements ClickAction {
    public final int kind;
    public final UserDictionary repository;
    public final KeyedText item;
    public final ClickAction callback;

    public PrefUpdateAction(UserDictionary repository, KeyedText item, ClickAction callback, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.item = item;
        this.callback = callback;
    }

    /** The callback as SettingsContentLambda holds it (a k3.a_2), adapted to a ClickAction. */
    public PrefUpdateAction(UserDictionary repository, KeyedText item, k3.a_2 callback, int kind) {
        this(repository, item, callback::invoke, kind);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                UserDictionary repository = this.repository;
                repository.reset();
                // The last argument is the negation of the item's trimmed flag, so a trimmed item
                // is added with false and an untrimmed one with true.
                repository.addEntry(this.item.key, this.item.text, !this.item.trimmed);
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                UserDictionary repository2 = this.repository;
                repository2.reset();
                repository2.removeEntry(this.item.key);
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
