/* Invented name of androidx.activity.result.ActivityResultCallback: deliver = onActivityResult. */
package app.callback;

public interface ResultCallback extends androidx.activity.result.ActivityResultCallback<Object> {
    void deliver(Object result);

    /**
     * Abstract in the library; here it forwards to deliver.
     */
    @Override
    default void onActivityResult(Object result) {
        deliver(result);
    }
}
