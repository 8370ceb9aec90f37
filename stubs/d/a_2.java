// R8 name of androidx.activity.compose.ActivityResultLauncherHolder (new a_2()).
package d;

public class a_2<I> extends androidx.activity.compose.ActivityResultLauncherHolder<I> {
}
