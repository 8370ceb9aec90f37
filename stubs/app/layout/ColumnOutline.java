// Invented name for an R8 outline of the Column measure policy call sequence (A.y_2.r, stand-in in
// stubs/A): spacedBy(spacing), startReplaceableGroup(key), then columnMeasurePolicy.
package app.layout;

public final class ColumnOutline {
    private ColumnOutline() {
    }

    /** spacedBy(spacing) + startReplaceableGroup(key) + columnMeasurePolicy(arrangement, horizontalAlignment). */
    public static androidx.compose.ui.layout.MeasurePolicy measurePolicy(float spacing,
            androidx.compose.runtime.Composer composer, int key,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.runtime.Composer policyComposer) {
        return A.y_2.r(spacing, composer, key, horizontalAlignment, policyComposer);
    }
}
