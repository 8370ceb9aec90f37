/*
 * Invented name shared.ColumnHelpers for an R8 outline of Jetpack Compose's Column (a synthetic
 * helper of the app dex): opens the Column's replaceable group under key and returns
 * ColumnKt.columnMeasurePolicy for Arrangement.spacedBy(spacing) and the alignment.
 */
package shared;

public final class ColumnHelpers {
    private ColumnHelpers() {
    }

    public static <T> T spacedColumnPolicy(float spacing, app.frame.Composer composer, int key, Object alignment, Object composer2) {
        composer.startReplaceableGroup(key);
        return arrange.ColumnPolicies.columnMeasurePolicy(arrange.Arrangement.spacedBy(spacing), alignment, composer2);
    }
}
