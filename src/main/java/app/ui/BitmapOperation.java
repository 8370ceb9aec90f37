/*
 * Holds the arguments for one recap page and renders it when called with a Composer. mode picks
 * one of four RecapScreens functions, and every branch hands them the same seven captured values
 * in the same order. Because the fields are final and the Composer arrives with each call, one
 * instance can render the same page again with a new Composer.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import app.theme.Colors;
import app.theme.RecapData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BitmapOperation implements Function2 {
    /**
     * The seven fields from source to enabled are shared by all modes; only mode changes which
     * page receives them.
     */
    public final RecapData source;
    public final Colors target;
    public final Bitmap bitmap;
    public final TextScale options;
    public final long timestamp;
    public final B.q_2 callback;
    public final boolean enabled;
    /**
     * 0 selects recapSummaryPage, 1 recapSecondaryPage, 2 recapTilesPage, and any other value
     * recapFinalPage.
     */
    public final int mode;

    public BitmapOperation(RecapData source, Colors target, Bitmap bitmap, TextScale options, long timestamp, B.q_2 callback, boolean enabled, int flags, int mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
        this.bitmap = bitmap;
        this.options = options;
        this.timestamp = timestamp;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                // The first argument must be a Composer and the second a boxed Integer, or these
                // casts throw ClassCastException.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                RecapData recapData = this.source;
                Colors colors = this.target;
                Bitmap bitmap = this.bitmap;
                TextScale textScale = this.options;
                long time = this.timestamp;
                B.q_2 action = this.callback;
                boolean isEnabled = this.enabled;
                // The trailing argument is always L.p_2.U(7), identical in every branch.
                RecapScreens.recapSummaryPage(recapData, colors, bitmap, textScale, time, action, isEnabled, composer, L.p_2.U(7));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                RecapData recapData2 = this.source;
                Colors colors2 = this.target;
                Bitmap bitmap2 = this.bitmap;
                TextScale textScale2 = this.options;
                long time2 = this.timestamp;
                B.q_2 action2 = this.callback;
                boolean isEnabled2 = this.enabled;
                RecapScreens.recapSecondaryPage(recapData2, colors2, bitmap2, textScale2, time2, action2, isEnabled2, composer2, L.p_2.U(7));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                RecapData recapData3 = this.source;
                Colors colors3 = this.target;
                Bitmap bitmap3 = this.bitmap;
                TextScale textScale3 = this.options;
                long time3 = this.timestamp;
                B.q_2 action3 = this.callback;
                boolean isEnabled3 = this.enabled;
                RecapScreens.recapTilesPage(recapData3, colors3, bitmap3, textScale3, time3, action3, isEnabled3, composer3, L.p_2.U(7));
                return Unit.INSTANCE;
            // There is no range check: a mode of 3, 7 or -1 all reach this branch.
            default:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                RecapData recapData4 = this.source;
                Colors colors4 = this.target;
                Bitmap bitmap4 = this.bitmap;
                TextScale textScale4 = this.options;
                long time4 = this.timestamp;
                B.q_2 action4 = this.callback;
                boolean isEnabled4 = this.enabled;
                // recapFinalPage receives the same arguments as the other three pages.
                RecapScreens.recapFinalPage(recapData4, colors4, bitmap4, textScale4, time4, action4, isEnabled4, composer4, L.p_2.U(7));
                return Unit.INSTANCE;
        }
    }
}
