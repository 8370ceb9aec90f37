/*
 * Result handler that first hides the fallback by setting $showFallback$delegate to false, then
 * branches on the SendResult type. SentAmount sends $paramValue through $paramCallback,
 * TomorrowReset writes its formatted reset time into $fallbackLabel$delegate,
 * ModeOptionPair.secondary runs $paramAction and ModeOptionPair.primary sends $fallbackValue. Any
 * other result throws IllegalStateError after the flag is already cleared.
 */
package app.ui;

import android.content.Context;
import android.text.format.DateFormat;

import app.frame.MutableState;

import java.util.Date;

public final class TimeFormatCallback implements functions.Function1 {
    public final kotlin.jvm.functions.Function1 $paramCallback;
    public final String $paramValue;
    public final Context $context;
    public final kotlin.jvm.functions.Function0 $paramAction;
    public final String $fallbackValue;
    public final MutableState $showFallback$delegate;
    public final MutableState $fallbackLabel$delegate;

    public TimeFormatCallback(kotlin.jvm.functions.Function1 function1, String str, Context context, kotlin.jvm.functions.Function0 action, String str2, MutableState state, MutableState state2) {
        this.$paramCallback = function1;
        this.$paramValue = str;
        this.$context = context;
        this.$paramAction = action;
        this.$fallbackValue = str2;
        this.$showFallback$delegate = state;
        this.$fallbackLabel$delegate = state2;
    }

    @Override
    public final Object invoke(Object obj) {
        SendResult model = (SendResult) obj;
        internal.Intrinsics.checkNotNullParameter(model, "r");
        MutableState state = this.$showFallback$delegate;
        Boolean bool = Boolean.FALSE;
        state.setValue(bool);
        if (model instanceof SentAmount) {
            this.$paramCallback.invoke(this.$paramValue);
        } else if (model instanceof TomorrowReset) {
            // java.util.Date reads resetAt as epoch milliseconds, and DateFormat.getTimeFormat
            // follows the device's 12- or 24-hour setting, so only the time of day is shown.
            this.$fallbackLabel$delegate.setValue(DateFormat.getTimeFormat(this.$context).format(new Date(((TomorrowReset) model).resetAt)));
        } else if (model.equals(ModeOptionPair.secondary)) {
            this.$paramAction.invoke();
        } else {
            if (!model.equals(ModeOptionPair.primary)) {
                throw new app.splits.IllegalStateError();
            }
            this.$paramCallback.invoke(this.$fallbackValue);
        }
        return base.Unit.INSTANCE;
    }
}
