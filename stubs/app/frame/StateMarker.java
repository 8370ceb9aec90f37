// Invented name for androidx.compose.runtime.StructuralEqualityPolicy (SnapshotStateKt.structuralEqualityPolicy()).
package app.frame;

public interface StateMarker extends androidx.compose.runtime.SnapshotMutationPolicy<Object> {
    androidx.compose.runtime.ComposeMarker structural = androidx.compose.runtime.StructuralEqualityPolicy.INSTANCE;
}
