/*
 * The result CatalogSyncWorker reports when the downloaded catalogue has a format newer than this
 * app reads: one shared instance, NONE and INSTANCE being the same object.
 */
package app.ui;

public final class KeyInfo extends AnimationFrame {
    public static final KeyInfo INSTANCE = new KeyInfo();
    public static final KeyInfo NONE = INSTANCE;

    private KeyInfo() {
    }
}
