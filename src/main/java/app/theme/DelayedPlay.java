/*
 * Plays one SoundPool sample with a fixed volume and rate when run from the main handler queue. It
 * drops the sound if too much time has passed since it was queued.
 */
package app.theme;

import android.media.SoundPool;
import android.os.SystemClock;

import X2.i_2;

public final class DelayedPlay implements Runnable {
    public final long startTime;
    public final float volume;
    public final SoundPool pool;
    public final int soundId;
    public final float rate;

    /**
     * startTime must come from SystemClock.uptimeMillis, because run measures the delay against
     * that same clock.
     */
    public DelayedPlay(long startTime, SoundPool pool, int soundId, float volume, float rate) {
        this.startTime = startTime;
        this.pool = pool;
        this.soundId = soundId;
        this.volume = volume;
        this.rate = rate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        i_2 handlerLazy = WindowBackground.mainHandler;
        // Skip the sound if it waited more than 150 ms in the queue.
        if (SystemClock.uptimeMillis() - this.startTime <= 150) {
            // The same volume is used for both channels, with priority 1 and no looping.
            this.pool.play(this.soundId, this.volume, this.volume, 1, 0, this.rate);
        }
    }
}
