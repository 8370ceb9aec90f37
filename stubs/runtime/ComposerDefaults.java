// Invented name for androidx.compose.runtime.Composer.Companion: EMPTY is Composer.Empty.
package runtime;

public final class ComposerDefaults {
    public static final androidx.compose.runtime.ComposeMarker EMPTY = (androidx.compose.runtime.ComposeMarker) androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerDefaults() {
    }
}
