// Invented name for an R8 outline class of the Compose calls around a layout node (the calls live in
// outlined.ComposeCalls, stand-in in stubs/outlined): each static hands on to the one that runs the
// same sequence.
package composehelpers;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** updateRememberedValue(hash), apply(value, setter). */
    public static void applyKeyHash(int hash, runtime.ComposeContext composer, int value, Object setter) {
        outlined.ComposeCalls.updateCompositeKeyHash(hash, composer, value, setter);
    }

    /** content(updater, composer, changed), then startReplaceableGroup(key). */
    public static void invokeContent(int changed, Object content, Object updater, runtime.ComposeContext composer,
                                     int key) {
        outlined.ComposeCalls.applyModifierAndStartGroup(changed, content, updater, composer, key);
    }

    /** end(isNode) four times. */
    public static void endNode(runtime.ComposeContext composer, boolean first, boolean second, boolean third,
                               boolean fourth) {
        outlined.ComposeCalls.endNodes(composer, first, second, third, fourth);
    }
}
