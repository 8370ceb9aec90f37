/*
 * Sets the current speech panel's targetLevel to the captured offset and asks that panel's
 * keyboard to redraw on the next animation frame; with no session open it does nothing.
 */
package app.keyboard2;

import com.briravo.bramskeyboard.ime.BramsImeService;

public final class AnimationOffsetUpdater implements Runnable {
    public final BramsImeService service;
    public final float offset;

    public AnimationOffsetUpdater(BramsImeService service, float offset) {
        this.service = service;
        this.offset = offset;
    }

    @Override
    public final void run() {
        SpeechPanel session = this.service.currentSession;
        if (session != null) {
            session.targetLevel = this.offset;
            session.host.postInvalidateOnAnimation();
        }

    }
}
