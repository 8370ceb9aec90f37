/*
 * Invented name app.columns.ColumnHelpers for the same R8 outline of Jetpack Compose's Column as
 * shared.ColumnHelpers; hands on to it.
 */
package app.columns;

public final class ColumnHelpers {
    private ColumnHelpers() {
    }

    public static <T> T spacedColumnPolicy(float spacing, app.frame.Composer composer, int key, Object alignment, Object composer2) {
        return shared.ColumnHelpers.spacedColumnPolicy(spacing, composer, key, alignment, composer2);
    }
}
