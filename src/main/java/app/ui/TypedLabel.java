/*
 * Holds a kind, a count and a label; kind is always kept as given.
 */
package app.ui;

public final class TypedLabel extends LanguageState {
    public final int kind;
    public final int count;
    public final String label;

    public TypedLabel(int kind, int count, int defaults, String label) {
        // Bits of defaults select the default values for count and label
        int resolvedCount = (defaults & 2) != 0 ? 0 : count;
        // E.g. defaults 6 gives count 0 and a null label, while 2 resets only the count.
        String resolvedLabel = (defaults & 4) != 0 ? null : label;
        this.kind = kind;
        this.count = resolvedCount;
        this.label = resolvedLabel;
    }
}
