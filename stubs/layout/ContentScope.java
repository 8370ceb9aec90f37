// Invented name for Jetpack Compose's androidx.compose.ui.graphics.drawscope.ContentDrawScope (stand-in in stubs/androidx/compose/ui): as a drawWithContent block receives it (a DrawScope, as ContentDrawScope is); no draw block runs here.
package layout;

public interface ContentScope extends drawing.DrawTarget {
    void drawContent();

    float toPx(float dp);
}
