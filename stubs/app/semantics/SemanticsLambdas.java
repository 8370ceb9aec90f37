// Invented name for R8's singleton of the semantics block of Jetpack Compose's
// Modifier.selectableGroup() (androidx.compose.foundation.selection; stand-in semantics in
// stubs/androidx/compose/ui/semantics/Semantics.kt).
package app.semantics;

public final class SemanticsLambdas {
    private SemanticsLambdas() {
    }

    /** The group of chips of which one is selected: semantics { selectableGroup() }. */
    public static final k3.c_2 chipGroup = new k3.c_2() {
        @Override
        public Object invoke(Object receiver) {
            androidx.compose.ui.semantics.SemanticsKt.selectableGroup((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver);
            return kotlin.Unit.INSTANCE;
        }
    };
}
