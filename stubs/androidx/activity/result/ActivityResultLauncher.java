/* Stands in for androidx.activity.result.ActivityResultLauncher. */
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;

public abstract class ActivityResultLauncher<I> implements app.launch.ResultLauncher<I> {
    @Override
    public void launch(I input) {
        launch(input, null);
    }

    /**
     * This stub's options are a Bundle; the library's overload takes an ActivityOptionsCompat.
     */
    public abstract void launch(I input, android.os.Bundle options);

    public abstract void unregister();

    public abstract ActivityResultContract<I, ?> getContract();
}
