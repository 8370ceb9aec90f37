/*
 * The result CatalogSyncWorker reports after installing a newer catalogue: detail is the version
 * now installed, which the catalogue status line shows.
 */
package app.ui;

public final class AnimationTask extends AnimationFrame {
    public final int detail;

    public AnimationTask(int version) {
        this.detail = version;
    }
}
