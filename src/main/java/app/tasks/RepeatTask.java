/*
 * Repeats a held key of the emoji panel. Kind 2 is the panel's backspace: each run deletes one more
 * character and reposts itself every 50 ms for as long as it is still the panel's pending repeat
 * and the backspace is still pressed (lifting the finger removes it and clears the repeat).
 */
package app.tasks;

import app.keyboard2.EmojiPanel;

public final class RepeatTask implements Runnable {
    public final Object target;
    public final int kind;

    public RepeatTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
            default: {
                EmojiPanel panel = (EmojiPanel) target;
                if (panel.repeatTask != this || panel.pressedTarget != 2) {
                    return;
                }
                panel.service.deleteBackward();
                panel.host.postDelayed(this, 50L);
                return;
            }
        }
    }
}
