/*
 * The texts of the clipboard panel (ClipboardPanel): its title, the header of the pinned
 * entries, the line shown with no entries, the caption of a copied image and of the clear button.
 */
package app.core;

public final class MergeResult {
    public final String title;
    public final String pinnedHeader;
    public final String emptyMessage;
    public final String imageLabel;
    public final String clearLabel;

    public MergeResult(String title, String pinnedHeader, String emptyMessage, String imageLabel, String clearLabel) {
        this.title = title;
        this.pinnedHeader = pinnedHeader;
        this.emptyMessage = emptyMessage;
        this.imageLabel = imageLabel;
        this.clearLabel = clearLabel;
    }
}
