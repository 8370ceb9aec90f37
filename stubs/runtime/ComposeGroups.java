// Invented name for a sequence of androidx.compose.runtime.Composer calls that R8 outlined: groups started
// (or one ended and the next started), then the remembered value of the innermost one read.
package runtime;

import androidx.compose.runtime.Composer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeGroups {
    private ComposeGroups() {
    }

    /** startReplaceableGroup(outer), startReplaceableGroup(inner), then rememberedValue(). */
    public static Object rememberedInGroups(Composer composer, int outer, int inner) {
        composer.startReplaceableGroup(outer);
        composer.startReplaceableGroup(inner);
        return composer.rememberedValue();
    }

    /** startReplaceableGroup(outer), startReplaceableGroup(inner), then rememberedValue(). */
    public static Object rememberedInGroup(Composer composer, int outer, int inner) {
        composer.startReplaceableGroup(outer);
        composer.startReplaceableGroup(inner);
        return composer.rememberedValue();
    }
}
