/*
 * Three-way callback over one SoundManager, chosen by kind. Kinds 0 and 1 act as DisposableEffect
 * setup and return a SoundEffectDisposer tagged with that kind. Any other kind treats its argument
 * as a Float and applies it as the KEYCAP volume.
 */
package app.ui;

import app.frame.DisposableEffectScope;
import app.theme.KeyType;
import app.theme.SoundManager;
import app.functions.Function1;
import app.lang.Unit;
import app.checks.Intrinsics;

public final class DisposableEffectLambda2 implements Function1 {
    public final int kind;
    public final SoundManager sliderState;

    public DisposableEffectLambda2(SoundManager soundManager, int kind) {
        this.kind = kind;
        this.sliderState = soundManager;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new SoundEffectDisposer(sliderState, 0);
            case 1:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new SoundEffectDisposer(sliderState, 1);
            default: {
                // The argument is unboxed directly, so this branch needs a non-null Float. For
                // example, 0.5f sets the KEYCAP volume to 0.5.
                float floatValue = (Float) obj;
                KeyType keyType = KeyType.KEYCAP;
                sliderState.setVolume(keyType, floatValue);
                return Unit.INSTANCE;
            }
        }
    }
}
