/*
 * One entry of the clipboard history (NestedScrollHelper's history list, shown by ClipboardPanel):
 * the copied text, when it was copied, whether the user pinned it, and for a copied image the
 * path of its cached file (empty text then). The history file stores the same four values.
 * filePath is the name the history store reads the path under; both names hold the same value.
 */
package app.theme;

public final class ClipEntry {
    public final String text;
    public final long timestamp;
    public boolean pinned;
    public final String imagePath;
    public final String filePath;

    public ClipEntry(String text, long timestamp, boolean pinned, String imagePath) {
        this.text = text;
        this.timestamp = timestamp;
        this.pinned = pinned;
        this.imagePath = imagePath;
        this.filePath = imagePath;
    }

    public final String toString() {
        return "ClipEntry(text=" + text + ", timestamp=" + timestamp + ", pinned=" + pinned
                + ", imagePath=" + imagePath + ")";
    }
}
