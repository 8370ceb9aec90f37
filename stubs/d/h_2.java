// R8 name of androidx.activity.compose.ManagedActivityResultLauncher (new h_2(holder)); f0 is launch.
package d;

public class h_2<I, O> extends androidx.activity.compose.ManagedActivityResultLauncher<I, O> {
    public h_2(androidx.activity.compose.ActivityResultLauncherHolder<I> holder) {
        super(holder, null);
    }

    /** As rememberLauncherForActivityResult makes it, with the contract it keeps current. */
    public h_2(androidx.activity.compose.ActivityResultLauncherHolder<I> holder,
            androidx.compose.runtime.State<androidx.activity.result.contract.ActivityResultContract<I, O>> contract) {
        super(holder, contract);
    }

    /** launch(input). */
    public void f0(I input) {
        launch(input);
    }
}
