// Invented name for an R8 outline class of the Row calls (Compose stand-in in stubs/androidx/compose):
// rowPolicy runs startReplaceableGroup(key), Arrangement.spacedBy(gap) and rowMeasurePolicy, in that order.
package layouthelpers;

public final class RowHelpers {
    private RowHelpers() {
    }

    /** startReplaceableGroup(key), then rowMeasurePolicy(spacedBy(gap), alignment). */
    public static layout.MeasureRule rowPolicy(float gap, runtime.ComposeContext composer, int key, Object alignment,
            runtime.ComposeContext composer2) {
        composer.startReplaceableGroup(key);
        Object spacing = foundation.Arrangements.spacedBy(gap);
        return foundation.RowPolicies.rowMeasurePolicy(spacing, alignment, composer2);
    }
}
