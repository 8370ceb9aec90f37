/*
 * Immutable record of an id, a finality flag and a timestamp, each set once in the constructor.
 */
package app.keyboard2;

public final class WordEntry {
    public final String id;
    public final boolean isFinal;
    public final long timestamp;

    public WordEntry(String id, boolean isFinal, long timestamp) {
        this.id = id;
        this.isFinal = isFinal;
        this.timestamp = timestamp;
    }
}
