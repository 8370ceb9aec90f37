/*
 * Draws the parts of a summary widget image onto one Canvas: a header with an icon and a wrapped
 * subtitle, progress bars, a drawn badge, and text that shrinks to fit a width. Sizes are given in
 * units that are multiplied by scale. All drawing shares two paints, so each method sets typeface,
 * size, color and alignment before it draws and leaves text alignment at LEFT. Numbers use the
 * default locale and switch to a compact form when they are large or too wide.
 */
package app.widget;

import app.theme.ColorTheme;

import app.ui.ComposeHelpers;
import app.ui.ShareCardRenderer;

import app.core.LayoutUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.icu.text.CompactDecimalFormat;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import t3.k_2;

public final class SummaryRenderer {
	public final Context context;
	public final Canvas canvas;
	public final float scale;
	public final ColorTheme palette;
	public final float width;
	public final float height;
	public final float padding;

	public final NumberFormat numberFormat;
	public final CompactDecimalFormat compactFormat;
    // Fonts at weights 400, 500, 600 and 800
	public final Typeface regularTypeface;
	public final Typeface mediumTypeface;
	public final Typeface semiBoldTypeface;
	public final Typeface boldTypeface;
    // Reused paints
	public final Paint fillPaint;
	public final Paint textPaint;
    // Colors from the palette
    public final int surfaceColor;
	public final int secondaryTextColor;
    public final int labelColor;
    public final int trackColor;
    public final int iconTint;
    public final int mutedColor;
    // The same values under the names WidgetUpdater reads them by: the widget background is the
    // palette body (trackColor), the accent is the icon tint, the large numbers use the label
    // color, and theme is the palette.
    public final int backgroundColor;
    public final int accentColor;
    public final int primaryTextColor;
    public final ColorTheme theme;

	public SummaryRenderer(Context ctx, Canvas canvas, float scale, ColorTheme pal, float width, float height) {
		Intrinsics.checkNotNullParameter(ctx, "ctx");
		Intrinsics.checkNotNullParameter(pal, "pal");
		this.context = ctx;
		this.canvas = canvas;
		this.scale = scale;
		this.palette = pal;
		this.width = width;
		this.height = height;
		// Padding is 16 units on every side; with scale 2 that is 32.
		this.padding = 16 * scale;
		NumberFormat integerInstance = NumberFormat.getIntegerInstance();
		Intrinsics.checkNotNullExpressionValue(integerInstance, "getIntegerInstance(...)");
		this.numberFormat = integerInstance;
		CompactDecimalFormat instance = CompactDecimalFormat.getInstance(Locale.getDefault(), CompactDecimalFormat.CompactStyle.SHORT);
		Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
		this.compactFormat = instance;
		this.regularTypeface = ComposeHelpers.resolveTypeface(ctx, 400);
		this.mediumTypeface = ComposeHelpers.resolveTypeface(ctx, 500);
		this.semiBoldTypeface = ComposeHelpers.resolveTypeface(ctx, 600);
		this.boldTypeface = ComposeHelpers.resolveTypeface(ctx, 800);
		// Flag 1 is Paint.ANTI_ALIAS_FLAG, so both paints draw smoothed edges.
		this.fillPaint = new Paint(1);
		this.textPaint = new Paint(1);
		this.surfaceColor = pal.panelColor();
		this.secondaryTextColor = pal.accentColor2;
		this.labelColor = pal.columnGap;
		this.trackColor = pal.backgroundColor;
		this.iconTint = pal.accentFace;
		// mutedColor mixes the panel color with the icon tint at weight 0.28.
		this.mutedColor = ShareCardRenderer.blendColor(0.28f, pal.panelColor(), this.iconTint);
		this.backgroundColor = this.trackColor;
		this.accentColor = this.iconTint;
		this.primaryTextColor = this.labelColor;
		this.theme = pal;
	}

	// WidgetUpdater calls the drawing steps below by these names; each hands on to the step it is.

	/** drawFullBar. */
	public static void drawProgressBarDefault(SummaryRenderer summaryRenderer, float y, float progress) {
		drawFullBar(summaryRenderer, y, progress);
	}

	/** formatCount. */
	public static String formatFitting(SummaryRenderer summaryRenderer, int count, float maxWidth) {
		return formatCount(summaryRenderer, count, maxWidth);
	}

	/** drawTextAligned. */
	public static float drawTextDefault(SummaryRenderer summaryRenderer, String text, float x, float y, float size, Typeface typeface, int color, float maxWidth, int mask) {
		return drawTextAligned(summaryRenderer, text, x, y, size, typeface, color, maxWidth, mask);
	}

	/** drawBpIcon. */
	public final float drawPointsIcon(float x, float y, float size) {
		return drawBpIcon(x, y, size);
	}

	/** formatPoints. */
	public final String formatNumber(int value) {
		return formatPoints(value);
	}

	/** drawRowHeader: the header of widget type kind with a wrapped message under it. */
	public final void drawMessage(int kind, String message) {
		drawRowHeader(kind, message);
	}

	/** drawIconLabel. */
	public final float drawHeader(Integer icon, String title) {
		return drawIconLabel(icon, title);
	}

	/** drawMixedText. */
	public final void drawEllipsized(String text, float x, float y, Typeface tf, int color, float maxWidth) {
		drawMixedText(text, x, y, tf, color, maxWidth);
	}

	/**
	 * Spans the bar across the full width, inside the padding on both sides.
	 */
	public static void drawFullBar(SummaryRenderer summaryRenderer, float y, float progress) {
		summaryRenderer.drawProgressBar(y, progress, summaryRenderer.padding, summaryRenderer.width - summaryRenderer.padding);
	}

	public static String formatCount(SummaryRenderer summaryRenderer, int count, float maxWidth) {
		String formatted;
		// Counts under 100000 are shown in full unless that text, measured at the 32-unit semibold
		// size, is wider than maxWidth; larger counts always use the short compact form. Measuring
		// changes the text paint's typeface and size as a side effect.
		if (count < 100000) {
			String plain = summaryRenderer.numberFormat.format(Integer.valueOf(count));
			Intrinsics.checkNotNullExpressionValue(plain, "format(...)");
			Typeface typeface = summaryRenderer.semiBoldTypeface;
			Intrinsics.checkNotNullParameter(typeface, "tf");
			Paint paint = summaryRenderer.textPaint;
			paint.setTypeface(typeface);
			paint.setTextSize(32 * summaryRenderer.scale);
			formatted = paint.measureText(plain) > maxWidth ? summaryRenderer.compactFormat.format(Integer.valueOf(count)) : summaryRenderer.numberFormat.format(Integer.valueOf(count));
		} else {
			formatted = summaryRenderer.compactFormat.format(Integer.valueOf(count));
		}
		Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
		return formatted;
	}

	// Bit 0x40 of mask: use the space up to the right padding as the maximum width
	public static float drawTextAligned(SummaryRenderer summaryRenderer, String text, float x, float y, float size, Typeface typeface, int color, float maxWidth, int mask) {
		// Other bits such as 0x80 are ignored here. Mask 192 has 0x40 set, so maxWidth is
		// replaced; mask 128 keeps the value passed in. Text never shrinks below 9 units.
		if ((mask & 64) != 0) {
			maxWidth = (summaryRenderer.width - x) - summaryRenderer.padding;
		}
		return summaryRenderer.drawFittedText(text, x, y, size, typeface, color, maxWidth, 9.0f);
	}

	public final void drawProgressBar(float y, float progress, float startX, float endX) {
		// The corner radius is half of the 8-unit bar height, which gives fully rounded ends.
		float r = 4 * this.scale;
        float barHeight = 8 * this.scale;
		Paint paint = this.fillPaint;
		paint.setColor(this.trackColor);
		RectF rectF = new RectF(startX, y, endX, barHeight + y);
		Canvas canvas = this.canvas;
        canvas.drawRoundRect(rectF, r, r, paint);
		float fraction = i2.b_2.e(progress, 0.0f, 1.0f);
		// The track is always drawn; the filled part is drawn only when the fraction is positive.
		if (fraction > 0.0f) {
			paint.setColor(this.palette.dark ? -13981598 : -15037362);
			// The fill is at least one bar height wide, so a tiny fraction still shows a round
			// pill: with scale 2, a 200-pixel span and fraction 0.01, max(16, 2) gives 16.
			canvas.drawRoundRect(new RectF(startX, y, Math.max(barHeight, (endX - startX) * fraction) + startX, barHeight + y), r, r, paint);
		}
	}

	/**
	 * Draws a rounded badge 1.32 times as wide as size and returns that width, so callers can
	 * place text after it.
	 */
	public final float drawBpIcon(float x, float y, float size) {
		float iconWidth = size * 1.32f;
		RectF rectF = new RectF(x, y, iconWidth + x, size + y);
		Canvas canvas = this.canvas;
		// Saving before clipPath and restoring to that count keeps the rounded clip from affecting
		// any later drawing.
		int saveCount = canvas.save();
		Path path = new Path();
		float r = size * 0.27f;
		path.addRoundRect(rectF, r, r, Path.Direction.CW);
		canvas.clipPath(path);
		Paint paint = this.fillPaint;
        ColorTheme palette = this.palette;
		paint.setColor(palette.dark ? -13981598 : -15037362);
		canvas.drawRect(rectF, paint);
		paint.setColor(palette.dark ? -14975419 : -15768010);
		// A second color covers the bottom 13 percent of the badge, and the rect after it draws a
		// line one scale unit tall along the top edge.
		this.canvas.drawRect(x, (size * 0.87f) + y, iconWidth + x, size + y, paint);
		paint.setColor(1509949439);
		this.canvas.drawRect(x, y, iconWidth + x, y + this.scale, paint);
		canvas.restoreToCount(saveCount);
		Paint paint2 = this.textPaint;
		paint2.setTypeface(this.boldTypeface);
		paint2.setColor(-1);
		paint2.setTextSize(size * 0.5f);
		paint2.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = paint2.getFontMetrics();
		// Subtracting half of ascent plus descent centers the text vertically on a point 45
		// percent down the badge.
		canvas.drawText("BP", (iconWidth / 2) + x, (size * 0.45f) + y - ((fontMetrics.ascent + fontMetrics.descent) / 2), paint2);
		paint2.setTextAlign(Paint.Align.LEFT);
		return iconWidth;
	}

	public final String formatPoints(int points) {
        String formatted;
        // Points switch to the compact form at 10000, a lower threshold than formatCount's 100000,
        // and without any width check.
        if (points >= 10000) {
			formatted = this.compactFormat.format(Integer.valueOf(points));
		} else {
			formatted = this.numberFormat.format(Integer.valueOf(points));
		}
		Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
		return formatted;
	}

	public final float drawFittedText(String t, float x, float y, float size, Typeface tf, int color, float maxWidth, float minSize) {
		Intrinsics.checkNotNullParameter(t, "t");
		Intrinsics.checkNotNullParameter(tf, "tf");
		Paint paint = this.textPaint;
		paint.setTypeface(tf);
		paint.setColor(color);
		paint.setTextAlign(Paint.Align.LEFT);
        float scale = this.scale;
        paint.setTextSize(size * scale);
		// Shrinks in half-unit steps until the text fits or size reaches minSize, so text at
		// minSize can still overflow maxWidth. For example, size 12 with minSize 9 takes at most 6
		// steps.
		while (paint.measureText(t) > maxWidth && size > minSize) {
			size -= 0.5f;
			paint.setTextSize(size * scale);
		}
		this.canvas.drawText(t, x, y, paint);
		// Returns the width at the final size, which callers can use to place whatever follows.
		return paint.measureText(t);
	}

	public final void drawRowHeader(int kind, String subtitle) {
        Pair pair;
		// Kind 0 passes a null icon, which makes drawIconLabel draw the badge instead; kinds 1 to
		// 3 and every other value each pick an icon and a label resource.
		if (kind == 0) {
			pair = new Pair(null, "Brams Points");
		} else {
			Context context = this.context;
			if (kind == 1) {
				pair = new Pair(Integer.valueOf(2131230971), context.getString(2131822755));
			} else if (kind == 2) {
				pair = new Pair(Integer.valueOf(2131230966), context.getString(2131822754));
			} else if (kind != 3) {
				pair = new Pair(Integer.valueOf(2131231029), context.getString(2131822746));
			} else {
				pair = new Pair(Integer.valueOf(2131230998), context.getString(2131822752));
			}
		}
		float iconLabel = drawIconLabel((Integer) pair.getFirst(), (String) pair.getSecond());
		// drawWrappedText uses the text paint as it finds it, so its typeface, size and color are
		// set here first.
		Paint paint = this.textPaint;
		paint.setTypeface(this.regularTypeface);
		paint.setTextSize(13 * this.scale);
		paint.setColor(this.labelColor);
		drawWrappedText(subtitle, this.padding, (22 * this.scale) + iconLabel, this.width - (2 * this.padding), 18 * this.scale);
	}

	public final void drawMixedText(String text, float x, float y, Typeface tf, int color, float maxWidth) {
		Intrinsics.checkNotNullParameter(tf, "tf");
		// When the k_2.D check fails, the text is drawn as one run at 11.5 units within maxWidth;
		// mask 128 leaves bit 0x40 clear, so maxWidth is used as given.
		if (!k_2.D(text, "[BP]")) {
			drawTextAligned(this, text, x, y, 11.5f, tf, color, maxWidth, 128);
			return;
		}
		// The split uses a limit of 2, and after is empty when only one part comes back.
		List parts = k_2.g0(text, new String[]{"[BP]"}, 2);
		String before = k_2.r0((String) parts.get(0)).toString();
		String after = k_2.t0(1 < parts.size() ? (String) parts.get(1) : "").toString();
		float iconSize = 12 * this.scale;
		float gap = 4 * this.scale;
        Paint paint = this.textPaint;
		paint.setTypeface(tf);

        // Shrink the text until both parts and the icon fit
        float size = 11.5f;
        float textSize;
        while (true) {
            textSize = size * this.scale;
            paint.setTextSize(textSize);
            float beforeWidth = paint.measureText(before);
            // The gap after the before text is counted only when before is non-empty, the same
            // rule iconX uses below.
            float rowWidth = LayoutUtils.iconRowWidth(iconSize, 1.32f, beforeWidth + (before.length() == 0 ? 0.0f : gap), gap);
            if (!(paint.measureText(after) + rowWidth > maxWidth) || !(size > 9.0f)) {
                break;
            }
            size -= 0.5f;
        }

        paint.setTextSize(textSize);
		paint.setColor(color);
		this.canvas.drawText(before, x, y, paint);
		float iconX = x + paint.measureText(before) + (before.length() == 0 ? 0.0f : gap);
		Paint.FontMetrics fontMetrics = paint.getFontMetrics();
		// The badge is centered on the text's vertical middle, y plus half of ascent plus descent,
		// and the after text starts one gap past the badge's returned width.
		float afterX = drawBpIcon(iconX, (((fontMetrics.ascent + fontMetrics.descent) / 2) + y) - (iconSize / 2), iconSize) + gap + iconX;
		// drawBpIcon left the text paint bold, white and at half the badge size, so typeface, size
		// and color are restored before the second run.
		paint.setTypeface(tf);
		paint.setTextSize(textSize);
		paint.setColor(color);
		this.canvas.drawText(after, afterX, y, paint);
	}

	public final void drawWrappedText(String text, float x, float y, float maxWidth, float lineHeight) {
		List<String> words = k_2.f0(text, new char[]{' '});
		Canvas canvas = this.canvas;
		Paint paint = this.textPaint;
		float lineY = y;
		String line = "";
		for (String word : words) {
			String candidate = line.length() == 0 ? word : LayoutUtils.concat(line, " ", word);
			// Greedy wrap: a word moves to a new line only when the current line is non-empty, so
			// a single word wider than maxWidth is still drawn alone on its line and overflows.
			if (paint.measureText(candidate) > maxWidth && line.length() > 0) {
				canvas.drawText(line, x, lineY, paint);
				lineY += lineHeight;
				line = word;
			} else {
				line = candidate;
			}
		}
		// Flushes the last line; an empty input draws nothing.
		if (line.length() > 0) {
			canvas.drawText(line, x, lineY, paint);
		}
	}

	public final float drawIconLabel(Integer icon, String label) {
		Intrinsics.checkNotNullParameter(label, "label");
		float iconSize = 16 * this.scale;
		float padding = this.padding;
		float iconWidth;
		// With no icon, the badge is drawn, and its 1.32-times width shifts the label right. A
		// drawable is tinted after mutate so the tint is not shared with other users of that
		// drawable, and its bounds are cut to whole pixels.
		if (icon == null) {
			iconWidth = drawBpIcon(padding, padding, iconSize);
		} else {
			Drawable drawable = U0.c_2.getDrawable(context, icon);
			if (drawable != null) {
				Drawable mutated = drawable.mutate();
				if (mutated != null) {
					mutated.setTint(this.iconTint);
					int start = (int) padding;
					int end = (int) (padding + iconSize);
					mutated.setBounds(start, start, end, end);
					mutated.draw(this.canvas);
				}
			}
			iconWidth = iconSize;
		}
		// The label starts 6 units past the icon, with its baseline 12.5 units below the top
		// padding; mask 192 limits it to the space up to the right padding.
		float textX = (6 * this.scale) + (iconWidth + padding);
		float textY = (12.5f * this.scale) + padding;
        int color = this.labelColor;
        drawTextAligned(this, label, textX, textY, 12.5f, this.mediumTypeface, color, 0.0f, 192);
		// Returns a y 8 units below the icon's bottom, using the square icon size even when the
		// badge is wider.
		return (8 * this.scale) + (padding + iconSize);
	}
}
