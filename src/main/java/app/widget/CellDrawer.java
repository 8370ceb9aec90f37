/*
 * Draws one cell of a grid onto the summary canvas. The cell's shade comes from a normalized count
 * looked up by key, and an optional label is centered inside it, with a text color chosen from the
 * same intensity. Arguments arrive boxed, so callers must pass Floats and Strings in the order x,
 * y, width, key, label.
 */
package app.widget;

import app.ui.ShareCardRenderer;

import kotlin.Unit;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.HashMap;

import k3.h_2;

import kotlin.jvm.internal.Intrinsics;

public final class CellDrawer implements h_2 {
	public final HashMap values;
    public final float rowHeight;
	public final SummaryRenderer renderer;

	public CellDrawer(HashMap map, SummaryRenderer summaryRenderer, float f) {
		this.values = map;
		this.renderer = summaryRenderer;
        this.rowHeight = f;
    }

	public final Object a(Object xArg, Object yArg, Object widthArg, Object keyArg, Object labelArg) {
		float x = ((Float) xArg).floatValue();
		float y = ((Float) yArg).floatValue();
		float cellWidth = ((Float) widthArg).floatValue();
		String k = (String) keyArg;
		String label = (String) labelArg;
		Intrinsics.checkNotNullParameter(k, "k");
		Intrinsics.checkNotNullParameter(label, "label");
		float intensity = ShareCardRenderer.normalizedCount(k, this.values);
        SummaryRenderer summaryRenderer = this.renderer;
        Paint paint = summaryRenderer.fillPaint;
        // The weight is remapped to intensity*0.88+0.12, so a zero count still gets a faint tint;
        // for example, 0.5 becomes 0.56.
        paint.setColor(ShareCardRenderer.blendColor((intensity * 0.88f) + 0.12f, summaryRenderer.trackColor, summaryRenderer.iconTint));
        RectF rectF = new RectF(x, y, x + cellWidth, this.rowHeight + y);
        float radius = 6 * summaryRenderer.scale;
        Canvas canvas = summaryRenderer.canvas;
        canvas.drawRoundRect(rectF, radius, radius, paint);
		if (!label.isEmpty()) {
            Paint paint2 = summaryRenderer.textPaint;
            paint2.setTypeface(summaryRenderer.mediumTypeface);
            // Text size is capped at half the row height: with scale 2 and row height 30, min(22,
            // 15) gives 15.
            paint2.setTextSize(Math.min(summaryRenderer.scale * 11, this.rowHeight * 0.5f));
            paint2.setColor(intensity > 0.6f ? summaryRenderer.palette.cornerRadius : summaryRenderer.secondaryTextColor);
            paint2.setTextAlign(Paint.Align.CENTER);
            // Adding 0.35 of the text size to the row center moves the baseline down, so the
            // glyphs sit roughly centered in the cell.
            canvas.drawText(label, (cellWidth / 2) + x, (paint2.getTextSize() * 0.35f) + ((this.rowHeight / 2) + y), paint2);
            // The shared text paint is set back to left alignment because drawWrappedText draws
            // with the paint exactly as it finds it.
            paint2.setTextAlign(Paint.Align.LEFT);
        }
		return Unit.INSTANCE;
	}

	/** The same drawing, as WidgetUpdater's key heatmap calls it (KeyDrawer.drawKey). */
	public final void drawKey(float x, float y, float cellWidth, String key, String label) {
		a(x, y, cellWidth, key, label);
	}
}
