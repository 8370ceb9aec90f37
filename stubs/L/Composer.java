// Name (with R8 members) of androidx.compose.runtime.Composer, as some files spell it. An interface
// whose R8 members hand on to the real ones; ComposerImpl implements it.
package L;

import androidx.compose.runtime.CompositionLocal;

public interface Composer extends androidx.compose.runtime.Composer {
    /** startReplaceableGroup. */
    default void W(int key) {
        startReplaceableGroup(key);
    }

    /** end(isNode): endNode() or endReplaceableGroup(). */
    default void r(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceableGroup();
        }
    }

    /** rememberedValue. */
    default Object L() {
        return rememberedValue();
    }

    /** updateRememberedValue. */
    default void i0(Object value) {
        updateRememberedValue(value);
    }

    /** changedInstance. */
    default boolean h(Object value) {
        return changedInstance(value);
    }

    /** consume. */
    default Object k(CompositionLocal key) {
        return consume(key);
    }

    /** getSkipping. */
    default boolean D() {
        return getSkipping();
    }

    /** skipToGroupEnd. */
    default void Q() {
        skipToGroupEnd();
    }

    /** changed(boolean). */
    default boolean g(boolean value) {
        return changed(value);
    }

    /** changed(Object). */
    default boolean f(Object value) {
        return changed(value);
    }
}
