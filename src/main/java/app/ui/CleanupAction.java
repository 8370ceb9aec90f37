/*
 * Click handler for forgetting dictionary entries; kind picks the action. Every branch first calls
 * reset(), changes the store (the lock-guarded branches hold lock), marks it dirty only when
 * something was actually removed, and then invokes callback. Word and mention keys are lower-cased
 * with Locale.ROOT, so lookups do not depend on the device locale.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.Locale;

import app.dict.TextSpan;
import app.dict.TextToken;
import app.dict.UserDictionary;

public final class CleanupAction implements k3.a_2, app.function.ClickAction {
    public final int kind;
    public final k3.a_2 callback;
    public final UserDictionary store;
    public final String word;

    /**
     * The constructor takes kind last even though it is the first field assigned; callers must
     * pass the store, the word, the callback and then the kind.
     */
    public CleanupAction(UserDictionary userDictionary, String str, k3.a_2 clickAction, int kind) {
        this.kind = kind;
        this.store = userDictionary;
        this.word = str;
        this.callback = clickAction;
    }

    @Override
    public final Object invoke() {
        UserDictionary userDictionary = this.store;
        String str = this.word;
        k3.a_2 clickAction = this.callback;
        switch (this.kind) {
            case 0:
                // Kind 0 leaves the removal to forgetWord; the other two branches edit the store's
                // maps here themselves.
                userDictionary.reset();
                userDictionary.forgetWord(str);
                clickAction.invoke();
                break;
            case 1:
                userDictionary.reset();
                l3.i_2.e(str, "word");
                synchronized (userDictionary.lock) {
                    // The word is lower-cased once, and that same key is used for ignoredWords,
                    // recentWords and words, so all three maps must hold lower-cased keys.
                    String lowerCase = str.toLowerCase(Locale.ROOT);
                    l3.i_2.d(lowerCase, "toLowerCase(...)");
                    if (userDictionary.ignoredWords.remove(lowerCase)) {
                        userDictionary.dirty = true;
                    }
                    TextToken textTokenRemove = (TextToken) userDictionary.recentWords.remove(lowerCase);
                    if (textTokenRemove != null) {
                        userDictionary.dirty = true;
                        // Restore entries removed less than a week ago
                        if (((Number) userDictionary.clock.invoke()).longValue() - textTokenRemove.timestamp < 604800000) {
                            TextSpan textSpan = (TextSpan) userDictionary.words.get(lowerCase);
                            if (textSpan == null) {
                                userDictionary.words.put(lowerCase, new TextSpan(textTokenRemove.text, textTokenRemove.start, textTokenRemove.end));
                            } else {
                                // When a span already exists, each bound takes the larger value;
                                // an existing span 2–5 and a token span 4–3 merge to 4–5.
                                textSpan.start = Math.max(textSpan.start, textTokenRemove.start);
                                textSpan.end = Math.max(textSpan.end, textTokenRemove.end);
                            }
                        }
                    }
                }
                clickAction.invoke();
                break;
            default:
                userDictionary.reset();
                // In this branch word is treated as an email and removed from mentions, again by
                // its lower-cased key under the same lock.
                l3.i_2.e(str, "email");
                synchronized (userDictionary.lock) {
                    AbstractMap map = userDictionary.mentions;
                    String lowerCase2 = str.toLowerCase(Locale.ROOT);
                    l3.i_2.d(lowerCase2, "toLowerCase(...)");
                    if (map.remove(lowerCase2) != null) {
                        userDictionary.dirty = true;
                    }
                }
                clickAction.invoke();
                break;
        }
        return X2.l_2.a;
    }
}
