/*
 * Checks that the two widgets naming the next theme both draw a picture. Stats collection and the
 * goal theme fog are set in device-protected prefs. One recorded word is saved through StatsStore.
 * Then NextThemeWidget and PointsWidget are bound as ids 1 and 2 with wide size options, and each
 * is sent the host's update broadcast. After the main looper and WidgetUpdater's executor have
 * drained, each widget's image and content description are read.
 */
package com.briravo.bramskeyboard.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import app.keyboard.KeyboardHelpers;
import app.theme.ResourceSupplier;
import app.theme.StatsStore;
import app.widget.WidgetUpdater;

import com.briravo.bramskeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The widgets that name the next theme (the next-theme one and the wide points one) draw it. */
@RunWith(RobolectricTestRunner.class)
public class ThemeNameWidgetsTest {
    @Test
    public void theNextThemeAndTheWidePointsWidgetsRender() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the widgets see the values when they read the prefs.
        KeyboardHelpers.getDeviceProtectedPrefs(context).edit().putBoolean("collectStats", true).putString("goalTheme", "fog").commit();
        StatsStore store = new StatsStore(context.getFilesDir(), new ResourceSupplier(15));
        store.load();
        // Gives the stats store a recorded word, saved to the files directory before any widget
        // updates.
        store.recordWord("brams");
        store.save();

        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ShadowAppWidgetManager widgets = shadowOf(manager);
        Class<?>[] providers = {NextThemeWidget.class, PointsWidget.class};
        List<String> names = new ArrayList<>();
        // Ids start at 1, so provider id - 1 is the matching array entry.
        for (int id = 1; id <= providers.length; id++) {
            ComponentName provider = new ComponentName(context, providers[id - 1]);
            widgets.bindAppWidgetId(id, provider);
            Bundle wide = new Bundle();
            // Options with a 300 min width and a 250 max height, which the test treats as the wide
            // size.
            wide.putInt("appWidgetMinWidth", 300);
            wide.putInt("appWidgetMaxHeight", 250);
            manager.updateAppWidgetOptions(id, wide);
            context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
            // The first idle delivers the broadcast. The empty task waits for work queued before
            // it on updateExecutor. The second idle runs anything that work posted back to the
            // main thread.
            shadowOf(getMainLooper()).idle();
            WidgetUpdater.updateExecutor.submit(() -> { }).get();
            shadowOf(getMainLooper()).idle();
            ImageView drawn = widgets.getViewFor(id).findViewById(R.id.widget_image);
            assertNotNull(providers[id - 1].getSimpleName() + " drew nothing", drawn);
            assertNotNull(drawn.getDrawable());
            // The content description holds the name the widget drew.
            names.add(String.valueOf(drawn.getContentDescription()));
        }
        // Index 0 is NextThemeWidget, bound as id 1; goal theme fog is shown as "Fog".
        assertEquals("the next-theme widget names the goal theme", "Fog", names.get(0));
    }
}
