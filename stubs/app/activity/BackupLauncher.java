/* Invented name of androidx.activity.result.ActivityResultLauncher (implemented by it). */
package app.activity;

public interface BackupLauncher<I> {
    void launch(I input);
}
