// Invented name for an R8 outline (synthetic static helper, no source counterpart) of the
// group-and-remember call sequence; it hands on to the R8 outline class u.i_2.
package app.grouping;

public final class GroupHelpers {
    private GroupHelpers() {
    }

    /** Two startReplaceableGroup calls (key1, key2), then the remembered value. */
    public static Object startGroupsAndRemember(androidx.compose.runtime.Composer composer, int key1, int key2) {
        return u.i_2.b(composer, key1, key2);
    }
}
