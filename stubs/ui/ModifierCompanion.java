// Name of androidx.compose.ui.Modifier.Companion (the empty modifier) as some files spell it; Modifier.Companion
// implements it.
package ui;

public interface ModifierCompanion extends app.modifier.ModifierCompanion, modifier.ModifierCompanion,
        modifiers.ModifierCompanion, compose.ModifierCompanion, ui.EmptyModifier, app.modifier.EmptyModifier {
    /** The empty modifier (Modifier.Companion). */
    ui.ModifierCompanion INSTANCE = (ui.ModifierCompanion) androidx.compose.ui.Modifier.Companion;
}
