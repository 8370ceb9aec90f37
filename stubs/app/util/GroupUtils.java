// Invented name for a sequence of androidx.compose.runtime.Composer calls that R8 outlined: groups started
// (or one ended and the next started), then the remembered value of the innermost one read.
package app.util;

import androidx.compose.runtime.Composer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GroupUtils {
    private GroupUtils() {
    }

    /** end(isNode) of the current group, startReplaceableGroup(key), then rememberedValue(). */
    public static Object nextGroup(int key, Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }
}
