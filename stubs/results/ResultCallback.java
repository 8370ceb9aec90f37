/* Invented name of androidx.activity.result.ActivityResultCallback: onResult = onActivityResult. */
package results;

public interface ResultCallback extends androidx.activity.result.ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        // Implementations supply onResult, and onActivityResult forwards to it.
        onResult(result);
    }
}
