/*
 * Checks that every home-screen widget draws when the host updates it, and that the summary
 * widget's configure activity changes its period. update binds an id to a provider if it is not
 * bound yet and calls the provider's onReceive directly with a pending result. It then polls until
 * a drawable different from the earlier one appears. The test writes a stats file dated today and
 * turns on stats collection. It renders all five widgets as ids 1 to 5 and checks the summary
 * widget (id 2) first shows the week period. Then it picks the month period in the configure
 * activity and checks that the saved value and the re-rendered description follow.
 */
package com.briravo.bramskeyboard.widget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.node.LayoutNode;

import com.briravo.bramskeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowBroadcastPendingResult;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each home-screen widget renders its picture when the host updates it; the configure activity saves the summary's period. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * JUnit makes a new instance for each test, so these are set up again per test.
     */
    final Context context = RuntimeEnvironment.getApplication();
    final AppWidgetManager manager = AppWidgetManager.getInstance(context);

    /** Binds id to the provider and sends the host's update broadcast; the widget's ImageView once drawn. */
    ImageView update(Class<?> provider, int id) throws Exception {
        ShadowAppWidgetManager shadow = shadowOf(manager);
        // Binds only once, so a later update of the same id reuses the binding.
        if (manager.getAppWidgetInfo(id) == null) {
            shadow.bindAppWidgetId(id, new ComponentName(context, provider));
        }
        View before = shadow.getViewFor(id);
        // The earlier drawable is kept so the poll waits for a new picture instead of accepting
        // the old one.
        Object drawnBefore = before == null ? null : ((ImageView) before.findViewById(R.id.widget_image)).getDrawable();
        // The host's update broadcast, delivered to this provider as the system delivers it (with a
        // pending result that goAsync hands on).
        BroadcastReceiver receiver = (BroadcastReceiver) provider.getDeclaredConstructor().newInstance();
        // create is called by reflection with result code 0, null data, null extras and not
        // ordered.
        Object pending = ReflectionHelpers.callStaticMethod(ShadowBroadcastPendingResult.class, "create",
                ClassParameter.from(int.class, 0), ClassParameter.from(String.class, null),
                ClassParameter.from(android.os.Bundle.class, null), ClassParameter.from(boolean.class, false));
        // goAsync hands on the receiver's pending result, so without this call it would have none
        // to hand on.
        ReflectionHelpers.callInstanceMethod(receiver, "setPendingResult",
                ClassParameter.from(BroadcastReceiver.PendingResult.class, pending));
        // onReceive is called directly on the test thread rather than through sendBroadcast.
        receiver.onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(context, provider)).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        // Up to 300 passes with a 20 ms sleep each, about six seconds plus idle time.
        for (int i = 0; i < 300; i++) {
            shadowOf(getMainLooper()).idle();
            View view = shadow.getViewFor(id);
            if (view != null) {
                ImageView image = view.findViewById(R.id.widget_image);
                // The comparison is by identity: only a drawable object other than the earlier one
                // counts as a new picture.
                if (image.getDrawable() != null && image.getDrawable() != drawnBefore) return image;
            }
            Thread.sleep(20);
        }
        throw new AssertionError(provider.getSimpleName() + " drew nothing");
    }

    @Test
    public void everyWidgetRendersWhenTheHostUpdatesIt() throws Exception {
        LocalDate today = LocalDate.now();
        // The key puts the year, month and day into digits as yyyymmdd; month and day each fit in
        // two digits, so they do not overlap.
        int key = today.getYear() * 10000 + today.getMonthValue() * 100 + today.getDayOfMonth();
        // A day line for today and a key line. The third number after the key, 150, is the figure
        // the summary later shows for both week and month.
        Files.write(new File(context.getFilesDir(), "stats.tsv").toPath(),
                ("d\t" + key + "\t900\t800\t150\t0\t300000\nk\ta\t40\n").getBytes(StandardCharsets.UTF_8));
        // Device-protected prefs; commit writes them before any widget reads them.
        context.createDeviceProtectedStorageContext().getSharedPreferences("brams_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("collectStats", true).commit();
        // Array order sets the ids 1 to 5, so SummaryWidget is id 2, which the period checks below
        // use.
        Class<?>[] widgets = {PointsWidget.class, SummaryWidget.class, StreakWidget.class, SpeedWidget.class, NextThemeWidget.class};
        for (int i = 0; i < widgets.length; i++) {
            ImageView image = update(widgets[i], i + 1);
            // The cast assumes each widget's drawable is a BitmapDrawable; a drawn bitmap has a
            // positive width.
            assertTrue(widgets[i].getSimpleName(), ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() > 0);
            System.out.println(widgets[i].getSimpleName() + ": " + image.getContentDescription());
        }
        // The summary widget's period: the configure activity saves "This month" for widget 2.
        String weekly = String.valueOf(update(SummaryWidget.class, 2).getContentDescription());
        // Before any configuration, the summary's period is the week.
        assertTrue(weekly, weekly.startsWith(context.getString(R.string.widget_period_week) + ": 150 "));
        // The configure activity gets the widget id as EXTRA_APPWIDGET_ID.
        Activity config = Robolectric.buildActivity(SummaryWidgetConfigActivity.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 2)).setup().get();
        shadowOf(getMainLooper()).idle();
        System.out.println(LayoutNode.screenOf(config));
        assertTrue(LayoutNode.rootOf(config).click(context.getString(R.string.widget_period_month)));
        shadowOf(getMainLooper()).idle();
        // Picking a period finishes the activity with RESULT_OK and stores 2 under period_2 in
        // brams_widgets.
        assertTrue(config.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        assertEquals(2, context.getSharedPreferences("brams_widgets", 0).getInt("period_2", -1));
        // Id 2 is already bound, so this only re-sends the update; the description now starts with
        // the month label and still shows 150.
        String described = String.valueOf(update(SummaryWidget.class, 2).getContentDescription());
        assertTrue(described, described.startsWith(context.getString(R.string.widget_period_month) + ": 150 "));
    }
}
