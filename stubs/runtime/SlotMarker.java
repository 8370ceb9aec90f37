// Invented name for the type of Composer.Empty, merged (as L.S_2) with StructuralEqualityPolicy, which
// defaultPolicy is. ComposeMarker, the base of both, implements it.
package runtime;

public interface SlotMarker extends androidx.compose.runtime.SnapshotMutationPolicy<Object> {
    androidx.compose.runtime.ComposeMarker defaultPolicy = androidx.compose.runtime.StructuralEqualityPolicy.INSTANCE;
}
