/*
 * The user dictionary as the word-list screens open it: a store over the app's files directory,
 * loaded before it is handed out (the screens run while the user is unlocked, so the store's
 * unlocked check answers yes, as ComposeHelpers' createStore does). Each call opens its own copy;
 * a change reaches later callers once persist (save) has written it.
 */
package app.ui;

import android.content.Context;

import app.dict.UserDictionary;
import app.theme.ResourceSupplier;

public final class Dictionaries {
    private Dictionaries() {
    }

    public static UserDictionary get(Context context) {
        UserDictionary dictionary = new UserDictionary(context.getFilesDir(), new ResourceSupplier(15));
        dictionary.load();
        return dictionary;
    }
}
