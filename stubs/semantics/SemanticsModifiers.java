// Invented name for Jetpack Compose's androidx.compose.ui.semantics.SemanticsModifierKt (stand-in in
// stubs/androidx/compose/ui/semantics/Semantics.kt): semantics(modifier, properties).
package semantics;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static X.l_2 semantics(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 properties) {
        return (X.l_2) y0.m_2.b(modifier, false, properties);
    }
}
