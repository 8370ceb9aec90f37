/*
 * One line of the packed table that ValueFactory kind 26 parses: an entry's name and its label
 * (the line's two numbers are only checked to parse).
 */
package app.ui;

public final class ThemeEntry {
    public final String name;
    public final String label;

    public ThemeEntry(String name, String label) {
        this.name = name;
        this.label = label;
    }
}
