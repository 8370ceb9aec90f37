// Invented name for the measure result that Jetpack Compose's lazy grid wraps
// (androidx.compose.ui.layout.MeasureResult, as the lazy layout reads it): its sizes along the two
// axes, its alignment lines, and the call that marks its layout dirty.
package layout;

import java.util.Map;

public interface LayoutResult {
    int getMainAxisSize();

    int getCrossAxisSize();

    Map getAlignmentLines();

    void markLayoutDirty();
}
