/*
 * Default factories of composition locals, picked by kind. Kind 7 gives no value (the page-effect
 * and scroll-state locals of EffectUtils start empty, so their readers fall back to a bare
 * modifier); kind 8 gives a fresh mutable set, the keys that rememberPageFx adds to. Kinds 2
 * and 3 are remembered lambdas of ReceiptScreenContent (a still glow phase, the card's click).
 */
package app.ui;

import java.util.LinkedHashSet;

import functions.Function0;

public final class FontSpec implements Function0, app.functions.ClickAction {
    public final int kind;

    public FontSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                // A glow phase of ReceiptScreenContent's card while animations are off: it stays
                // at its start.
                return 0.0F;
            case 3:
                // The card's own click: it does nothing, so a tap on the card does not reach the
                // backdrop's dismiss.
                return kotlin.Unit.INSTANCE;
            case 7:
                return null;
            case 8:
                return new LinkedHashSet<>();
            default:
                throw new IllegalStateException("FontSpec kind " + this.kind);
        }
    }
}
