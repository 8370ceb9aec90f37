// Invented name for the type of Composer.Empty, merged (as L.S_2) with StructuralEqualityPolicy, which its
// fields are. ComposeMarker, the base of both, implements it.
package app.frame;

public interface EmptyMarker extends androidx.compose.runtime.SnapshotMutationPolicy<Object> {
    androidx.compose.runtime.ComposeMarker POLICY = androidx.compose.runtime.StructuralEqualityPolicy.INSTANCE;
    androidx.compose.runtime.ComposeMarker defaultPolicy = androidx.compose.runtime.StructuralEqualityPolicy.INSTANCE;
    androidx.compose.runtime.ComposeMarker DEFAULT_POLICY = androidx.compose.runtime.StructuralEqualityPolicy.INSTANCE;
    androidx.compose.runtime.ComposeMarker structuralEquality = androidx.compose.runtime.StructuralEqualityPolicy.INSTANCE;
    androidx.compose.runtime.ComposeMarker structuralEqualityPolicy = androidx.compose.runtime.StructuralEqualityPolicy.INSTANCE;
}
