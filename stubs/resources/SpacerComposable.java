// Invented name for Jetpack Compose's androidx.compose.ui.res.PainterResources_androidKt.painterResource
// (stand-in in stubs/androidx/compose/ui/res/Resources.kt).
package resources;

public final class SpacerComposable {
    private SpacerComposable() {
    }

    /** painterResource(id). */
    public static androidx.compose.ui.graphics.painter.Painter loadPainter(int id, Object composer) {
        return androidx.compose.ui.res.StringResources_androidKt.painterResource(id);
    }
}
