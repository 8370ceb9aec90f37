/*
 * The initializers of the app's lazy values, one class for several: the constructor's kind picks
 * what invoke computes. Kind 28 is BergamotEngine.availability: whether the translation library
 * loads (BergamotEngine.loadLibrary). No other kind is used.
 */
package Q1;

import com.briravo.bramskeyboard.text.BergamotEngine;

import kotlin.jvm.functions.Function0;

public final class LazyInitializer implements Function0<Object> {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 28:
                return Boolean.valueOf(BergamotEngine.loadLibrary());
            default:
                throw new IllegalStateException("LazyInitializer kind " + kind + " is not used");
        }
    }
}
