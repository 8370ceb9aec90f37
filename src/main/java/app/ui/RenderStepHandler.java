/*
 * Composable content lambda that draws the daily gift banner using the BaseColors, visibility
 * flag, reset time and purchase callback captured at construction. Every value of variant leads to
 * the same dailyGiftBanner call with the composer passed in. The integer argument is unboxed and
 * otherwise ignored.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderStepHandler implements Function2 {
    public final int variant;
    public final Function1<Integer, Unit> $onBuy;
    public final long $resetMs;
    public final BaseColors $theme;
    public final boolean $visible;

    public RenderStepHandler(BaseColors baseColors, boolean visible, long resetMs, Function1<? super Integer, Unit> onBuy, int flags, int variant) {
        this.variant = variant;
        this.$theme = baseColors;
        this.$visible = visible;
        this.$resetMs = resetMs;
        // The callback is kept under a narrower type by an unchecked cast and handed to
        // dailyGiftBanner unchanged on each invoke.
        this.$onBuy = (Function1<Integer, Unit>) onBuy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeHelpers.dailyGiftBanner(this.$theme, this.$visible, this.$resetMs, this.$onBuy, composer, L.p_2.U(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeHelpers.dailyGiftBanner(this.$theme, this.$visible, this.$resetMs, this.$onBuy, composer, L.p_2.U(1));
                return Unit.INSTANCE;
            }
        }
    }
}
