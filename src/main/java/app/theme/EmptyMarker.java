/*
 * A field-free DownloadEvent used through its single shared INSTANCE.
 */
package app.theme;

public final class EmptyMarker extends DownloadEvent {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
