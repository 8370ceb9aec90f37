/*
 * A single composable lambda with two possible bodies, where the constructor chosen sets variant
 * and stores its arguments in shared untyped fields. invoke casts those fields back to their types
 * and passes them, with the composer and a key from L.p_2.U, to RecapScreens.recapBackdrop for
 * variant 0 or to SettingsScreensKt.WordEntryCard otherwise. Both paths return X2.l_2.a.
 */
package app.ui;

import android.graphics.Bitmap;
import app.theme.Colors;
import app.theme.RecapData;

public final class ActionLambda4 implements k3.e_2 {
    // selects which composable this lambda renders
    public final int variant;
    public final int position;
    /**
     * Holds RecapData for variant 0 and KeyboardScreenConfig for variant 1. The casts in invoke
     * rely on the constructor's pairing of types, so storing another type throws
     * ClassCastException when invoked.
     */
    public final Object target;
    public final Object label;
    public final Object payload;
    public final boolean flag;
    public final Object callback;

    public ActionLambda4(int position, RecapData target, Colors label, Bitmap payload, boolean flag, X.i_2 callback, int extra) {
        this.variant = 0;
        this.position = position;
        this.target = target;
        this.label = label;
        this.payload = payload;
        this.flag = flag;
        this.callback = callback;
    }

    /**
     * label is the String for WordEntryCard here, and callback is a k3.c_2 instead of a modifier.
     */
    public ActionLambda4(KeyboardScreenConfig target, String label, int position, X.l_2 payload, k3.c_2 callback, boolean flag, int extra) {
        this.variant = 1;
        this.target = target;
        this.label = label;
        this.position = position;
        this.payload = payload;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                L.o_2 composer = (L.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int key = L.p_2.U(24577);
                RecapData data = (RecapData) target;
                Colors colors = (Colors) label;
                boolean flag = this.flag;
                X.i_2 modifier = (X.i_2) callback;
                RecapScreens.recapBackdrop(position, data, colors, (Bitmap) payload, flag, modifier, composer, key);
                return X2.l_2.a;
            }
            // Covers variant 1 and any other value.
            default: {
                L.o_2 composer = (L.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int key = L.p_2.U(1);
                KeyboardScreenConfig config = (KeyboardScreenConfig) target;
                k3.c_2 callbackFn = (k3.c_2) callback;
                boolean flag = this.flag;
                SettingsScreensKt.WordEntryCard(config, (String) label, position, (X.l_2) payload, callbackFn, flag, composer, key);
                return X2.l_2.a;
            }
        }
    }
}
