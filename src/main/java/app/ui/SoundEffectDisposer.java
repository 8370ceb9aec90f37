/*
 * What a sound screen's DisposableEffect leaves behind (DisposableEffectLambda2 kinds 0 and 1):
 * when the screen goes, the sounds still playing from the SoundManager's pool stop.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectResult;
import app.theme.SoundManager;

public final class SoundEffectDisposer implements DisposableEffectResult {
    public final SoundManager soundManager;
    public final int kind;

    public SoundEffectDisposer(SoundManager soundManager, int kind) {
        this.soundManager = soundManager;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (soundManager.pool != null) {
            soundManager.pool.autoPause();
        }
    }
}
