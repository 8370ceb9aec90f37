/*
 * Default factories of composition locals, picked by kind. Kind 7 gives no value (the page-effect
 * and scroll-state locals of EffectUtils start empty, so their readers fall back to a bare
 * modifier); kind 8 gives a fresh mutable set, the keys that rememberPageFx adds to.
 */
package app.ui;

import java.util.LinkedHashSet;

import functions.Function0;

public final class FontSpec implements Function0 {
    public final int kind;

    public FontSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7:
                return null;
            case 8:
                return new LinkedHashSet<>();
            default:
                throw new IllegalStateException("FontSpec kind " + this.kind);
        }
    }
}
