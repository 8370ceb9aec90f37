/*
 * Mutable name and size pair with no logic of its own.
 */
package app.ui;

public final class CacheEntry {
    public String name;
    public long size;
}
