// Invented name for Jetpack Compose's androidx.compose.ui.res.PainterResources_androidKt.painterResource
// (stand-in in stubs/androidx/compose/ui/res/Resources.kt).
package app.res;

public final class PainterResources {
    private PainterResources() {
    }

    /** painterResource(id). */
    public static androidx.compose.ui.graphics.painter.Painter painterResource(int id, Object composer) {
        return androidx.compose.ui.res.StringResources_androidKt.painterResource(id);
    }
}
