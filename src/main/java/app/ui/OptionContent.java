/*
 * Adapts two drawing calls to a two-argument function and chooses between them by which
 * constructor built the object. Mode 0 passes BaseColors, the title, an Integer and the enabled
 * flag to AppComponents.UppercaseLabel. Mode 1 passes the two stored ints, the title, the enabled
 * flag and a click action to drawOption on a SummaryWidgetConfigActivity. In both modes, invoke
 * casts its first argument to L.o_2 and forwards it.
 */
package app.ui;

import com.briravo.bramskeyboard.widget.SummaryWidgetConfigActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionContent implements Function2 {
    public final int mode;
    public final Object target;
    public final String title;
    public final Object extra;
    public final boolean enabled;
    public final int widthValue;
    public final int heightValue;

    /**
     * In mode 0, target holds BaseColors and extra holds a boxed Integer that is passed on as is.
     */
    public OptionContent(BaseColors baseColors, String str, Integer num, boolean z, int i, int i2) {
        this.mode = 0;
        this.target = baseColors;
        this.title = str;
        this.extra = num;
        this.enabled = z;
        this.widthValue = i;
        this.heightValue = i2;
    }

    /**
     * In mode 1, extra holds the click action, so invoke casts it to Function0 only in this mode.
     */
    public OptionContent(SummaryWidgetConfigActivity summaryWidgetConfigActivity, int i, int i2, String str, boolean z, Function0 clickAction, int i3) {
        this.mode = 1;
        this.target = summaryWidgetConfigActivity;
        this.widthValue = i;
        this.heightValue = i2;
        this.title = str;
        this.enabled = z;
        this.extra = clickAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.target;
        Object obj4 = this.extra;
        switch (this.mode) {
            case 0:
                L.o_2 composer$Impl = (L.o_2) obj;
                ((Number) obj2).intValue();
                // widthValue is OR-ed with 1 before L.p_2.U, so bit 0 is always set in what is
                // passed; for example, 6 becomes 7. heightValue goes through unchanged.
                int i = L.p_2.U(1 | this.widthValue);
                int i2 = this.heightValue;
                AppComponents.UppercaseLabel((BaseColors) obj3, this.title, (Integer) obj4, this.enabled, composer$Impl, i, i2);
                return unit;
            default:
                L.o_2 composer$Impl2 = (L.o_2) obj;
                ((Number) obj2).intValue();
                SummaryWidgetConfigActivity summaryWidgetConfigActivity = (SummaryWidgetConfigActivity) obj3;
                int i3 = SummaryWidgetConfigActivity.DEFAULT_VALUE;
                // This mode passes L.p_2.U(1) rather than a stored value. Here widthValue and
                // heightValue are drawOption's leading arguments, not the last two arguments of
                // the mode 0 call.
                summaryWidgetConfigActivity.drawOption(this.widthValue, this.heightValue, this.title, this.enabled, (Function0) obj4, (L.ComposerImpl) composer$Impl2, L.p_2.U(1));
                return unit;
        }
    }
}
