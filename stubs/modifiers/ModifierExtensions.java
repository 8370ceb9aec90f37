// Invented name for two Jetpack Compose modifier functions as some files reach them (stand-ins in
// stubs/androidx/compose/ui): clip = androidx.compose.ui.draw.clip, applyInsets = composed(factory)
// with a window-insets padding factory (arrange.InsetsSpec).
package modifiers;

public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    /** Modifier.clip(shape). */
    public static X.l_2 clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return (X.l_2) androidx.compose.ui.draw.DrawModifierKt.clip(modifier, shape);
    }

    /** Modifier.composed(factory): the insets padding built when the modifier is materialized. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static X.l_2 applyInsets(androidx.compose.ui.Modifier modifier, arrange.InsetsSpec factory) {
        return (X.l_2) modifier.then(new X.g_2((kotlin.jvm.functions.Function3) factory));
    }
}
