/*
 * Base widget receiver whose subclasses fix a period value. Update and options-change broadcasts
 * are kept alive with goAsync and handed to WidgetUpdater.scheduleUpdate, together with a finisher
 * that ends the broadcast. Deleting widgets removes their stored period entries.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class PeriodWidgetProvider extends AppWidgetProvider {
	public final int period;

	public PeriodWidgetProvider(int period) {
		this.period = period;
	}

    @Override
	public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int ms, Bundle newOptions) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(appWidgetManager, "manager");
		Intrinsics.checkNotNullParameter(newOptions, "options");
		// goAsync keeps the broadcast alive after this method returns, and the
		// PendingResultFinisher passed on is what ends it, so it has to be invoked once the work
		// is over.
		BroadcastReceiver.PendingResult pendingResult = goAsync();
		List widgetTypes = WidgetUpdater.widgetTypes;
		// Only the widget whose options changed is refreshed: ms is that widget's id, passed as a
		// one-element array.
		WidgetUpdater.scheduleUpdate(period, context, new PendingResultFinisher(pendingResult, 1), new int[]{ms});
	}

    @Override
	public final void onDeleted(Context context, int[] appWidgetIds) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(appWidgetIds, "ids");
		List widgetTypes = WidgetUpdater.widgetTypes;
		// Keys are "period_" plus the widget id. Removing a key that is absent does nothing, and
		// apply writes the edits in the background.
		SharedPreferences.Editor edit = context.getSharedPreferences("brams_widgets", 0).edit();
		for (int i : appWidgetIds) {
			List widgetTypes2 = WidgetUpdater.widgetTypes;
			edit.remove("period_" + i);
		}
		edit.apply();
	}

    @Override
	public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(appWidgetManager, "manager");
		Intrinsics.checkNotNullParameter(appWidgetIds, "ids");
		// All ids in this broadcast share one pending result and one finisher.
		BroadcastReceiver.PendingResult pendingResult = goAsync();
		List widgetTypes = WidgetUpdater.widgetTypes;
		WidgetUpdater.scheduleUpdate(period, context, new PendingResultFinisher(pendingResult, 0), appWidgetIds);
	}
}
