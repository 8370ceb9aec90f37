/*
 * A Runnable that runs one deferred KeyboardView operation chosen by kind, intended to be posted
 * to the view. Kind 5 asks the listener to hide the input window. It then posts kind 2 after 600
 * ms, and kind 2 resets the view's translation only if the window is still visible and no action
 * item is locked.
 */
package app.keyboard2;

import com.briravo.bramskeyboard.ime.BramsImeService;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Tarefas adiadas do KeyboardView, escolhidas por {@code kind}.
 */
public final class ViewTask implements Runnable {
    public final KeyboardView view;
    public final int kind;

    public ViewTask(KeyboardView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                view.hidePreview();
                return;
            }
            case 1: {
                KeyboardView.showGrabMenu(view);
                return;
            }
            case 2: {
                KeyboardView view = this.view;
                // 0 is View.VISIBLE, so a hidden or gone window skips the reset entirely.
                if (view.getWindowVisibility() != 0) {
                    return;
                }
                ArrayList list = view.actionItems;
                // An empty list skips the scan and resets straight away. A single locked item
                // cancels the reset.
                if (list == null || !list.isEmpty()) {
                    Iterator it = view.actionItems.iterator();
                    while (it.hasNext()) {
                        if (((TouchState) it.next()).isLocked) {
                            return;
                        }
                    }
                }
                view.resetTranslation();
                return;
            }
            // Kinds 3, 4 and 6 all just invalidate the view to request a redraw.
            case 3: {
                view.invalidate();
                return;
            }
            case 4: {
                view.invalidate();
                return;
            }
            case 5: {
                KeyboardView view = this.view;
                Marker marker = view.listener;
                // Without a listener, only the delayed check below is posted.
                if (marker != null) {
                    ((BramsImeService) marker).requestHideSelf(0);
                }
                // The follow-up runs on the same view 600 ms later.
                view.postDelayed(new ViewTask(view, 2), 600L);
                return;
            }
            case 6: {
                view.invalidate();
                return;
            }
            default: {
                view.refreshSuggestions();
                return;
            }
        }
    }
}
