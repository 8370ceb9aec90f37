/* Invented name of androidx.activity.result.ActivityResultLauncher (implemented by it). */
package app.launch;

public interface ResultLauncher<I> extends app.activity.BackupLauncher<I> {
}
