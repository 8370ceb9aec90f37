// R8 name of androidx.activity.compose.ManagedActivityResultLauncher (new h_2(holder)); f0 is launch.
package d;

public class h_2<I, O> extends androidx.activity.compose.ManagedActivityResultLauncher<I, O> {
    public h_2(androidx.activity.compose.ActivityResultLauncherHolder<I> holder) {
        super(holder, null);
    }

    /** launch(input). */
    public void f0(I input) {
        launch(input);
    }
}
