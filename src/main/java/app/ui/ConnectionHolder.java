/*
 * Holds one HTTPS connection for a TranslationDownloader: the target url, the owner, and volatile
 * connected and connection fields so that a write on one thread is seen by others.
 */
package app.ui;

import javax.net.ssl.HttpsURLConnection;
import app.checks.Intrinsics;

public final class ConnectionHolder {
    public volatile boolean connected;
    public volatile HttpsURLConnection connection;
    public final String url;
    public final TranslationDownloader owner;

    public ConnectionHolder(String url, TranslationDownloader owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.url = url;
        this.owner = owner;
    }
}
