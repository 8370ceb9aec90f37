// Invented name app.strings.GroupedStrings for an R8 outline (a group around a string resource);
// it hands on to app.core.LayoutUtils.stringResourceInGroup.
package app.strings;

import androidx.compose.runtime.Composer;

public final class GroupedStrings {
    private GroupedStrings() {}

    public static String stringResourceInGroup(Composer composer, int key, int id, Composer resourceComposer, boolean isNode) {
        return app.core.LayoutUtils.stringResourceInGroup(composer, key, id, resourceComposer, isNode);
    }
}
