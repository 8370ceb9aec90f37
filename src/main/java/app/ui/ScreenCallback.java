/*
 * The select callback of the sound settings screen (ScreenLocals.LocalSelectCallback, built by
 * ScreenContentLambda with kind 2): the chosen item is a sound theme's name, which the
 * SoundManager loads.
 */
package app.ui;

import app.theme.SoundManager;

public final class ScreenCallback implements k3.c_2 {
    public final SoundManager soundManager;
    public final int kind;

    public ScreenCallback(SoundManager soundManager, int kind) {
        this.soundManager = soundManager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default:
                this.soundManager.setTheme((String) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
