/*
 * Maps a fixed kind code to one action on the config activity, so a single class can serve as the
 * callback for several controls. Kind 0 closes the activity, and kinds 1 to 3 save periods 0 to 2.
 */
package app.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.briravo.bramskeyboard.widget.SummaryWidgetConfigActivity;

public final class SummaryActivityAction implements functions.ClickAction {
	public final int kind;
	public final SummaryWidgetConfigActivity activity;

	public SummaryActivityAction(SummaryWidgetConfigActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

    @Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
        SummaryWidgetConfigActivity activity = this.activity;
        switch (kind) {
            case 0:
                int i = SummaryWidgetConfigActivity.DEFAULT_VALUE;
                activity.finish();
                return unit;
            case 1:
                int i2 = SummaryWidgetConfigActivity.DEFAULT_VALUE;
                activity.savePeriod(0);
                return unit;
            case 2:
                int i3 = SummaryWidgetConfigActivity.DEFAULT_VALUE;
                activity.savePeriod(1);
                return unit;
            case 3:
                int i4 = SummaryWidgetConfigActivity.DEFAULT_VALUE;
                activity.savePeriod(2);
                return unit;
            // Any kind outside 0 to 3, negatives included, falls through to saving period 3, so an
            // unexpected code still saves a period instead of failing.
            default:
                int i5 = SummaryWidgetConfigActivity.DEFAULT_VALUE;
                activity.savePeriod(3);
                return unit;
        }
	}
}
