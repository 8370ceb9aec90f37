/*
 * A service job that the selection handling posts with a delay (suggestionRunnable,
 * backspaceRunnable): run() runs ImeTaskRunner job `job` on the service. Being one object per
 * purpose, it can be removed from the handler before it is posted again.
 */
package app.keyboard2;

import com.briravo.bramskeyboard.ime.BramsImeService;

public final class DeferredTask implements Runnable {
    public final BramsImeService service;
    public final int job;

    public DeferredTask(BramsImeService service, int job) {
        this.service = service;
        this.job = job;
    }

    @Override
    public final void run() {
        new ImeTaskRunner(this.service, this.job).run();
    }
}
