// Name of androidx.compose.ui.Modifier as some files spell it, a step of the chain of its aliases
// (X.Modifier > ui.Modifier > ui.ModifierChain > app.modifier.Modifier > X.l_2); every modifier
// (Element, CombinedModifier, Modifier.Companion) implements the last.
package X;

public interface l_2 extends app.modifier.Modifier, app.modifier.LayoutModifier, modifier.LayoutModifier,
        modifiers.LayoutModifier, app.layout.LayoutModifier, compose.ModifierChain, app.modifier.ModifierChain {
}
