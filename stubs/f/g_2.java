/* R8 name of androidx.activity.result.ActivityResultRegistryOwner: d() = getActivityResultRegistry. */
package f;

public interface g_2 extends androidx.activity.result.ActivityResultRegistryOwner {
    c.j_2 d();
}
