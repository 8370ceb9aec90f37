/*
 * Calls release on the pool of the captured SoundManager each time a() runs.
 */
package app.ui;

import app.theme.SoundManager;

public final class SoundPoolDisposer implements L.D_2 {
    public final int mode;
    public final SoundManager player;

    public SoundPoolDisposer(SoundManager soundManager, int i) {
        this.mode = i;
        this.player = soundManager;
    }

    @Override
    public final void a() {
        // Both branches are identical, so the mode passed to the constructor has no effect on what
        // a() does.
        switch (this.mode) {
            case 0:
                SoundManager soundManager = this.player;
                soundManager.pool.release();
                return;
            default:
                SoundManager soundManager2 = this.player;
                soundManager2.pool.release();
                return;
        }
    }
}
