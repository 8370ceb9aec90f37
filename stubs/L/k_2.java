// R8 name of androidx.compose.runtime.Composer.Companion: a holds Composer.Empty.
package L;

public final class k_2 {
    /** Composer.Empty. */
    public static final androidx.compose.runtime.ComposeMarker a = (androidx.compose.runtime.ComposeMarker) androidx.compose.runtime.Composer.Companion.getEmpty();

    private k_2() {
    }
}
