/*
 * Handles the Uri chosen as a report target by taking the password out of passwordState. With no
 * Uri, it wipes the password; otherwise it passes the password, the app's version name and the
 * shared states to a BackupProgressJob launched on coroutineScope. The password slot is emptied
 * before anything else, so a later call finds null.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.view.View;

public final class ReportUploadHandler implements k3.c_2 {
    public final z3.e_2 coroutineScope;
    public final L.X_2 passwordState;
    public final Context context;
    public final u.c_2 repository;
    public final L.X_2 pendingTokenState;
    public final L.X_2 sessionState;
    public final L.a0_2 onSuccess;
    public final L.a0_2 onError;
    public final View rootView;
    public final L.X_2 statusState;
    public final L.X_2 progressState;

    public ReportUploadHandler(z3.e_2 coroutineScope, L.X_2 passwordState, Context context, u.c_2 repository, L.X_2 pendingTokenState, L.X_2 sessionState, L.a0_2 onSuccess, L.a0_2 onError, View rootView, L.X_2 statusState, L.X_2 progressState) {
        this.coroutineScope = coroutineScope;
        this.passwordState = passwordState;
        this.context = context;
        this.repository = repository;
        this.pendingTokenState = pendingTokenState;
        this.sessionState = sessionState;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.rootView = rootView;
        this.statusState = statusState;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object obj) {
        Object versionName;
        Uri uri = (Uri) obj;
        L.X_2 passwordHolder = this.passwordState;
        char[] password = (char[]) passwordHolder.getValue();
        // Cleared at once, so this call is the only holder of the array from here on.
        passwordHolder.setValue(null);
        if (uri == null) {
            // No target picked: wipe the password instead of keeping it around
            if (password != null) {
                Y2.l_2.D0(password);
            }
        } else {
            Context context = this.context;
            try {
                // Any throwable goes through a.a_2.u, and a result of type X2.g_2 is then treated
                // as no version. A missing version name becomes the empty string.
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Throwable th) {
                versionName = a.a_2.u(th);
            }
            if (versionName instanceof X2.g_2) {
                versionName = null;
            }
            String version = (String) versionName;
            if (version == null) {
                version = "";
            }
            L.X_2 status = this.statusState;
            L.X_2 progress = this.progressState;
            BackupProgressJob backupProgressJob = new BackupProgressJob(this.repository, this.context, this.pendingTokenState, this.sessionState, uri, password, version, this.onSuccess, this.onError, this.rootView, status, progress, null);
            // The job receives the password array as is, with no copy or wipe here.
            u3.F_2.u(this.coroutineScope, null, backupProgressJob, 3);
        }
        return X2.l_2.a;
    }
}
