/*
 * Takes the key of a map entry, as a sequence maps scored entries to what they score. Kind 4: the
 * emoji of an (emoji, score) entry of the emoji panel's semantic search.
 */
package app.dict;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class EntryKeySelector implements Function1 {
    public final int kind;

    public EntryKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 4:
            default:
                return ((Map.Entry) obj).getKey();
        }
    }
}
