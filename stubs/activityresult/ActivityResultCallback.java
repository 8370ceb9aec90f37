/* Invented name of androidx.activity.result.ActivityResultCallback. */
package activityresult;

public interface ActivityResultCallback extends androidx.activity.result.ActivityResultCallback<Object> {
}
