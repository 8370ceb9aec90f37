/*
 * Moves the candidate strip's horizontal scroll by a fixed number of candidates, forward or back,
 * when the bound view is clicked. It reads the scroll view, the candidate start offsets in
 * candidateList and the scroll limit from the shared service. It runs the current scroll position
 * through KeyboardUtilsKt.snapScroll and finds the first candidate at or after that position. It
 * then adds the offset and smooth-scrolls to the chosen candidate's start.
 */
package app.keyboard2;

import android.view.View;
import android.widget.HorizontalScrollView;

import com.briravo.bramskeyboard.ime.BramsImeService;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class ScrollToCandidateClick implements View.OnClickListener {
    public final BramsImeService host;
    /**
     * Number of candidates to step from the current one. It is added to the found index before
     * clamping, so a negative value steps backwards.
     */
    public final int offset;

    public ScrollToCandidateClick(BramsImeService bramsImeService, int offset) {
        this.host = bramsImeService;
        this.offset = offset;
    }

    @Override
    public final void onClick(View view) {
        BramsImeService bramsImeService = this.host;
        HorizontalScrollView horizontalScrollView = bramsImeService.suggestionScroll;
        // The click does nothing until the scroll view exists and collapsedCandidatesShown is set.
        if (horizontalScrollView == null || !bramsImeService.collapsedCandidatesShown) {
            return;
        }
        float scrollX = (float) horizontalScrollView.getScrollX();
        List starts = (List) bramsImeService.candidateList;
        float maxScroll = bramsImeService.lastKeyPressure;
        float current = KeyboardUtilsKt.snapScroll(scrollX, starts, maxScroll);
        // First candidate that starts at or after the current position, -1 if none.
        Iterator iterator = starts.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            // The 0.5 slack counts a start up to half a pixel before the position as reached, so
            // float rounding does not skip the current candidate.
            if (((Number) iterator.next()).floatValue() >= current - 0.5f) {
                break;
            }
            index++;
        }
        // With no match the last index is the base. Example: starts [0, 100, 200], current 150,
        // offset -1 gives index 2, then target 1. An empty list clamps to 0..0.
        int target = RangesKt.coerceIn((index < 0 ? CollectionsKt.getLastIndex(starts) : index) + this.offset, 0,
                Math.max(0, CollectionsKt.getLastIndex(starts)));
        // With an empty list, target 0 fails the size check and the scroll goes to 0.
        float start = ((Number) (target >= 0 && target < starts.size() ? starts.get(target)
                : Float.valueOf(0.0f))).floatValue();
        // A negative limit is treated as 0, so the final position never goes below zero.
        horizontalScrollView.smoothScrollTo((int) RangesKt.coerceIn(start, 0.0f, Math.max(0.0f, maxScroll)), 0);
    }
}
