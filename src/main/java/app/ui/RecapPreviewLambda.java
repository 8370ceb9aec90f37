/*
 * Builds a two-argument callback whose behaviour depends on kind, which is fixed by the
 * constructor that ran. Kind 0 draws an image item for recap data. Kind 1 forwards to
 * ActionHandlers.LabeledValueRow. The fields are shared slots typed as Object, so each branch
 * casts them back to the types its constructor stored. invoke takes the L.o_2 argument first and
 * an Integer flag word second, and always returns X2.l_2.a.
 */
package app.ui;

import android.graphics.Bitmap;

import app.art.TaskDispatcher;
import app.theme.ColorTheme;
import app.theme.Colors;
import app.theme.RecapData;

import com.briravo.bramskeyboard.settings.RecapActivity;

public final class RecapPreviewLambda implements k3.e_2 {
    /**
     * invoke runs branch 0 only when kind is 0. Every other value goes to the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    /**
     * Holds a RecapActivity for kind 0 and the second text for kind 1. state likewise holds an
     * L.X_2 for kind 0 and a T.b_2 for kind 1.
     */
    public final Object activity;
    public final Object state;

    public RecapPreviewLambda(RecapData recapData, Colors colors, boolean flag, RecapActivity recapActivity, L.X_2 mutableState) {
        this.kind = 0;
        this.first = recapData;
        this.second = colors;
        this.flag = flag;
        this.activity = recapActivity;
        this.state = mutableState;
    }

    /**
     * The trailing int is not stored.
     */
    public RecapPreviewLambda(ColorTheme colorTheme, String firstText, String secondText, boolean flag, T.b_2 composableLambda, int unused) {
        this.kind = 1;
        this.first = colorTheme;
        this.second = firstText;
        this.activity = secondText;
        this.flag = flag;
        this.state = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = X2.l_2.a;
        switch (this.kind) {
            case 0: {
                L.o_2 composer = (L.o_2) obj;
                int intValue = ((Integer) obj2).intValue();
                int noneValue = RecapActivity.NONE;
                // When the low two bits of the flag word equal 2 and D() returns true, only Q()
                // runs and nothing is drawn.
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    RecapData recapData = (RecapData) this.first;
                    Colors colors = (Colors) this.second;
                    RecapActivity recapActivity = (RecapActivity) this.activity;
                    L.X_2 mutableState = (L.X_2) this.state;
                    // The bitmap is read from the state on every invocation, so drawImageItem
                    // always gets the state's current value.
                    Bitmap bitmap = (Bitmap) mutableState.getValue();
                    composer.W(5004770);
                    boolean changed = composer.h(recapActivity);
                    Object rememberedValue = composer.L();
                    // A new TaskDispatcher is built only when h(recapActivity) reports a change or
                    // the slot returned by L() is the L.k_2.a marker. Otherwise the instance
                    // stored by i0 on an earlier call is reused.
                    if (changed || rememberedValue == L.k_2.a) {
                        rememberedValue = new TaskDispatcher(recapActivity, 5);
                        composer.i0(rememberedValue);
                    }
                    k3.a_2 clickAction = (k3.a_2) rememberedValue;
                    composer.r(false);
                    composer.W(-1224400529);
                    // The non-short-circuit | makes all four checks run every time, so a change in
                    // any one of them rebuilds the callback.
                    boolean changedAny = composer.h(recapActivity) | composer.h(recapData) | composer.f(colors) | composer.f(mutableState);
                    Object rememberedCallback = composer.L();
                    if (changedAny || rememberedCallback == L.k_2.a) {
                        rememberedCallback = new LambdaBlock(recapActivity, recapData, colors, mutableState, 3);
                        composer.i0(rememberedCallback);
                    }
                    composer.r(false);
                    KeyboardSettingsPanel.RecapCard(recapData, colors, bitmap, this.flag, clickAction, (k3.c_2) rememberedCallback, composer, 0);
                }
                return unit;
            }
            default: {
                L.o_2 composer = (L.o_2) obj;
                ((Integer) obj2).intValue();
                // The incoming flag word is unboxed but ignored. A fixed word derived by L.p_2.U
                // is passed on instead.
                int changedFlags = L.p_2.U(27649);
                T.b_2 composableLambda = (T.b_2) this.state;
                ActionHandlers.LabeledValueRow((ColorTheme) this.first, (String) this.second, (String) this.activity, this.flag, composableLambda, composer, changedFlags);
                return unit;
            }
        }
    }
}
