/*
 * A keyboard layout as the layout screens list and preview it: its key and the name shown for it.
 */
package layouts;

public final class LayoutSpec {
    public final String key;
    public final String name;

    public LayoutSpec(String key, String name) {
        this.key = key;
        this.name = name;
    }
}
