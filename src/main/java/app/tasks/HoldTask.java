/*
 * The hold action of a panel key, posted on press and removed on release. Kind 4 is the voice
 * panel's back key held for 400 ms: the voice session ends and the keyboard hides.
 */
package app.tasks;

import app.keyboard2.SpeechPanel;

public final class HoldTask implements Runnable {
    public final Object owner;
    public final int kind;

    public HoldTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
            default: {
                SpeechPanel panel = (SpeechPanel) this.owner;
                if (panel.pendingRelease != this) {
                    return;
                }
                panel.pendingRelease = null;
                panel.host.invalidate();
                panel.service.finishTranscription();
                panel.service.requestHideSelf(0);
                return;
            }
        }
    }
}
