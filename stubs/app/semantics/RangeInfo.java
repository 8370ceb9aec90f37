// Invented name for Jetpack Compose's androidx.compose.ui.semantics.Role (stand-in in
// stubs/androidx/compose/ui/semantics/Semantics.kt): a boxed role (a subclass of its R8 name y0.h_2).
package app.semantics;

public class RangeInfo extends y0.h_2 {
    public RangeInfo(int value) {
        super(value);
    }
}
