/*
 * Runs on each scroll while collapsed candidates are shown. It refreshes the scroll arrows and,
 * unless the touch listener has marked a finger as down through cursorMoved2, restarts the 120 ms
 * clearCandidatesTask delay, so the task runs only after scrolling stops.
 */
package app.keyboard2;

import android.os.Handler;
import android.view.View;

import com.briravo.bramskeyboard.ime.BramsImeService;

public final class ScrollListener implements View.OnScrollChangeListener {

    public final BramsImeService ime;

    public ScrollListener(BramsImeService ime) {
        this.ime = ime;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        BramsImeService ime = this.ime;
        if (ime.collapsedCandidatesShown) {
            ime.updateScrollArrows();
            if (!ime.cursorMoved2) {
                Handler handler = ime.delayHandler;
                Runnable task = ime.clearCandidatesTask;
                handler.removeCallbacks(task);
                handler.postDelayed(task, 120L);
            }
        }
    }
}
