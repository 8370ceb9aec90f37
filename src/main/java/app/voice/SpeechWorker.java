/*
 * Holds one speech job: its config, running thread, volatile cancelled and finished flags, and a
 * timeout starting at 2500 ms.
 */
package app.voice;

import B.A_2;

public final class SpeechWorker {
    public volatile boolean cancelled;
    public final A_2 config;
    public volatile boolean finished;
    public volatile Thread thread;
    public volatile int timeoutMs;

    public SpeechWorker(A_2 config) {
        this.config = config;
        this.timeoutMs = 2500;
    }

    /** Set by the voice panel's mic button: the capture loop ends and the audio is transcribed. */
    public volatile boolean stopRequested;
    /** Whom the capture reports its levels, chunks and result to (the input method service). */
    public volatile kotlin.Lazy listener;

    /** The silence after speech that ends the capture, in milliseconds. */
    public final int getSilenceTimeoutMs() {
        return timeoutMs;
    }
}
