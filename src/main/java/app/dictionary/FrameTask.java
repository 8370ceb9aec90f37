/*
 * Adapts a Runnable to a Choreographer frame callback: it runs the action on the frame it is
 * posted for and ignores the frame time.
 */
package app.dictionary;

import android.view.Choreographer;

public final class FrameTask implements Choreographer.FrameCallback {
    public final int mode;
    public final Runnable action;

    public FrameTask(Runnable action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Both branches run the action the same way.
        switch (mode) {
            default:
                this.action.run();
                return;
            case 0:
                this.action.run();
                return;
        }
    }
}
