/*
 * Formats one map entry as a line "key\tvalue" when a map is saved as text with joinToString:
 * kind 17 a kaomoji and its use count, kind 18 an emoji and its chosen variant (RecentEmojis reads
 * both back).
 */
package app.theme;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class EntryFormatter implements Function1 {
    public final int kind;

    public EntryFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        switch (kind) {
            case 17:
            case 18:
            default:
                return entry.getKey() + "\t" + entry.getValue();
        }
    }
}
