/*
 * A two-argument callback that receives a composer and an Integer and hands the stored composable
 * lambda on according to variant. Variants 0 and 1 behave identically, either calling Q when the
 * flag test passes or invoking the lambda with z.v_2.a; variant 2 passes it to
 * RecapScreens.withThemeContainer and any other value to ComposeHelpers.wrapWithOwnerScope.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int variant;
    public final T.b_2 $content$inlined;

    public ContentLambda(T.b_2 composableLambda, int i2) {
        this.variant = i2;
        this.$content$inlined = composableLambda;
    }

    /**
     * In this constructor the variant comes from the last argument, not from i2.
     */
    public ContentLambda(T.b_2 composableLambda, int i2, int i5) {
        this.variant = i5;
        this.$content$inlined = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        int intValue2;
        int U5;
        int U6;
        switch (this.variant) {
            case 0:
                L.o_2 composer = (L.o_2) obj;
                intValue = ((Integer) obj2).intValue();
                // Only when the low two bits equal 2 and D() is true does it return early without
                // invoking the content.
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    return Unit.INSTANCE;
                }
                this.$content$inlined.e(z.v_2.a, composer, 0);
                return Unit.INSTANCE;
            case 1:
                L.o_2 composer2 = (L.o_2) obj;
                intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.D()) {
                    composer2.Q();
                    return Unit.INSTANCE;
                }
                this.$content$inlined.e(z.v_2.a, composer2, 0);
                return Unit.INSTANCE;
            case 2:
                L.o_2 composer3 = (L.o_2) obj;
                ((Integer) obj2).intValue();
                U6 = L.p_2.U(7);
                RecapScreens.withThemeContainer(this.$content$inlined, composer3, U6);
                return Unit.INSTANCE;
            default:
                L.o_2 composer4 = (L.o_2) obj;
                ((Integer) obj2).intValue();
                U5 = L.p_2.U(7);
                ComposeHelpers.wrapWithOwnerScope(this.$content$inlined, composer4, U5);
                return Unit.INSTANCE;
        }
    }
}
