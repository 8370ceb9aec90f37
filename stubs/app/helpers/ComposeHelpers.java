// Invented name for an R8 outline class of the Compose calls around a layout node and of two string
// helpers (the calls live in outlined.ComposeCalls, stand-in in stubs/outlined); not app.ui.ComposeHelpers.
package app.helpers;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** updateRememberedValue(hash), apply(value, setter). */
    public static void updateKeyHash(int hash, runtime.ComposeContext composer, int value, Object setter) {
        outlined.ComposeCalls.updateCompositeKeyHash(hash, composer, value, setter);
    }

    /** content(updater, composer, changed), then startReplaceableGroup(key). */
    public static void startContent(int changed, Object content, Object updater, runtime.ComposeContext composer,
            int key) {
        outlined.ComposeCalls.applyModifierAndStartGroup(changed, content, updater, composer, key);
    }

    /** The same sequence as startContent, under the name the dialogs use. */
    public static void materializeContent(int changed, Object content, Object updater,
            runtime.ComposeContext composer, int key) {
        outlined.ComposeCalls.applyModifierAndStartGroup(changed, content, updater, composer, key);
    }

    /** end(isNode) four times. */
    public static void endNodes(runtime.ComposeContext composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        outlined.ComposeCalls.endNodes(composer, first, second, third, fourth);
    }

    /** MutableInteractionSource(), remembered with updateRememberedValue. */
    public static interaction.InteractionHolder newInteractionSource(runtime.ComposeContext composer) {
        return (interaction.InteractionHolder) outlined.ComposeCalls.rememberInteractionSource(composer);
    }

    /** prefix + value + suffix, as Kotlin's string template builds it. */
    public static String concat(float value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
