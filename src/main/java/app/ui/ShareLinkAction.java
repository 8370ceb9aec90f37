/*
 * Click action that either opens an already-downloaded item or starts fetching it. When downloaded
 * is true, it reads the Uri from the DictionaryDownload in downloadState and passes it to
 * navigator.f0. Otherwise, it raises loadingState and hands an ActionCoroutine, built from onDone,
 * context, name and both states, to u3.F_2.u with scope.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import app.theme.DictionaryDownload;

public final class ShareLinkAction implements k3.a_2 {

    public final boolean downloaded;

    public final d.h_2 navigator;

    public final z3.e_2 scope;

    public final L.X_2 downloadState;

    public final L.X_2 loadingState;

    public final k3.a_2 onDone;

    public final Context context;

    public final String name;

    public ShareLinkAction(boolean downloaded, d.h_2 navigator, z3.e_2 scope, L.X_2 downloadState, L.X_2 loadingState, k3.a_2 onDone, Context context, String name) {
        this.downloaded = downloaded;
        this.navigator = navigator;
        this.scope = scope;
        this.downloadState = downloadState;
        this.loadingState = loadingState;
        this.onDone = onDone;
        this.context = context;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        L.X_2 downloadState = this.downloadState;
        if (this.downloaded) {
            // This requires downloadState to hold a DictionaryDownload whenever downloaded is
            // true; a null there throws NullPointerException on reading uri.
            Uri uri = ((DictionaryDownload) downloadState.getValue()).uri;
            this.navigator.f0(uri);
        } else {
            // The loading flag is set to true before the coroutine object is created and handed
            // off.
            this.loadingState.setValue(Boolean.TRUE);
            u3.F_2.u(this.scope, null, new ActionCoroutine(this.onDone, this.context, this.name, this.loadingState, downloadState, null), 3);
        }
        return X2.l_2.a;
    }
}
