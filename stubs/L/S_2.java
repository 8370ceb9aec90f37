// R8 name of androidx.compose.runtime.StructuralEqualityPolicy, which R8 merged with ReferentialEqualityPolicy
// and the class of Composer.Empty: the type of all three. ComposeMarker, their base, implements it.
package L;

public interface S_2 extends androidx.compose.runtime.SnapshotMutationPolicy<Object> {
    /** structuralEqualityPolicy(). */
    androidx.compose.runtime.ComposeMarker l = androidx.compose.runtime.StructuralEqualityPolicy.INSTANCE;
    /** referentialEqualityPolicy(). */
    androidx.compose.runtime.ComposeMarker k = androidx.compose.runtime.ReferentialEqualityPolicy.INSTANCE;
}
