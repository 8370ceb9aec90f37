/*
 * Reads the current value of one of the two drifting glow animations of ReceiptScreenContent (kind
 * 1 the light glow, kind 2 the dark one), so the card's glow drawing (CallbackDispatcher kind 3)
 * gets the value of the frame it draws rather than the value at composition.
 */
package app.ui;

import functions.Function0;

public final class AnimatedValueReader implements Function0, app.functions.ClickAction {
    public final u.F_2 animation;
    public final int kind;

    public AnimatedValueReader(animation.AnimatedFloat animation, int kind) {
        this.animation = (u.F_2) animation;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
            case 2:
                return this.animation.j.getValue();
            default:
                throw new IllegalStateException("AnimatedValueReader kind " + this.kind);
        }
    }
}
