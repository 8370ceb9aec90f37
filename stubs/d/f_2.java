// R8 name of androidx.activity.compose.LocalActivityResultRegistryOwner: a is its composition local.
package d;

public final class f_2 {
    /** LocalActivityResultRegistryOwner.LocalComposition. */
    public static final L.F_2 a = androidx.activity.compose.LocalActivityResultRegistryOwner.LocalComposition;

    private f_2() {
    }
}
