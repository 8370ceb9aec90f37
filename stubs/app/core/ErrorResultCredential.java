// Invented name for the box of Jetpack Compose's value class
// androidx.compose.foundation.lazy.grid.GridItemSpan (stand-in in
// stubs/androidx/compose/foundation/lazy/grid/LazyGrid.kt): value is the packed span.
package app.core;

public final class ErrorResultCredential {
    public final long value;

    public ErrorResultCredential(long value) {
        this.value = value;
    }
}
