// R8 name of Jetpack Compose's androidx.compose.ui.unit.LayoutDirection (stand-in in
// stubs/androidx/compose/ui/unit/LayoutDirection.java, which implements this interface).
package M0;

import androidx.compose.ui.unit.LayoutDirection;

public interface l_2 {
    LayoutDirection Ltr = LayoutDirection.Ltr;
    LayoutDirection Rtl = LayoutDirection.Rtl;

    int ordinal();
}
