/* Invented name of the FIDO2 service callback that completes a TaskCompletionSource with the service's answer. */
package fidoapi;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskResultCallback {
    public final TaskCompletionSource source;

    public TaskResultCallback(TaskCompletionSource source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    public void onResult(Object result) {
        source.trySetResult(result);
    }

    public void onError(Exception e) {
        source.trySetException(e);
    }
}
