/*
 * Runnables posted on a view, chosen by kind. Kind 13 ends a demo key press of the keyboard view's
 * light previews (AnimationTask kind 0): the pressed key's glow goes out and the view redraws.
 */
package ui;

import app.keyboard2.Bubble;
import app.keyboard2.KeyboardView;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 13:
            default: {
                KeyboardView view = (KeyboardView) this.first;
                Bubble bubble = (Bubble) this.second;
                bubble.glow = 0.0f;
                view.invalidate();
                return;
            }
        }
    }
}
