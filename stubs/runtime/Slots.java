// Invented name for androidx.compose.runtime.Composer.Companion: empty is Composer.Empty.
package runtime;

public final class Slots {
    public static final androidx.compose.runtime.ComposeMarker empty = (androidx.compose.runtime.ComposeMarker) androidx.compose.runtime.Composer.Companion.getEmpty();

    private Slots() {
    }
}
