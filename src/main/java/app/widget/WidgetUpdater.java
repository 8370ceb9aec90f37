/*
 * Renders home-screen widget content as bitmaps and pushes them to the launcher through
 * RemoteViews. updateWidgets loads the shared data once. For each widget id it then reads the size
 * options and a stored period, scales a bitmap to at most about 1100 px on its longer side, and
 * paints a rounded background. It draws one of five layouts, chosen by widgetType and a three-step
 * size class, through a SummaryRenderer that carries the shared paints, colors and padding. It
 * then attaches a content description built from the same data and a click intent that opens the
 * settings screen. Refreshes run on one single-thread executor, either queued directly by
 * scheduleUpdate or through requestThrottledUpdate, which drops calls that arrive too soon after
 * the last accepted one; hasPlacedWidgets reports whether any provider currently has a placed
 * instance.
 */
package app.widget;

import app.core.LayoutUtils;

import app.keyboard.VoiceUiUtils;

import app.dictionary.DictionaryTask;

import app.theme.DayStats;
import app.theme.ColorScheme;
import app.theme.ColorTheme;

import app.keyboard2.WidgetRefreshTask;

import app.ui.ShareCardRenderer;
import app.ui.ResourceMaps;

import core.Failure;
import core.Pair2;
import core.ResultUtils;

import util.MapsKt;
import util.MapUtils;
import util.MathUtil;
import util.ArrayUtils;
import util.CollectionUtils;

import mathutil.MathUtils;

import base.ComparisonBase;

import actions.ClickAction;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Build;
import android.os.SystemClock;
import android.os.UserManager;
import android.widget.RemoteViews;

import com.briravo.bramskeyboard.settings.SettingsActivity;
import com.briravo.bramskeyboard.widget.NextThemeWidget;
import com.briravo.bramskeyboard.widget.PointsWidget;
import com.briravo.bramskeyboard.widget.SpeedWidget;
import com.briravo.bramskeyboard.widget.StreakWidget;
import com.briravo.bramskeyboard.widget.SummaryWidget;

import java.text.Format;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds only static state and methods, so every widget provider and refresh path shares the same
 * executor and the same throttle timestamp.
 */
public abstract class WidgetUpdater {
    /**
     * A single worker thread, so queued refreshes run one at a time in submission order and never
     * draw widgets concurrently.
     */
    public static final ExecutorService updateExecutor;
    /**
     * Elapsed-realtime value of the last refresh accepted by requestThrottledUpdate, starting at
     * 0; volatile so a write on one thread is visible to callers on any other thread.
     */
    public static volatile long lastUpdateTime;
    // Widget providers paired with the widget type they render.
    public static final List widgetTypes;

    static {
        // The integer in each pair is the widgetType value that updateWidgets branches on: 0
        // points, 1 summary, 2 streak, 3 speed, 4 next theme. hasPlacedWidgets walks this list in
        // this order.
        widgetTypes = ArrayUtils.toList(new Pair2[]{new Pair2(PointsWidget.class, 0), new Pair2(SummaryWidget.class, 1), new Pair2(StreakWidget.class, 2), new Pair2(SpeedWidget.class, 3), new Pair2(NextThemeWidget.class, 4)});
        updateExecutor = Executors.newSingleThreadExecutor();
    }

    /**
     * Returns true as soon as one provider in widgetTypes has at least one placed instance; the
     * scan stops at the first hit.
     */
    public static boolean hasPlacedWidgets(Context context) {
        UserManager userManager = (UserManager) context.getSystemService(UserManager.class);
        Object hasIds;
        // While the user is still locked, reports no widgets without querying the widget manager;
        // if UserManager is unavailable, this check is skipped.
        if (userManager != null && !userManager.isUserUnlocked()) {
            return false;
        }
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetManager == null) {
            return false;
        }
        List list = widgetTypes;
        // An empty provider list means no widget can be placed, so the method answers false at
        // once.
        if (list != null && list.isEmpty()) {
            return false;
        }
        for (Object entry : list) {
            Class widgetClass = (Class) ((Pair2) entry).first;
            // A lookup that throws is turned into a failure value instead of propagating, so one
            // unavailable provider cannot abort the scan of the rest.
            try {
                int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, widgetClass));
                hasIds = Boolean.valueOf(ids.length != 0);
            } catch (Throwable th) {
                hasIds = ComparisonBase.failure(th);
            }
            // A failure counts as having no ids, and the loop moves on to the next provider.
            if (hasIds instanceof Failure) {
                hasIds = Boolean.FALSE;
            }
            if (((Boolean) hasIds).booleanValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Redraws every id in appWidgetIds with the layout for widgetType. All ids share the data
     * loaded once here, but each gets its own size, period, bitmap and click intent.
     */
    public static void updateWidgets(Context context, AppWidgetManager appWidgetManager, int widgetType, int[] appWidgetIds) {
        Object loaded;
        try {
            // If loading throws, the failure is caught and the whole update returns just below, so
            // every widget keeps its previous content.
            loaded = ComparisonBase.checkAvailability(context);
        } catch (Throwable th) {
            loaded = ComparisonBase.failure(th);
        }
        if (ResultUtils.exceptionOrNull(loaded) != null) {
            return;
        }
        ErrorResult data = (ErrorResult) loaded;
        // Background corner radius in dp, multiplied by scale later to get bitmap pixels; it is 16
        // dp unless the platform supplies its own value.
        float cornerRadiusDp = 16.0f;
        if (Build.VERSION.SDK_INT >= 31) {
            Object radiusResult;
            try {
                // The system radius comes back in pixels, so dividing by density gives dp: for
                // example, 48 px at density 3 gives 16 dp. Any failure falls back to 16.
                radiusResult = context.getResources().getDimension(android.R.dimen.system_app_widget_background_radius) / context.getResources().getDisplayMetrics().density;
            } catch (Throwable th2) {
                radiusResult = ComparisonBase.failure(th2);
            }
            if (radiusResult instanceof Failure) {
                radiusResult = Float.valueOf(16.0f);
            }
            cornerRadiusDp = ((Number) radiusResult).floatValue();
        }
        for (int appWidgetId : appWidgetIds) {
            // The per-widget options supply the size in dp as reported by the launcher.
            BaseBundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            int minWidth = options.getInt("appWidgetMinWidth", 0);
            // A width of 0 (not reported yet) falls back to 170 dp, as does a missing height
            // below, so the layout never starts from a zero size.
            int widthDp = minWidth > 0 ? minWidth : 170;
            int maxHeight = options.getInt("appWidgetMaxHeight", 0);
            int heightDp = maxHeight > 0 ? maxHeight : 170;
            // The period chosen for this widget id, defaulting to 1; only the summary layout and
            // its description read it.
            int period = context.getSharedPreferences("brams_widgets", 0).getInt("period_" + appWidgetId, 1);
            float widthDpF = widthDp;
            float heightDpF = heightDp;
            // Pixels per dp for this bitmap: the screen density, lowered when needed so the longer
            // side stays near 1100 px. Example: a 250 x 170 dp widget at density 3 keeps scale 3
            // and gets 750 x 510 px, while a 500 x 400 dp widget gets scale 2.2 and 1100 x 880 px.
            float scale = Math.min(context.getResources().getDisplayMetrics().density, 1100.0f / Math.max(widthDpF, heightDpF));
            int bitmapWidth = MathUtil.roundToInt(widthDpF * scale);
            // Clamped to at least 1 because createBitmap rejects a zero size.
            if (bitmapWidth < 1) {
                bitmapWidth = 1;
            }
            int bitmapHeight = MathUtil.roundToInt(heightDpF * scale);
            if (bitmapHeight < 1) {
                bitmapHeight = 1;
            }
            // ARGB_8888 keeps an alpha channel, so the area outside the rounded background stays
            // transparent.
            Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            float width = bitmapWidth;
            // 0: narrow, 1: wide but short, 2: wide and tall
            int sizeClass = widthDpF < 230.0f ? 0 : heightDpF < 190.0f ? 1 : 2;
            float height = bitmapHeight;
            Canvas canvas = new Canvas(bitmap);
            // Every drawing call below goes through this renderer and its shared paints. fillPaint
            // is reused for every filled shape, so each shape sets its own color first.
            SummaryRenderer renderer = new SummaryRenderer(context, canvas, scale, data.colorTheme, width, height);
            Paint fillPaint = renderer.fillPaint;
            fillPaint.setColor(renderer.backgroundColor);
            // Converts the dp radius to bitmap pixels with the same scale as the content.
            float cornerRadius = cornerRadiusDp * scale;
            // Paints the background over the whole bitmap before any content, so the content
            // always sits on top of it.
            canvas.drawRoundRect(new RectF(0.0f, 0.0f, width, height), cornerRadius, cornerRadius, fillPaint);
            // Kind 2 and kind 1 each replace the layout with a single message; any other kind
            // draws the full layout for widgetType.
            int state = data.kind;
            if (state == 2) {
                String message = context.getString(2131822737);
                renderer.drawMessage(widgetType, message);
            } else if (state == 1) {
                String message = context.getString(2131822747);
                renderer.drawMessage(widgetType, message);
            } else {
                int points = data.points;
                float padding = renderer.padding;
                int goal = data.goal;
                String themeKey = data.periodKey;
                // Formats the remaining-points number in both the next-theme layout and the points
                // layout.
                Format numberFormat = renderer.numberFormat;
                // Type 0 is the points layout in the final else. Then come 1 summary, 2 streak and
                // 3 speed, and any other value falls through to the next-theme layout.
                if (widgetType != 0) {
                    int surfaceColor = renderer.surfaceColor;
                    // A dash shown when a number is unavailable; the speed and summary layouts
                    // overwrite it when a real value exists.
                    String fallbackText = "\u2013";
                    ColorScheme stats = data.stats;
                    if (widgetType != 1) {
                        Paint textPaint = renderer.textPaint;
                        List days = data.recentDays;
                        Typeface regularTypeface = renderer.regularTypeface;
                        int accentColor = renderer.accentColor;
                        int secondaryColor = renderer.secondaryTextColor;
                        if (widgetType != 2) {
                            if (widgetType != 3) {
                                // Next-theme layout, reached for any widgetType other than 0 to 3,
                                // which includes 4.
                                Integer iconRes = 2131231029;
                                String title = context.getString(2131822746);
                                float headerHeight = renderer.drawHeader(iconRes, title);
                                // Without a theme key there is no next theme to show, so a wrapped
                                // message is drawn under the header instead of the swatches and
                                // the progress bar.
                                if (themeKey == null) {
                                    textPaint.setTypeface(renderer.boldTypeface);
                                    textPaint.setTextSize(18 * scale);
                                    textPaint.setColor(renderer.primaryTextColor);
                                    String message = context.getString(2131822725);
                                    float pad = renderer.padding;
                                    // The text box starts 26 dp below the header and spans the
                                    // width between the two paddings.
                                    renderer.drawWrappedText(message, pad, 26 * scale + headerHeight, width - 2 * pad, 22 * scale);
                                } else {
                                    // The resolved theme supplies the colors for the swatches and
                                    // for the keyboard preview.
                                    ColorTheme theme = ColorTheme.Companion.fromKey(themeKey, false);
                                    String themeName = context.getString(((Number) MapsKt.getValue(themeKey, (Map) ResourceMaps.themeNames())).intValue());
                                    SummaryRenderer.drawTextDefault(renderer, themeName, renderer.padding, 28 * scale + headerHeight, 24.0F, renderer.boldTypeface, renderer.primaryTextColor, 0.0F, 192);
                                    // The theme counts as unlocked once points reach the goal;
                                    // otherwise the status shows how many points remain, which is
                                    // goal minus points.
                                    boolean unlocked = points >= goal;
                                    String status = unlocked ? context.getString(2131822749)
                                            : context.getString(2131822744, numberFormat.format(Integer.valueOf(goal - points)));
                                    // Dividing by at least 1 keeps a zero goal from producing
                                    // infinity or NaN: 300 points of a 1200 goal gives 0.25, and a
                                    // goal of 0 gives the raw point count.
                                    float progress = points / Math.max(1.0F, goal);
                                    int keyColor = theme.keyColor;
                                    int accentKeyColor = theme.accentKeyColor;
                                    // Five theme colors in a fixed order: background, key, accent
                                    // key, key text, border.
                                    Iterable swatches = ArrayUtils.toList(new Integer[]{theme.backgroundColor, keyColor, accentKeyColor, theme.keyTextColor, theme.borderColor});
                                    float previewWidth;
                                    // Only the wide and tall size reserves room on the right for a
                                    // keyboard preview: up to 42% of the width, but no more than
                                    // 170 dp.
                                    if (sizeClass == 2) {
                                        previewWidth = Math.min(0.42F * width, 170 * scale);
                                    } else {
                                        previewWidth = 0.0F;
                                    }
                                    float contentRight = width - padding;
                                    boolean hasPreview = previewWidth > 0.0F;
                                    // The text, swatches and progress bar end here, 12 dp before
                                    // the preview when one is shown.
                                    float textRight = contentRight - (hasPreview ? 12 * scale + previewWidth : 0.0F);
                                    // The swatch row starts 40 dp below the header; each swatch is
                                    // 18 dp tall with 6 dp corners.
                                    float swatchTop = 40 * scale + headerHeight;
                                    float swatchGap = 4 * scale;
                                    // Five equal swatches and four gaps fill the span from padding
                                    // to textRight; for example, a 300 px span with 12 px gaps
                                    // gives (300 - 48) / 5 = 50.4 px per swatch.
                                    float swatchWidth = (textRight - padding - swatchGap * 4) / 5;
                                    int swatchIndex = 0;
                                    for (Object color : swatches) {
                                        int nextSwatch = swatchIndex + 1;
                                        // Guards the running index against wrapping past
                                        // Integer.MAX_VALUE; with five swatches it cannot trigger.
                                        if (swatchIndex < 0) {
                                            VoiceUiUtils.throwIndexOverflow();
                                            throw null;
                                        }
                                        fillPaint.setColor(((Number) color).intValue());
                                        float swatchLeft = LayoutUtils.cellStart(swatchWidth, swatchGap, swatchIndex, padding);
                                        RectF swatchRect = new RectF(swatchLeft, swatchTop, swatchLeft + swatchWidth, 18 * scale + swatchTop);
                                        float swatchRadius = 6 * scale;
                                        canvas.drawRoundRect(swatchRect, swatchRadius, swatchRadius, fillPaint);
                                        swatchIndex = nextSwatch;
                                    }
                                    float rendererHeight = renderer.height;
                                    float pad = renderer.padding;
                                    float statusY = rendererHeight - pad - 16 * scale;
                                    // While points remain, the status uses the secondary text
                                    // color. Once unlocked, it takes one of two fixed colors,
                                    // depending on whether the theme is dark.
                                    int statusColor = !unlocked ? secondaryColor : renderer.theme.dark ? -13981598 : -15037362;
                                    renderer.drawEllipsized(status, pad, statusY, renderer.regularTypeface, statusColor, textRight - pad);
                                    // The progress bar sits 8 dp above the bottom padding and
                                    // spans the same width as the status text.
                                    renderer.drawProgressBar(rendererHeight - padding - 8 * scale, progress, padding, textRight);
                                    if (hasPreview) {
                                        // Miniature keyboard drawn in the theme's colors
                                        float previewLeft = contentRight - previewWidth;
                                        float inset = 6 * scale;
                                        // The preview top sits 6 dp above the swatch row, and the
                                        // preview reaches down to the bottom padding.
                                        float previewTop = swatchTop - inset;
                                        float previewHeight = rendererHeight - padding - previewTop;
                                        fillPaint.setColor(theme.backgroundColor);
                                        RectF previewRect = new RectF(previewLeft, previewTop, previewLeft + previewWidth, previewTop + previewHeight);
                                        float previewRadius = 12 * scale;
                                        canvas.drawRoundRect(previewRect, previewRadius, previewRadius, fillPaint);
                                        float keyGap = 3 * scale;
                                        float doubleInset = 2 * inset;
                                        // Ten keys and nine gaps fill the preview width after an
                                        // inset on both sides.
                                        float keyWidth = (previewWidth - doubleInset - 9 * keyGap) / 10;
                                        float rowGaps = keyGap * 3;
                                        // Four rows (three letter rows plus the space bar) share
                                        // the height left after two insets and three gaps, but a
                                        // key is never taller than 1.6 times its width.
                                        float keyHeight = Math.min(1.6F * keyWidth, (previewHeight - doubleInset - rowGaps) / 4);
                                        // Key counts of the three letter rows; the space bar is
                                        // drawn separately as the fourth row.
                                        Iterable rowSizes = ArrayUtils.toList(new Integer[]{10, 9, 7});
                                        // Centers the block of four rows vertically inside the
                                        // preview.
                                        float keysTop = (previewHeight - (4 * keyHeight + rowGaps) - doubleInset) / 2 + previewTop;
                                        int row = 0;
                                        for (Object rowSize : rowSizes) {
                                            int nextRow = row + 1;
                                            if (row < 0) {
                                                VoiceUiUtils.throwIndexOverflow();
                                                throw null;
                                            }
                                            int keyCount = ((Number) rowSize).intValue();
                                            int lastKey = keyCount - 1;
                                            // Centers each row. A 7-key row is narrower than the
                                            // 10-key row, so its left edge moves right by half the
                                            // difference.
                                            float rowLeft = (previewWidth - (lastKey * keyGap + keyCount * keyWidth)) / 2 + previewLeft;
                                            for (int key = 0; key < keyCount; key++) {
                                                // Only the last key of the third row uses the
                                                // theme's accent key color.
                                                fillPaint.setColor(row == 2 && key == lastKey ? accentKeyColor : keyColor);
                                                float keyTop = LayoutUtils.cellStart(keyHeight, keyGap, row, keysTop + inset);
                                                float keyLeft = LayoutUtils.cellStart(keyWidth, keyGap, key, rowLeft);
                                                canvas.drawRoundRect(new RectF(keyLeft, keyTop, keyLeft + keyWidth, keyTop + keyHeight), keyGap, keyGap, fillPaint);
                                            }
                                            row = nextRow;
                                        }
                                        // The top of the fourth row, where the space bar goes.
                                        float spaceTop = LayoutUtils.cellStartAt(keyHeight, keyGap, 3.0F, keysTop + inset);
                                        fillPaint.setColor(keyColor);
                                        // The space bar is as wide as five keys plus their four
                                        // gaps and is centered horizontally in the preview.
                                        float spaceWidth = keyGap * 4 + keyWidth * 5;
                                        canvas.drawRoundRect(new RectF(MathUtils.centeredStart(previewWidth, spaceWidth, 2.0F, previewLeft), spaceTop,
                                                (previewWidth + spaceWidth) / 2 + previewLeft, keyHeight + spaceTop), keyGap, keyGap, fillPaint);
                                    }
                                }
                            } else if (stats != null) {
                                // Speed layout: today's words per minute as the large number, with
                                // best and week values in the footer. It is reached only when
                                // stats exist; with no stats the widget keeps only its background.
                                Integer iconRes = 2131230998;
                                String title = context.getString(2131822752);
                                float headerHeight = renderer.drawHeader(iconRes, title);
                                // Today's speed, rounded to a whole number; a value of 0 or less
                                // shows a dash instead.
                                int currentWpm = MathUtil.roundToInt(stats.today.wpm());
                                String wpmText = currentWpm > 0 ? String.valueOf(currentWpm) : "\u2013";
                                float valueY = 32 * scale + headerHeight;
                                // The returned text width places the unit right after the number,
                                // on the same baseline.
                                float valueWidth = SummaryRenderer.drawTextDefault(renderer, wpmText, renderer.padding, valueY, 32.0F, renderer.boldTypeface, renderer.primaryTextColor, 0.0F, 192);
                                String unit = MathUtils.concat(" ", context.getString(2131822763));
                                SummaryRenderer.drawTextDefault(renderer, unit, padding + valueWidth, valueY, 13.0F, renderer.regularTypeface, renderer.secondaryTextColor, 0.0F, 192);
                                int bestWpm = MathUtil.roundToInt(stats.bestWpm);
                                // Narrow widgets show only the best speed in the footer. Wider
                                // ones add the week speed and a bar chart of recent days laid out
                                // for seven slots.
                                if (sizeClass == 0) {
                                    if (bestWpm > 0) {
                                        // fallbackText is reused as the best-speed text and stays
                                        // a dash when there is no positive best value.
                                        fallbackText = String.valueOf(bestWpm);
                                    }
                                    String footer = context.getString(2131822727, fallbackText);
                                    float pad = renderer.padding;
                                    SummaryRenderer.drawTextDefault(renderer, footer, pad, height - pad, 11.5F, renderer.regularTypeface, renderer.secondaryTextColor, 0.0F, 192);
                                } else {
                                    int weekWpm = MathUtil.roundToInt(stats.week.wpm());
                                    String bestText = bestWpm > 0 ? String.valueOf(bestWpm) : "\u2013";
                                    if (weekWpm > 0) {
                                        fallbackText = String.valueOf(weekWpm);
                                    }
                                    // The wider footer formats the best speed and the week speed,
                                    // each a dash when it is not positive.
                                    String footer = context.getString(2131822726, bestText, fallbackText);
                                    float pad = renderer.padding;
                                    SummaryRenderer.drawTextDefault(renderer, footer, pad, height - pad, 11.5F, renderer.regularTypeface, renderer.secondaryTextColor, 0.0F, 192);
                                    float barGap = 6 * scale;
                                    // Seven bars and six gaps fill the content width.
                                    float barWidth = (width - 2 * padding - 6 * barGap) / 7;
                                    float baseline = height - padding - 34 * scale;
                                    // Bars grow upward from a baseline 34 dp above the bottom
                                    // padding, which leaves room for the day labels and the
                                    // footer; the tallest bar reaches up to 44 dp below the
                                    // header.
                                    float maxBarHeight = baseline - (44 * scale + headerHeight);
                                    // Collects each day's speed so the tallest value can be found.
                                    ArrayList values = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(days, 10));
                                    Iterator dayValues = days.iterator();
                                    while (dayValues.hasNext()) {
                                        values.add(Float.valueOf(((DayStats) ((Pair2) dayValues.next()).second).wpm()));
                                    }
                                    Iterator valueIterator = values.iterator();
                                    Float maxValue;
                                    if (!valueIterator.hasNext()) {
                                        maxValue = null;
                                    } else {
                                        float runningMax = ((Number) valueIterator.next()).floatValue();
                                        while (valueIterator.hasNext()) {
                                            runningMax = Math.max(runningMax, ((Number) valueIterator.next()).floatValue());
                                        }
                                        maxValue = runningMax;
                                    }
                                    float peak;
                                    // peak is the highest positive speed. It is 1 when the list is
                                    // empty or every day is 0, so the division below never divides
                                    // by zero.
                                    if (maxValue != null) {
                                        if (!(maxValue.floatValue() > 0.0F)) {
                                            maxValue = null;
                                        }
                                        if (maxValue != null) {
                                            peak = maxValue;
                                        } else {
                                            peak = 1.0F;
                                        }
                                    } else {
                                        peak = 1.0F;
                                    }
                                    Iterator dayIterator = days.iterator();
                                    int dayIndex = 0;
                                    while (dayIterator.hasNext()) {
                                        Object item = dayIterator.next();
                                        int nextIndex = dayIndex + 1;
                                        if (dayIndex < 0) {
                                            VoiceUiUtils.throwIndexOverflow();
                                            throw null;
                                        }
                                        Pair2 pair = (Pair2) item;
                                        LocalDate date = (LocalDate) pair.first;
                                        DayStats day = (DayStats) pair.second;
                                        float barLeft = LayoutUtils.cellStart(barWidth, barGap, dayIndex, padding);
                                        float barHeight;
                                        if (day.wpm() > 0.0F) {
                                            // Bars scale linearly to the peak: with a 60 wpm peak
                                            // and 100 px of room, a 30 wpm day is 50 px tall. Any
                                            // nonzero day is at least 4 dp tall, and a day with no
                                            // speed gets a 3 dp stub.
                                            barHeight = Math.max(4 * scale, day.wpm() * maxBarHeight / peak);
                                        } else {
                                            barHeight = 3 * scale;
                                        }
                                        // Days that equal the peak exactly get the accent color,
                                        // so tied days all get it.
                                        fillPaint.setColor(day.wpm() > 0.0F && day.wpm() == peak ? accentColor : renderer.mutedColor);
                                        RectF barRect = new RectF(barLeft, baseline - barHeight, barLeft + barWidth, baseline);
                                        float barRadius = 5 * scale;
                                        canvas.drawRoundRect(barRect, barRadius, barRadius, fillPaint);
                                        textPaint.setTypeface(regularTypeface);
                                        textPaint.setTextSize(scale * 10.5F);
                                        textPaint.setColor(secondaryColor);
                                        textPaint.setTextAlign(Paint.Align.CENTER);
                                        // The narrow weekday name in the default locale, centered
                                        // under the bar and 14 dp below the baseline.
                                        canvas.drawText(date.getDayOfWeek().getDisplayName(TextStyle.NARROW, Locale.getDefault()),
                                                barWidth / 2 + barLeft, 14 * scale + baseline, textPaint);
                                        // Restores left alignment on the shared textPaint, which
                                        // this loop set to center for the labels.
                                        textPaint.setTextAlign(Paint.Align.LEFT);
                                        dayIndex = nextIndex;
                                    }
                                }
                            }
                        } else if (stats != null) {
                            // Streak layout: the current streak in days as the large number, with
                            // the best streak in the footer; drawn only when stats exist.
                            Integer iconRes = 2131230966;
                            String title = context.getString(2131822754);
                            float headerHeight = renderer.drawHeader(iconRes, title);
                            int streakDays = stats.streakDays;
                            String streakText = String.valueOf(streakDays);
                            float valueOffset = 32 * scale;
                            float valueY = valueOffset + headerHeight;
                            float valueWidth = SummaryRenderer.drawTextDefault(renderer, streakText, renderer.padding, valueY, 32.0F, renderer.boldTypeface, renderer.primaryTextColor, 0.0F, 192);
                            // The plural unit is chosen by the streak count itself, so counts such
                            // as 1 and 5 can get different word forms.
                            String unit = MathUtils.concat(" ", context.getResources().getQuantityString(2131689494, streakDays));
                            SummaryRenderer.drawTextDefault(renderer, unit, padding + valueWidth, valueY, 13.0F, renderer.regularTypeface, renderer.secondaryTextColor, 0.0F, 192);
                            Resources resources = context.getResources();
                            int bestStreak = data.bestStreak;
                            // Footer naming the best streak, with its quantity string both chosen
                            // by and filled in with bestStreak.
                            String footer = context.getString(2131822751, resources.getQuantityString(2131689495, bestStreak, Integer.valueOf(bestStreak)));
                            if (sizeClass == 0) {
                                float pad = renderer.padding;
                                SummaryRenderer.drawTextDefault(renderer, footer, pad, height - pad, 11.5F, renderer.regularTypeface, renderer.secondaryTextColor, 0.0F, 192);
                            } else {
                                int activeDays;
                                // Counts the recent days that have at least one word; the total is
                                // appended to the footer only on the tallest size.
                                if (days != null && days.isEmpty()) {
                                    activeDays = 0;
                                } else {
                                    Iterator dayCounter = days.iterator();
                                    activeDays = 0;
                                    while (dayCounter.hasNext()) {
                                        // The negative check catches the counter wrapping past
                                        // Integer.MAX_VALUE.
                                        if (((DayStats) ((Pair2) dayCounter.next()).second).wordCount > 0 && ++activeDays < 0) {
                                            VoiceUiUtils.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                                if (sizeClass == 2) {
                                    // Tall widgets append the active-day count to the footer after
                                    // a middle-dot separator.
                                    footer = LayoutUtils.concatWith(footer, " \u00b7 ", context.getString(2131822760, Integer.valueOf(activeDays)));
                                }
                                float pad = renderer.padding;
                                SummaryRenderer.drawTextDefault(renderer, footer, pad, height - pad, 11.5F, renderer.regularTypeface, renderer.secondaryTextColor, 0.0F, 192);
                                float dotGap = 6 * scale;
                                // Seven dot slots and six gaps across the content width.
                                float dotSlot = (renderer.width - 2 * padding - 6 * dotGap) / 7;
                                // valueOffset (32 dp) is reused as the cap on dot size and raised
                                // to 44 dp on tall widgets. Each dot is the smaller of its slot
                                // width and that cap.
                                if (sizeClass == 2) {
                                    valueOffset = 44 * scale;
                                }
                                float dotSize = Math.min(dotSlot, valueOffset);
                                // Dots sit 36 dp above the bottom padding, which leaves room for
                                // the weekday labels and the footer.
                                float dotTop = height - padding - 36 * scale - dotSize;
                                Iterator dayIterator = days.iterator();
                                int dayIndex = 0;
                                while (dayIterator.hasNext()) {
                                    Object item = dayIterator.next();
                                    int nextIndex = dayIndex + 1;
                                    if (dayIndex < 0) {
                                        VoiceUiUtils.throwIndexOverflow();
                                        throw null;
                                    }
                                    Pair2 pair = (Pair2) item;
                                    LocalDate date = (LocalDate) pair.first;
                                    DayStats day = (DayStats) pair.second;
                                    float centerX = dotSlot / 2 + LayoutUtils.cellStart(dotSlot, dotGap, dayIndex, padding);
                                    // The last entry in days gets an outline ring.
                                    boolean isLast = dayIndex == VoiceUiUtils.lastIndex(days);
                                    // Days with words are filled with the accent color, and the
                                    // others with the surface color.
                                    fillPaint.setColor(day.wordCount > 0 ? accentColor : surfaceColor);
                                    float halfSize = dotSize / 2;
                                    float dotLeft = centerX - halfSize;
                                    float dotRight = halfSize + centerX;
                                    float dotBottom = dotTop + dotSize;
                                    RectF dotRect = new RectF(dotLeft, dotTop, dotRight, dotBottom);
                                    float dotRadius = 9 * scale;
                                    canvas.drawRoundRect(dotRect, dotRadius, dotRadius, fillPaint);
                                    if (isLast) {
                                        // Outline the most recent day
                                        fillPaint.setStyle(Paint.Style.STROKE);
                                        fillPaint.setStrokeWidth(2 * scale);
                                        fillPaint.setColor(accentColor);
                                        float ring = 3 * scale;
                                        // The ring extends 3 dp beyond the dot on each side, with
                                        // a radius 2 dp larger than the dot's, so the corners stay
                                        // close to concentric.
                                        RectF ringRect = new RectF(dotLeft - ring, dotTop - ring, ring + dotRight, ring + dotBottom);
                                        float ringRadius = 11 * scale;
                                        canvas.drawRoundRect(ringRect, ringRadius, ringRadius, fillPaint);
                                        fillPaint.setStyle(Paint.Style.FILL);
                                    }
                                    textPaint.setTypeface(regularTypeface);
                                    textPaint.setTextSize(scale * 10.5F);
                                    textPaint.setColor(secondaryColor);
                                    textPaint.setTextAlign(Paint.Align.CENTER);
                                    // The weekday label is centered 14 dp below the dot.
                                    canvas.drawText(date.getDayOfWeek().getDisplayName(TextStyle.NARROW, Locale.getDefault()), centerX,
                                            14 * scale + dotBottom, textPaint);
                                    textPaint.setTextAlign(Paint.Align.LEFT);
                                    dayIndex = nextIndex;
                                }
                            }
                        }
                    } else if (stats != null) {
                        // Summary layout, drawn only when stats exist; it picks one stats bucket
                        // from the stored period.
                        DayStats periodStats;
                        // Period 0 is today, 2 is the month and 3 is all time; 1, the default, and
                        // any other value use the week.
                        if (period != 0) {
                            if (period != 2) {
                                if (period != 3) {
                                    periodStats = stats.week;
                                } else {
                                    periodStats = stats.allTime;
                                }
                            } else {
                                periodStats = stats.month;
                            }
                        } else {
                            periodStats = stats.today;
                        }
                        // The period name serves as the header on narrow widgets and is inserted
                        // into a formatted title on wider ones.
                        String periodName = periodName(context, period);
                        if (sizeClass == 0) {
                            float headerHeight = renderer.drawHeader(2131230971, periodName);
                            // Narrow widgets show only the word count, fitted to the content
                            // width, with a label under it and keystrokes in the footer.
                            String wordsText = SummaryRenderer.formatFitting(renderer, periodStats.wordCount, width - 2 * padding);
                            SummaryRenderer.drawTextDefault(renderer, wordsText, renderer.padding, 32 * scale + headerHeight, 32.0F, renderer.boldTypeface, renderer.primaryTextColor, 0.0F, 192);
                            String wordsLabel = context.getString(2131822761);
                            SummaryRenderer.drawTextDefault(renderer, wordsLabel, renderer.padding, 50 * scale + headerHeight, 12.0F, renderer.regularTypeface, renderer.secondaryTextColor, 0.0F, 192);
                            String footer = context.getString(2131822736, renderer.formatNumber(periodStats.keyPresses));
                            float pad = renderer.padding;
                            SummaryRenderer.drawTextDefault(renderer, footer, pad, height - pad, 11.5F, renderer.regularTypeface, renderer.secondaryTextColor, 0.0F, 192);
                        } else {
                            Integer iconRes = 2131230971;
                            String title = context.getString(2131822734, periodName);
                            float headerHeight = renderer.drawHeader(iconRes, title);
                            String wordsValue = renderer.formatNumber(periodStats.wordCount);
                            String wordsLabel = context.getString(2131822761);
                            // Each tile pairs a value with its label; the four tiles are drawn in
                            // one row.
                            Pair2 wordsTile = new Pair2(wordsValue, wordsLabel);
                            String keysValue = renderer.formatNumber(periodStats.keyPresses);
                            String keysLabel = context.getString(2131822735);
                            Pair2 keysTile = new Pair2(keysValue, keysLabel);
                            // The speed tile shows the rounded speed only when it is positive;
                            // otherwise the dash stays.
                            if (periodStats.wpm() > 0.0F) {
                                fallbackText = String.valueOf(MathUtil.roundToInt(periodStats.wpm()));
                            }
                            Pair2[] tiles = new Pair2[4];
                            tiles[0] = wordsTile;
                            tiles[1] = keysTile;
                            String wpmLabel = context.getString(2131822762);
                            tiles[2] = new Pair2(fallbackText, wpmLabel);
                            String streakValue = String.valueOf(stats.streakDays);
                            String streakLabel = context.getString(2131822753);
                            tiles[3] = new Pair2(streakValue, streakLabel);
                            List tileList = ArrayUtils.toList(tiles);
                            float tileHeight = 44 * scale;
                            float tileTop;
                            // Short widgets pin the tile row to the bottom. Tall ones put it just
                            // below the header so the heatmap fits underneath.
                            if (sizeClass == 1) {
                                tileTop = height - padding - tileHeight;
                            } else {
                                tileTop = 6 * scale + headerHeight;
                            }
                            float tileGap = 8 * scale;
                            float contentWidth = width - 2 * padding;
                            // Four tiles share the content width minus three gaps: 600 px with 24
                            // px gaps gives (600 - 72) / 4 = 132 px per tile.
                            float tileWidth = (contentWidth - (tileList.size() - 1) * tileGap) / tileList.size();
                            Iterator tileIterator = tileList.iterator();
                            int tileIndex = 0;
                            while (tileIterator.hasNext()) {
                                Object item = tileIterator.next();
                                int nextIndex = tileIndex + 1;
                                if (tileIndex < 0) {
                                    VoiceUiUtils.throwIndexOverflow();
                                    throw null;
                                }
                                Pair2 tile = (Pair2) item;
                                String value = (String) tile.first;
                                String label = (String) tile.second;
                                float tileLeft = LayoutUtils.cellStart(tileWidth, tileGap, tileIndex, padding);
                                fillPaint.setColor(surfaceColor);
                                RectF tileRect = new RectF(tileLeft, tileTop, tileLeft + tileWidth, tileTop + tileHeight);
                                float tileRadius = 12 * scale;
                                canvas.drawRoundRect(tileRect, tileRadius, tileRadius, fillPaint);
                                float textLeft = 9 * scale + tileLeft;
                                float textMaxWidth = tileWidth - 14 * scale;
                                // The value and the label are both limited to the tile width minus
                                // 14 dp; the label may shrink, down to the smallest size of 7
                                // passed here.
                                SummaryRenderer.drawTextDefault(renderer, value, textLeft, 21 * scale + tileTop, 16.0F, renderer.boldTypeface, renderer.primaryTextColor, textMaxWidth, 128);
                                renderer.drawFittedText(label, textLeft, 36 * scale + tileTop, 10.5F, renderer.regularTypeface, renderer.secondaryTextColor, textMaxWidth, 7.0F);
                                tileIndex = nextIndex;
                            }
                            // Only the tall size adds a key heatmap from stats.keyCounts between
                            // the tiles and a caption at the bottom.
                            if (sizeClass == 2) {
                                float bottom = height - padding;
                                String heatmapTitle = context.getString(2131822733);
                                SummaryRenderer.drawTextDefault(renderer, heatmapTitle, renderer.padding, bottom, 11.0F, renderer.regularTypeface, renderer.secondaryTextColor, 0.0F, 192);
                                float keyboardTop = 12 * scale + (tileTop + tileHeight);
                                HashMap keyCounts = stats.keyCounts;
                                float keyGap = 3 * scale;
                                float keyboardHeight = bottom - 16 * scale - keyboardTop;
                                float rowGaps = keyGap * 3;
                                // Four rows share the height left between the tiles and the
                                // caption, each capped at 26 dp. When a row would be shorter than
                                // the tile gap (8 dp), the heatmap is skipped.
                                float keyHeight = Math.min(26 * scale, (keyboardHeight - rowGaps) / 4);
                                // Skip the key heatmap when there is too little room
                                if (!(keyHeight < tileGap)) {
                                    // Keys are at most 1.25 times as wide as they are tall, and no
                                    // wider than a tenth of the content width after nine gaps.
                                    float keyWidth = Math.min(1.25F * keyHeight, (contentWidth - 9 * keyGap) / 10);
                                    // Centers the four rows vertically in the free band.
                                    float rowsTop = (keyboardHeight - (4 * keyHeight + rowGaps)) / 2 + keyboardTop;
                                    // One KeyDrawer, holding the per-key counts and the key
                                    // height, is shared across all rows.
                                    CellDrawer keyDrawer = new CellDrawer(keyCounts, renderer, keyHeight);
                                    Iterator rowIterator = ShareCardRenderer.keyboardRows.iterator();
                                    int row = 0;
                                    while (rowIterator.hasNext()) {
                                        Object item = rowIterator.next();
                                        int nextRow = row + 1;
                                        if (row < 0) {
                                            VoiceUiUtils.throwIndexOverflow();
                                            throw null;
                                        }
                                        String letters = (String) item;
                                        float lettersWidth = letters.length() * keyWidth;
                                        // Each row is centered on the full bitmap width, so rows
                                        // with fewer letters start further right.
                                        float rowLeft = (width - ((letters.length() - 1) * keyGap + lettersWidth)) / 2;
                                        int charIndex = 0;
                                        int column = 0;
                                        while (charIndex < letters.length()) {
                                            char letter = letters.charAt(charIndex);
                                            // Column and row positions step by key size plus gap,
                                            // and the letter is passed for both string arguments.
                                            keyDrawer.drawKey((keyWidth + keyGap) * column + rowLeft, (keyHeight + keyGap) * row + rowsTop, keyWidth,
                                                    String.valueOf(letter), String.valueOf(letter));
                                            charIndex++;
                                            column++;
                                        }
                                        row = nextRow;
                                    }
                                    float spaceWidth = 4 * keyGap + keyWidth * 5;
                                    // The space bar spans five keys and four gaps and is centered
                                    // in the fourth row; it passes "space" and an empty string
                                    // where letter keys pass their letter.
                                    keyDrawer.drawKey((width - spaceWidth) / 2, (keyHeight + keyGap) * 3 + rowsTop, spaceWidth, "space", "");
                                }
                            }
                        }
                    }
                } else {
                    // Points layout, the only layout drawn even without stats; its header has no
                    // icon.
                    float headerHeight = renderer.drawHeader(null, "Brams Points");
                    if (sizeClass == 1) {
                        float iconSize = 26 * scale;
                        float valueY = 32 * scale + headerHeight;
                        // On the wide but short size an icon sits left of the number, centered
                        // about 11 dp above the number's baseline, and the fitting width shrinks
                        // by the icon plus an 8 dp gap.
                        float iconWidth = renderer.drawPointsIcon(padding, valueY - 11 * scale - iconSize / 2, iconSize);
                        float iconGap = 8 * scale;
                        String pointsText = SummaryRenderer.formatFitting(renderer, points, width - 2 * padding - iconWidth - iconGap);
                        SummaryRenderer.drawTextDefault(renderer, pointsText, iconWidth + padding + iconGap, valueY, 32.0F, renderer.boldTypeface, renderer.primaryTextColor, 0.0F, 192);
                    } else {
                        String pointsText = SummaryRenderer.formatFitting(renderer, points, width - 2 * padding);
                        SummaryRenderer.drawTextDefault(renderer, pointsText, renderer.padding, 32 * scale + headerHeight, 32.0F, renderer.boldTypeface, renderer.primaryTextColor, 0.0F, 192);
                    }
                    int max = data.max;
                    int count = data.count;
                    // Narrow widgets get only a compact count/max line at the bottom. Short wide
                    // ones add a progress bar of count over max. Tall ones put the count/max line
                    // under the number, with the theme goal text and goal progress at the bottom.
                    if (sizeClass != 0) {
                        if (sizeClass != 1) {
                            String streakLine = context.getString(2131822756, Integer.valueOf(count), Integer.valueOf(max));
                            SummaryRenderer.drawTextDefault(renderer, streakLine, renderer.padding, 52 * scale + headerHeight, 11.5F, renderer.regularTypeface, renderer.secondaryTextColor, 0.0F, 192);
                            String themeName;
                            if (themeKey != null) {
                                themeName = context.getString(((Number) MapsKt.getValue(themeKey, (Map) ResourceMaps.themeNames())).intValue());
                            } else {
                                themeName = null;
                            }
                            String goalText;
                            // With no theme key a plain message is shown; otherwise the text
                            // either names the unlocked theme or states how many points remain.
                            if (themeName == null) {
                                goalText = context.getString(2131822725);
                            } else if (points >= goal) {
                                goalText = context.getString(2131822750, themeName);
                            } else {
                                goalText = context.getString(2131822745, themeName, numberFormat.format(Integer.valueOf(goal - points)));
                            }
                            float pad = renderer.padding;
                            renderer.drawEllipsized(goalText, pad, height - pad - 16 * scale, renderer.regularTypeface, renderer.secondaryTextColor, width - pad - pad);
                            // Without a theme the bar is drawn full; otherwise it shows points
                            // over goal, guarded against a zero goal.
                            SummaryRenderer.drawProgressBarDefault(renderer, height - padding - 8 * scale, themeName == null ? 1.0F : points / Math.max(1.0F, goal));
                        } else {
                            String streakLine = context.getString(2131822756, Integer.valueOf(count), Integer.valueOf(max));
                            float pad = renderer.padding;
                            SummaryRenderer.drawTextDefault(renderer, streakLine, pad, height - pad - 16 * scale, 11.5F, renderer.regularTypeface, renderer.secondaryTextColor, 0.0F, 192);
                            // The bar shows count over max, with a max of 0 treated as 1: a count
                            // of 3 out of 7 fills about 43%.
                            SummaryRenderer.drawProgressBarDefault(renderer, height - padding - 8 * scale, count / Math.max(1.0F, max));
                        }
                    } else {
                        String streakLine = context.getString(2131822757, Integer.valueOf(count), Integer.valueOf(max));
                        float pad = renderer.padding;
                        SummaryRenderer.drawTextDefault(renderer, streakLine, pad, height - pad, 11.5F, renderer.regularTypeface, renderer.secondaryTextColor, 0.0F, 192);
                    }
                }
            }
            // The drawn bitmap becomes the only visible content of the widget layout.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131558445);
            remoteViews.setImageViewBitmap(2131361999, bitmap);
            // A fresh integer formatter for the default locale, used only for the description.
            Format integerInstance = NumberFormat.getIntegerInstance();
            // The content description repeats the drawn content as text, because the image carries
            // no readable text. The message kinds reuse the same strings as the drawn messages.
            int descriptionState = data.kind;
            String description;
            if (descriptionState == 2) {
                description = context.getString(2131822737);
            } else if (descriptionState == 1) {
                description = context.getString(2131822747);
            } else {
                ColorScheme summary = data.stats;
                // With no stats, every non-message layout, points included, gets an empty
                // description.
                if (summary == null) {
                    description = "";
                } else if (widgetType != 0) {
                    // The default bucket is today, which the speed description uses; the summary
                    // branch below replaces it according to period.
                    DayStats periodStats = summary.today;
                    if (widgetType != 1) {
                        if (widgetType != 2) {
                            if (widgetType != 3) {
                                String key = data.periodKey;
                                if (key != null) {
                                    description = context.getString(((Number) MapsKt.getValue(key, (Map) ResourceMaps.themeNames())).intValue());
                                    if (description == null) {
                                        description = context.getString(2131822725);
                                    }
                                } else {
                                    description = context.getString(2131822725);
                                }
                            } else {
                                // The speed description uses today's rounded speed, including 0
                                // where the drawn widget shows a dash.
                                description = context.getString(2131822752) + ": " + MathUtil.roundToInt(periodStats.wpm()) + " "
                                        + context.getString(2131822763);
                            }
                        } else {
                            String title = context.getString(2131822754);
                            Resources resources = context.getResources();
                            int streakDays = summary.streakDays;
                            description = title + ": " + streakDays + " " + resources.getQuantityString(2131689494, streakDays);
                        }
                    } else {
                        if (period != 0) {
                            if (period != 2) {
                                if (period != 3) {
                                    periodStats = summary.week;
                                } else {
                                    periodStats = summary.allTime;
                                }
                            } else {
                                periodStats = summary.month;
                            }
                        }
                        // Uses the same period mapping as the drawn summary: the period name, then
                        // words, then keystrokes, formatted as integers.
                        description = periodName(context, period) + ": " + integerInstance.format(Integer.valueOf(periodStats.wordCount)) + " "
                                + context.getString(2131822761) + ", "
                                + integerInstance.format(Integer.valueOf(periodStats.keyPresses)) + " "
                                + context.getString(2131822735);
                    }
                } else {
                    // Points description: the formatted points followed by the count/max line.
                    description = LayoutUtils.concatWith(integerInstance.format(Integer.valueOf(data.points)), " Brams Points. ",
                            context.getString(2131822756, Integer.valueOf(data.count), Integer.valueOf(data.max)));
                }
            }
            remoteViews.setContentDescription(2131361999, description);
            // Tapping any widget opens the settings activity with the open_stats extra set to
            // true.
            Intent intent = new Intent(context, SettingsActivity.class).putExtra("open_stats", true).addFlags(335544320);
            // Using appWidgetId as the request code keeps each widget's PendingIntent distinct, so
            // one widget's intent does not replace another's.
            PendingIntent pendingIntentActivity = PendingIntent.getActivity(context, appWidgetId, intent, 201326592);
            remoteViews.setOnClickPendingIntent(2131361999, pendingIntentActivity);
            try {
                // An update that throws is caught, so the loop still reaches the remaining ids.
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            } catch (Throwable th3) {
                ComparisonBase.failure(th3);
            }
        }
    }

    /**
     * The name of a summary period as the widget and its settings show it: 0 today, 2 this month,
     * 3 all time, and 1 (the default) or any other value this week.
     */
    public static String periodName(Context context, int period) {
        int res;
        if (period == 0) {
            res = com.briravo.bramskeyboard.R.string.widget_period_today;
        } else if (period == 2) {
            res = com.briravo.bramskeyboard.R.string.widget_period_month;
        } else if (period == 3) {
            res = com.briravo.bramskeyboard.R.string.widget_period_all_time;
        } else {
            res = com.briravo.bramskeyboard.R.string.widget_period_week;
        }
        return context.getString(res);
    }

    public static void scheduleUpdate(int widgetType, Context context, kotlin.jvm.functions.Function0 callback, int[] appWidgetIds) {
        // Queues a WidgetRefreshTask on the single worker. It passes the application context so
        // the queued task does not hold a shorter-lived context.
        updateExecutor.execute(new WidgetRefreshTask(widgetType, context.getApplicationContext(), callback, appWidgetIds));
    }

    public static void requestThrottledUpdate(Context context, long minIntervalMs) {
        // Elapsed realtime only moves forward, so changes to the wall clock cannot skip or force
        // refreshes.
        long now = SystemClock.elapsedRealtime();
        // A non-positive interval turns throttling off. Example: with a 5000 ms interval, a last
        // accepted call at 10000 and now at 13000, the gap of 3000 is under 5000, so the call is
        // dropped.
        if (minIntervalMs > 0 && now - lastUpdateTime < minIntervalMs) {
            return;
        }
        // Recorded before queueing, so the throttle window starts when a request is accepted, not
        // when its task finishes.
        lastUpdateTime = now;
        updateExecutor.execute(new DictionaryTask(context.getApplicationContext(), 3));
    }
}
