// Invented name for an R8 outline class of Compose call sequences (stand-in in
// stubs/androidx/compose/runtime): each static runs the Composer calls R8 moved out of the code,
// in the order they stood there.
package outlined;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeCalls {
    private ComposeCalls() {
    }

    /** end(isNode), startReplaceGroup(key), then rememberedValue(). */
    public static Object endThenStartGroup(int key, runtime.ComposeContext composer, boolean isNode) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** MutableInteractionSource(), remembered with updateRememberedValue. */
    public static androidx.compose.foundation.interaction.MutableInteractionSource rememberInteractionSource(
            runtime.ComposeContext composer) {
        androidx.compose.foundation.interaction.MutableInteractionSource source =
                androidx.compose.foundation.interaction.InteractionKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** Updater.set's body for the composite key hash: updateRememberedValue(hash), apply(value, setter). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateCompositeKeyHash(int hash, runtime.ComposeContext composer, int value, Object setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, (Function2) setter);
    }

    /** materializerOf(modifier)(SkippableUpdater(composer), composer, changed), then startReplaceableGroup(key). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void applyModifierAndStartGroup(int changed, Object content, Object updater,
                                                  runtime.ComposeContext composer, int key) {
        ((Function3) content).invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    /** end(isNode) four times: closes the groups and the node of a layout. */
    public static void endNodes(runtime.ComposeContext composer, boolean first, boolean second, boolean third,
                                boolean fourth) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
        composer.end(fourth);
    }
}
