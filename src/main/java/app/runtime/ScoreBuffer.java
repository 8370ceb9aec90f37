/*
 * Holds the best score found so far while the suggestion code walks a dictionary's words
 * (CallbackDispatcher's scoring case raises it, never lowers it).
 */
package app.runtime;

public final class ScoreBuffer {
    public int best;
}
