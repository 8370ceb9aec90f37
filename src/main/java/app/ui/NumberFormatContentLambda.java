/*
 * A two-argument callback whose constructor picks the target: the NumberFormat constructor sets
 * variant 0 and renders ScoreDisplay.drawProgressRow with $start and $count, while the
 * composable-lambda constructor sets variant 1 and passes the same two numbers with the lambda to
 * GridRows. $content is Object and cast per branch, so it must match the variant.
 */
package app.ui;

import java.text.NumberFormat;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NumberFormatContentLambda implements Function2 {
    public final int variant;
    public final Object $content;
    public final int $count;
    public final int $start;

    public NumberFormatContentLambda(NumberFormat numberFormat, int i2, int i5, int i6) {
        this.variant = 0;
        this.$content = numberFormat;
        this.$start = i2;
        this.$count = i5;
    }

    /**
     * The argument order differs from the other constructor: start and count come first and the
     * lambda third.
     */
    public NumberFormatContentLambda(int i2, int i5, T.b_2 composableLambda, int i6) {
        this.variant = 1;
        this.$start = i2;
        this.$count = i5;
        this.$content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int U5;
        switch (this.variant) {
            case 0:
                L.o_2 composer = (L.o_2) obj;
                ((Integer) obj2).intValue();
                U5 = L.p_2.U(1);
                ScoreDisplay.drawProgressRow((NumberFormat) this.$content, this.$start, this.$count, composer, U5);
                return Unit.INSTANCE;
            default:
                L.o_2 composer2 = (L.o_2) obj;
                ((Integer) obj2).intValue();
                U5 = L.p_2.U(385);
                SettingsScreensKt.GridRows(this.$start, this.$count, (T.b_2) this.$content, composer2, U5);
                return Unit.INSTANCE;
        }
    }
}
