// Invented name for androidx.compose.runtime.Composer: an interface whose members hand on to the
// real ones; ComposerImpl implements it.
package frame;

import androidx.compose.runtime.RecomposeScopeImpl;

public interface UiComposer extends androidx.compose.runtime.Composer {
    @Override
    androidx.compose.runtime.ComposerImpl startRestartGroup(int key);

    @Override
    RecomposeScopeImpl endRestartGroup();

    /** end(isNode): endNode() or endReplaceableGroup(). */
    default void endGroup(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceableGroup();
        }
    }

    default boolean isSkipping() {
        return getSkipping();
    }

    default boolean changedInt(int value) {
        return changed(value);
    }
}
