/*
 * Renders keyboard previews for a theme into bitmaps and estimates a theme's height-to-width
 * ratio, both from an offscreen KeyboardView built with fixed pt_BR defaults. buildKeyboardView is
 * the shared step: it loads a font, builds a layout, applies the theme's colors, shape and wear
 * effects, then measures and lays out the view. measureAspectRatio and renderSnapshot both call it
 * and share measureCache; renderSnapshot fills that cache with putIfAbsent, so values already
 * measured stay. Bitmaps live in a process-wide bitmapCache keyed by theme, mode and width, and
 * failures are caught and turned into a fallback ratio or a null bitmap.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.Log;
import android.util.LruCache;
import android.view.View;

import app.art.BitmapCache;
import app.font.FontLoader;
import app.keyboard.KeyboardHelpers;
import app.keyboard.VoiceUiUtils;
import app.keyboard2.CapShape;
import app.keyboard2.InputFieldType;
import app.keyboard2.KeyRowGroup;
import app.keyboard2.KeyboardView;
import app.keyboard2.LayoutBuilder;
import app.keyboard2.ShiftState2;
import heartbeat.MiscUtils;
import app.theme.ColorTheme;
import app.theme.TextureType;
import app.theme.KeyboardSettings;
import app.theme.TextureCache;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class ThemeSnapshot {
    public static final BitmapCache bitmapCache = new BitmapCache(25165824, 1);
    /**
     * Maps theme ids, and shape keys prefixed with shape:, to height divided by width. It is
     * static and concurrent, so every caller shares the same entries.
     */
    public static final ConcurrentHashMap<String, Float> measureCache = new ConcurrentHashMap<>();

    /**
     * Returns the ratio cached for the theme if present, else the one cached for its keycap shape,
     * else a freshly measured one. On every path the result is then stored under the theme.
     */
    public static float measureAspectRatio(Context ctx, String theme) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(theme, "theme");
        ConcurrentHashMap<String, Float> ratios = measureCache;
        Float cached = ratios.get(theme);
        if (cached != null) {
            return cached.floatValue();
        }
        // themes with the same keycap shape share one measured ratio
        String shapeKey = "shape:" + new KeyboardSettings(0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, VoiceUiUtils.singletonListOf("pt_BR"), null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, false, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, 0, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, 0, null, 0L, null, null, null, -1, -9, -1, -1, 255).withTheme(theme).resetTheme().keycap;
        Float shapeRatio = ratios.get(shapeKey);
        float ratio;
        if (shapeRatio != null) {
            ratio = shapeRatio.floatValue();
        } else {
            Object result;
            try {
                // Measured with rgb mode forced to off, whatever mode a later render might use.
                KeyboardView keyboardView = buildKeyboardView(ctx, theme, "off");
                float measuredHeight = keyboardView.getMeasuredHeight();
                int measuredWidth = keyboardView.getMeasuredWidth();
                // Width is clamped to at least 1 to avoid dividing by zero; for example, a view
                // measured 540 tall by 1080 wide gives 0.5.
                result = measuredHeight / (measuredWidth < 1 ? 1 : measuredWidth);
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            Float fallback = 0.6388889f;
            // Any failure while building or measuring yields the fixed fallback. That fallback is
            // also cached under the shape key, so later themes with the same shape reuse it
            // without retrying.
            Number number = (Number) (result instanceof Result.Failure ? fallback : result);
            ratios.put(shapeKey, number.floatValue());
            ratio = number.floatValue();
        }
        ratios.put(theme, ratio);
        return ratio;
    }

    /**
     * Returns a bitmap widthPx wide showing the theme, or null when rendering fails. Hits come
     * straight from bitmapCache, and only successful renders are cached, so a failed theme is
     * tried again on the next call.
     */
    public static Bitmap renderSnapshot(int widthPx, Context ctx, String theme, String modeOverride) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(theme, "theme");
        String key = cacheKey(widthPx, theme, modeOverride);
        LruCache cache = bitmapCache;
        Bitmap bitmap = (Bitmap) cache.get(key);
        if (bitmap == null) {
            Object missing = null;
            Object result;
            try {
                ColorTheme colorTheme = ColorTheme.Companion.byId(theme, false);
                // Up to four texture layers: the start brush, bottom face and background paint,
                // plus NOISE only when the theme has a positive blur radius.
                TextureType[] layers = {colorTheme.startBrush, colorTheme.bottomFace, colorTheme.backgroundPaint, !(colorTheme.blurRadius > 0.0f) ? null : TextureType.NOISE};
                // Dropping nulls and duplicates warms each distinct layer once, in the order
                // listed.
                LinkedHashSet<TextureType> distinctLayers = new LinkedHashSet<>();
                for (int index = 0; index < 4; index++) {
                    TextureType layer = layers[index];
                    if (layer != null) {
                        distinctLayers.add(layer);
                    }
                }
                for (TextureType layer : distinctLayers) {
                    // Each grain is loaded through TextureCache before drawing; a failure is
                    // swallowed per layer and does not stop the render.
                    try {
                        TextureCache.INSTANCE.getGrain(layer);
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
                KeyboardView keyboardView = buildKeyboardView(ctx, theme, modeOverride);
                int measuredWidth = keyboardView.getMeasuredWidth();
                int minWidth = 1;
                // buildKeyboardView asks for a 1080 px wide view, so for widthPx 540 the scale is
                // 540 / 1080 = 0.5, and a 720 px tall view yields a height from 360.0. The divisor
                // and both bitmap sides are clamped to at least 1, so zero sizes still produce a
                // valid bitmap.
                float scale = (float) widthPx / (measuredWidth < 1 ? 1 : measuredWidth);
                int bitmapWidth = widthPx < 1 ? 1 : widthPx;
                int bitmapHeight = Y2.G_2.O(keyboardView.getMeasuredHeight() * scale);
                Bitmap createdBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight < 1 ? 1 : bitmapHeight, Bitmap.Config.ARGB_8888);
                result = createdBitmap;
                Intrinsics.checkNotNullExpressionValue(result, "createBitmap(...)");
                Canvas canvas = new Canvas(createdBitmap);
                // Scaling the canvas, rather than laying out the view again, draws the full-width
                // layout shrunk or enlarged to fit the bitmap.
                canvas.scale(scale, scale);
                keyboardView.draw(canvas);
                ConcurrentHashMap<String, Float> ratios = measureCache;
                float measuredHeight = keyboardView.getMeasuredHeight();
                int measuredWidthAfter = keyboardView.getMeasuredWidth();
                // putIfAbsent leaves a ratio stored by measureAspectRatio untouched. This ratio
                // comes from a view built with modeOverride, not with rgb mode off.
                ratios.putIfAbsent(theme, measuredHeight / (measuredWidthAfter >= 1 ? measuredWidthAfter : minWidth));
                // The key is rebuilt from the same arguments, so it matches the key looked up
                // above.
                cache.put(cacheKey(widthPx, theme, modeOverride), result);
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            Throwable failure = X2.h_2.a(result);
            if (failure != null) {
                Log.w("ThemeSnapshot", "sem imagem: " + theme, failure);
            }
            // Any error thrown while building, including from Bitmap.createBitmap or draw, is
            // logged under the ThemeSnapshot tag and ends as a null return.
            bitmap = (Bitmap) (!(result instanceof Result.Failure) ? result : missing);
        }
        return bitmap;
    }

    /**
     * Combines theme, mode and width, so the same theme at another width or mode gets a separate
     * entry; a null mode turns into the text null.
     */
    public static String cacheKey(int widthPx, String theme, String modeOverride) {
        return theme + "+" + modeOverride + "@" + widthPx;
    }

    /**
     * Builds, measures and lays out an offscreen KeyboardView for the theme, ready for callers to
     * read its size or draw it.
     */
    public static KeyboardView buildKeyboardView(Context ctx, String theme, String modeOverride) {
        Object fontResult;
        try {
            fontResult = FontLoader.load(ctx);
        } catch (Throwable th) {
            fontResult = ResultKt.createFailure(th);
        }
        // A font load failure leaves the brand typeface null instead of aborting the build.
        Typeface typeface = (Typeface) (fontResult instanceof Result.Failure ? null : fontResult);
        // Default settings with pt_BR as the only language. The layout below is built from these
        // untouched defaults, while colors and shape come from the themed copies.
        KeyboardSettings keyboardSettings = new KeyboardSettings(0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, VoiceUiUtils.singletonListOf("pt_BR"), null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, false, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, 0, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, 0, null, 0L, null, null, null, -1, -9, -1, -1, 255);
        LayoutBuilder layoutBuilder = LayoutBuilder.INSTANCE;
        ShiftState2 shiftState = ShiftState2.LETTERS;
        InputFieldType inputFieldType = InputFieldType.TEXT;
        String defaultFont = KeyboardHelpers.getDefaultFontForLanguage("pt_BR");
        KeyRowGroup keyRowGroup = LayoutBuilder.buildLayout(keyboardSettings.keyboardLayout, defaultFont, keyboardSettings.languages, keyboardSettings.currency, keyboardSettings.emojiKey ? keyboardSettings.emojiPinned : null, keyboardSettings.commaKey, keyboardSettings.periodKey, false, false, false, false, 30848);
        float density = ctx.getResources().getDisplayMetrics().density;
        // themedSettings supplies legend scale, top radius and height percent. resetSettings, the
        // themed copy after resetTheme, supplies keycap shape, reflections, gaps, backlight and
        // the default rgb mode.
        KeyboardSettings themedSettings = keyboardSettings.withTheme(theme);
        KeyboardSettings resetSettings = themedSettings.resetTheme();
        ColorTheme colorTheme = ColorTheme.Companion.byId(theme, false);
        KeyboardView keyboardView = new KeyboardView(ctx, true);
        keyboardView.setLayout(keyRowGroup);
        keyboardView.setPreviewToolbar(false);
        keyboardView.setPalette(colorTheme);
        CapShape.Companion.getClass();
        keyboardView.setCapShape(MiscUtils.fromId(resetSettings.keycap));
        keyboardView.setBrandTypeface(typeface);
        keyboardView.setSpaceLabel(KeyboardHelpers.normalizeLanguageTag("pt_BR"));
        keyboardView.setLegendScale(themedSettings.legendScale / 100.0f);
        // Radius and gaps are multiplied by display density; a gap of 4 on a density 2.0 screen is
        // set as 8.0.
        keyboardView.setTopRadius(themedSettings.topRadius * density);
        keyboardView.setKeyReflections(resetSettings.keyReflections);
        keyboardView.setReflectionIntensity(resetSettings.reflectionIntensity / 100.0f);
        keyboardView.setGapHorizontalPx(resetSettings.keyGapH * density);
        keyboardView.setGapVerticalPx(resetSettings.keyGapV * density);
        keyboardView.setHeightPercent(themedSettings.heightPercent);
        keyboardView.setBacklight(resetSettings.legendBacklight / 100.0f);
        // Themes with clipToBounds set and blueprint clear always render with rgb mode off. Otherwise
        // a non-null modeOverride wins over the saved rgbMode.
        keyboardView.setRgbMode(colorTheme.clipToBounds && !colorTheme.blueprint ? "off" : modeOverride == null ? resetSettings.rgbMode : modeOverride);
        keyboardView.setCopperWear(theme.equals("eanasir"));
        keyboardView.setBloodWear(theme.equals("keybill"));
        keyboardView.setGardenWear(theme.equals("garden"));
        // Each of the three wear themes also gets a wear demo value of 0.6; every other theme gets
        // null.
        keyboardView.setWearDemo(keyboardView.getCopperWear() || keyboardView.getBloodWear() || keyboardView.getGardenWear() ? Float.valueOf(0.6f) : null);
        // Asks for exactly 1080 px of width (MeasureSpec EXACTLY) and leaves height unspecified,
        // so the height follows the layout. The layout call then places the view at its measured
        // size so it can be drawn.
        keyboardView.measure(View.MeasureSpec.makeMeasureSpec(1080, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
        keyboardView.layout(0, 0, keyboardView.getMeasuredWidth(), keyboardView.getMeasuredHeight());
        return keyboardView;
    }
}
