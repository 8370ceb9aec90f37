/*
 * The level badge of a palette (ColorTheme.paletteLevels): its level number, its label and the
 * chip colour; the text colour is whichever of near-white and near-black reads better on it.
 */
package app.theme;

public final class ItemDetails {
    public final int level;
    public final String label;
    public final int backgroundColor;

    public ItemDetails(int level, String label, int backgroundColor) {
        this.level = level;
        this.label = label;
        this.backgroundColor = backgroundColor;
    }

    /** The chip colour, as the share card reads it. */
    public final int getBackground() {
        return backgroundColor;
    }

    /** The text colour on the chip, as the share card reads it. */
    public final int getTextColor() {
        return foregroundColor();
    }

    public final int foregroundColor() {
        return ThemeFactory.contrastRatio(0xFFF5F5F5, backgroundColor)
                >= ThemeFactory.contrastRatio(0xFF1A1A1A, backgroundColor) ? 0xFFF5F5F5 : 0xFF1A1A1A;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemDetails)) {
            return false;
        }
        ItemDetails o = (ItemDetails) other;
        return level == o.level && label.equals(o.label) && backgroundColor == o.backgroundColor;
    }

    @Override
    public int hashCode() {
        return (level * 31 + label.hashCode()) * 31 + backgroundColor;
    }

    @Override
    public String toString() {
        return "ItemDetails(level=" + level + ", label=" + label + ", backgroundColor=" + backgroundColor + ")";
    }
}
