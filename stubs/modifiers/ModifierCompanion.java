// Name of androidx.compose.ui.Modifier.Companion (the empty modifier) as some files spell it;
// ui.ModifierCompanion extends it, so Modifier.Companion implements it.
package modifiers;

public interface ModifierCompanion extends X.i_2 {
    /** The empty modifier (Modifier.Companion). */
    ui.ModifierCompanion INSTANCE = (ui.ModifierCompanion) androidx.compose.ui.Modifier.Companion;
}
