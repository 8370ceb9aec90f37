// Invented name for Jetpack Compose's androidx.compose.ui.semantics.SemanticsPropertiesKt (stand-in in
// stubs/androidx/compose/ui/semantics/Semantics.kt): the setters, handed on through y0.t_2.
package semantics;

public final class SemanticsProps {
    private SemanticsProps() {
    }

    public static void setRole(Object receiver, int role) {
        y0.t_2.f(receiver, role);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setOnClick(Object receiver, kotlin.jvm.functions.Function0 action) {
        y0.t_2.d(receiver, action);
    }

    public static void setContentDescription(Object receiver, String description) {
        y0.t_2.e(receiver, description);
    }
}
