/*
 * A DownloadEvent holding a count, an index and an optional label, with defaults selected by a bit
 * mask.
 */
package app.theme;

public final class CountedItem extends DownloadEvent {
    public final int count;
    public final String label;
    public final int index;

    // Mask bit 2 set: index defaults to 0; bit 4 set: label defaults to null.
    public CountedItem(int count, int index, int mask, String label) {
        // For example, mask 6 gives index 0 and label null whatever was passed, while mask 0 keeps
        // both arguments.
        int resolvedIndex = (mask & 2) != 0 ? 0 : index;
        String resolvedLabel = (mask & 4) != 0 ? null : label;
        this.count = count;
        this.index = resolvedIndex;
        this.label = resolvedLabel;
    }
}
