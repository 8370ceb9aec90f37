/*
 * Gives feedback for one kind of key press: a sound effect first, then the default haptic, with
 * the effect chosen by the kind passed at construction.
 */
package app.ui;

import app.keyboard2.KeyKind;
import app.theme.HapticEngine;
import app.theme.KeyType;
import app.theme.SoundManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModeSelectAction implements k3.a_2 {
    /**
     * 0 selects the LOCKED effect, 1 the SWITCH effect, and any other value the LETTER sound.
     */
    public final int kind;
    public final SoundManager modeState;
    public final HapticEngine navigator;

    public ModeSelectAction(SoundManager soundManager, HapticEngine hapticEngine, int kind) {
        this.kind = kind;
        this.modeState = soundManager;
        this.navigator = hapticEngine;
    }

    @Override
    public final Object invoke() {
        // The first two cases pass a factor of 1.0 to playFx, while the default goes through the
        // static SoundManager.playForKind; every case ends with navigator.playDefault().
        switch (this.kind) {
            case 0:
                KeyType lockedType = KeyType.LOCKED;
                this.modeState.playFx(lockedType, 1.0F);
                this.navigator.playDefault();
                break;
            case 1:
                KeyType switchType = KeyType.SWITCH;
                this.modeState.playFx(switchType, 1.0F);
                this.navigator.playDefault();
                break;
            default:
                KeyKind letterKind = KeyKind.LETTER;
                SoundManager.playForKind(this.modeState, letterKind);
                this.navigator.playDefault();
                break;
        }
        return Unit.INSTANCE;
    }
}
