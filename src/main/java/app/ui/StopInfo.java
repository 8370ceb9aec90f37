/*
 * Immutable holder that pairs a float weight with an integer start and end.
 */
package app.ui;

public final class StopInfo {
    public final float weight;
    public final int start;
    public final int end;

    public StopInfo(float weight, int start, int end) {
        this.weight = weight;
        this.start = start;
        this.end = end;
    }
}
