// Invented name for androidx.compose.runtime.Composer.Companion: its fields are Composer.Empty.
package app.frame;

public final class ComposerCompanion {
    /**
     * Compose's companion has only Empty; here all three fields hold that one object.
     */
    public static final androidx.compose.runtime.ComposeMarker Empty = (androidx.compose.runtime.ComposeMarker) androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final androidx.compose.runtime.ComposeMarker EMPTY = Empty;
    public static final androidx.compose.runtime.ComposeMarker empty = Empty;

    private ComposerCompanion() {
    }
}
