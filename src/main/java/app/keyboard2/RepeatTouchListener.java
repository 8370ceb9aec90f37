/*
 * Tracks whether a finger is down on the candidate view. Down sets cursorMoved2 and cancels the
 * pending clearCandidatesTask. Up or cancel clears the flag and, while collapsed candidates are
 * shown, schedules that task 120 ms later. It always returns false, so the view still gets every
 * event.
 */
package app.keyboard2;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.briravo.bramskeyboard.ime.BramsImeService;

public final class RepeatTouchListener implements View.OnTouchListener {

    public final BramsImeService service;

    public RepeatTouchListener(BramsImeService service) {
        this.service = service;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        BramsImeService service = this.service;
        Runnable task = service.clearCandidatesTask;
        Handler handler = service.delayHandler;
        // Action 0 is down; 1 is up and 3 is cancel. Any other action, such as a move, changes
        // nothing.
        if (action != 0) {
            if (action == 1 || action == 3) {
                service.cursorMoved2 = false;
                if (service.collapsedCandidatesShown) {
                    // Removing the task before posting it keeps only one run pending, so each lift
                    // restarts the 120 ms delay.
                    handler.removeCallbacks(task);
                    handler.postDelayed(task, 120L);
                }
            }
            return false;
        }
        service.cursorMoved2 = true;
        handler.removeCallbacks(task);
        return false;
    }
}
