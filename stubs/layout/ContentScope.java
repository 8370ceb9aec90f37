// Invented name for Jetpack Compose's androidx.compose.ui.graphics.drawscope.ContentDrawScope (stand-in in stubs/androidx/compose/ui): as a drawWithContent block receives it; no draw block runs here.
package layout;

public interface ContentScope {
    void drawContent();

    float toPx(float dp);
}
