/*
 * A DownloadEvent carrying start and end times as longs, stored exactly as given.
 */
package app.theme;

public final class TimeRange extends DownloadEvent {
    public final long end;
    public final long start;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
