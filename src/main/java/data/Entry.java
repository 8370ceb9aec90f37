/*
 * One entry of the theme catalogue as a state dialog shows it: its key (the name a trial takes)
 * and the name shown for it.
 */
package data;

public final class Entry {
    public final String key;
    public final String name;

    public Entry(String key, String name) {
        this.key = key;
        this.name = name;
    }
}
