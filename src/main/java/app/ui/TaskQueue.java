/*
 * Click action of a language row's error button (InfoDialogContent kind 1): tells what went wrong
 * with the language's download in a toast, the error's label when there is one, and otherwise how
 * many attempts failed.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

public final class TaskQueue implements k3.a_2 {
    public final int errorCount;
    public final Context context;
    public final String language;
    public final String errorLabel;

    public TaskQueue(int errorCount, Context context, String language, String errorLabel) {
        this.errorCount = errorCount;
        this.context = context;
        this.language = language;
        this.errorLabel = errorLabel;
    }

    @Override
    public final Object invoke() {
        String message = this.errorLabel != null ? this.errorLabel : this.language + ": " + this.errorCount;
        Toast.makeText(this.context, message, Toast.LENGTH_LONG).show();
        return X2.l_2.a;
    }
}
