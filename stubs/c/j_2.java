/* R8 name of androidx.activity.result.ActivityResultRegistry. */
package c;

public abstract class j_2 extends androidx.activity.result.ActivityResultRegistry {
}
