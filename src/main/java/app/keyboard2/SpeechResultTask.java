/*
 * Carries the outcome of one speech capture to the input service when it runs. If the service has
 * no current speech panel, nothing happens. A failure sets the ERROR state, and empty samples on
 * attempt 0 set NO_SPEECH. Anything else sets TRANSCRIBING and passes the samples to
 * submitSwipePath with true.
 */
package app.keyboard2;

import com.briravo.bramskeyboard.ime.BramsImeService;

public final class SpeechResultTask implements Runnable {
    public final BramsImeService service;
    public final float[] samples;
    public final int attempt;
    public final boolean failed;

    public SpeechResultTask(BramsImeService bramsImeService, float[] fArr, int i, boolean z) {
        this.service = bramsImeService;
        this.samples = fArr;
        this.attempt = i;
        this.failed = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BramsImeService bramsImeService = this.service;
        SpeechPanel speechPanel = bramsImeService.currentSession;
        if (speechPanel == null) {
            return;
        }
        if (this.failed) {
            speechPanel.setState(SpeechState.ERROR);
            return;
        }
        float[] fArr = this.samples;
        // Empty samples on a later attempt are still submitted rather than reported as no speech.
        if (fArr.length == 0 && this.attempt == 0) {
            speechPanel.setState(SpeechState.NO_SPEECH);
        } else {
            speechPanel.setState(SpeechState.TRANSCRIBING);
            bramsImeService.submitSwipePath(fArr, true);
        }
    }
}
