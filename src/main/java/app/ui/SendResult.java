/*
 * The outcome of a gift move sent to the server, as TimeFormatCallback reads it: SentAmount (the
 * server moved an amount), TomorrowReset (the daily limit, with the time it resets), or one of the
 * two shared ModeOptionPair values.
 */
package app.ui;

public abstract class SendResult {
}
