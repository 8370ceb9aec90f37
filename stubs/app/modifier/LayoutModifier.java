// Name of androidx.compose.ui.Modifier as some files spell it: one more step of the chain of its aliases
// (X.Modifier > ui.Modifier > ui.ModifierChain > this > X.l_2); every modifier implements X.l_2.
package app.modifier;

public interface LayoutModifier extends ui.ModifierChain {
}
