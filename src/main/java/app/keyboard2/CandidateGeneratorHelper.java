/*
 * Where the collapsed candidate strip comes to rest once scrolling stops (ImeTaskRunner kind 19):
 * the start of the candidate nearest to the current scroll position, kept within the strip's
 * scroll range 0..maxScroll. With no candidates the position itself is kept within that range.
 */
package app.keyboard2;

import java.util.List;

public final class CandidateGeneratorHelper {
    private CandidateGeneratorHelper() {
    }

    /**
     * scrollX is the strip's current scroll, starts the x offset where each candidate begins (in
     * order) and maxScroll the largest scroll the strip allows. Example: starts [0, 120, 260],
     * scrollX 150 gives 120; a tie goes to the earlier candidate.
     */
    public static float getCurrentScore(float scrollX, List starts, float maxScroll) {
        float limit = Math.max(0.0f, maxScroll);
        float best = scrollX;
        float bestDistance = Float.MAX_VALUE;
        if (starts != null) {
            for (Object start : starts) {
                float value = ((Number) start).floatValue();
                float distance = Math.abs(value - scrollX);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = value;
                }
            }
        }
        return Math.max(0.0f, Math.min(best, limit));
    }
}
