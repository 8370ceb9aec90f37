// Name of androidx.compose.ui.Modifier.Companion (the empty modifier) as some files spell it; Modifier.Companion
// implements it.
package X;

public interface i_2 extends X.l_2 {
    /** The empty modifier (Modifier.Companion). */
    ui.ModifierCompanion a = (ui.ModifierCompanion) androidx.compose.ui.Modifier.Companion;
}
