/*
 * Something that is told, after a delay, that a tick of a given count has come: LongPressTask's
 * last kind posts it with its count and calls tick when it runs.
 */
package app.time;

public interface ClockSource {
    void tick(int count);
}
