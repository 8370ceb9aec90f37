/*
 * An entry of the points panel (an offer or an item in use): its title and subtitle, whether it is
 * active, and the labels of its buttons (the side button shows activeLabel or defaultLabel, the
 * middle button middleLabel, the mode button secondaryLabel while active).
 */
package app.keyboard2;

public final class BramsEntry {
    public final String title;
    public final String subtitle;
    public final boolean active;
    public final String activeLabel;
    public final String defaultLabel;
    public final String middleLabel;
    public final String secondaryLabel;

    public BramsEntry(String title, String subtitle, boolean active, String activeLabel, String defaultLabel,
                      String middleLabel, String secondaryLabel) {
        this.title = title;
        this.subtitle = subtitle;
        this.active = active;
        this.activeLabel = activeLabel;
        this.defaultLabel = defaultLabel;
        this.middleLabel = middleLabel;
        this.secondaryLabel = secondaryLabel;
    }
}
