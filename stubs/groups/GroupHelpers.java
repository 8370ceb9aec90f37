// Invented name for an R8 outline class of Compose calls (stand-in in stubs/androidx/compose): a string
// resource read inside its own replaceable group.
package groups;

public final class GroupHelpers {
    private GroupHelpers() {
    }

    /** startReplaceGroup(key), stringResource(id), end(isNode). */
    public static String stringInGroup(runtime.ComposeContext composer, int key, int id, Object composer2,
            boolean isNode) {
        composer.startReplaceGroup(key);
        String text = support.StringRes.string(id, composer2);
        composer.end(isNode);
        return text;
    }
}
