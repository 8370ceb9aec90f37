// Name of androidx.compose.ui.Modifier as some files spell it, a step of the chain of its aliases
// (X.Modifier > ui.Modifier > ui.ModifierChain > app.modifier.Modifier > X.l_2); every modifier
// (Element, CombinedModifier, Modifier.Companion) implements the last.
// It holds the R8 members of X.l_2 (j then, a all, c foldIn), so that every alias has them.
package X;

public interface Modifier extends androidx.compose.ui.Modifier {
    /** then. */
    default X.l_2 j(androidx.compose.ui.Modifier other) {
        return (X.l_2) then(other);
    }

    /** all. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default boolean a(kotlin.jvm.functions.Function1 predicate) {
        return all(predicate);
    }

    /** foldIn. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default Object c(Object initial, kotlin.jvm.functions.Function2 operation) {
        return foldIn(initial, operation);
    }
}
