/*
 * The result CatalogSyncWorker reports when the downloaded catalogue is no newer than what the app
 * already has: detail is that newest local version, which the catalogue status line shows.
 */
package app.ui;

public final class GestureDetector extends AnimationFrame {
    public final int detail;

    public GestureDetector(int version) {
        this.detail = version;
    }
}
