/*
 * Holds a mutable set of drawing and text attributes that callers can read and adjust in place
 * after construction.
 */
package app.art;

import android.graphics.Paint;
import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;

public final class PaintStyle {
    /**
     * Fill and stroke are typed as Object and must be non-null when constructed; later direct
     * assignments skip that check.
     */
    public Object fillColor;
    public Object strokeColor;
    public float xOffset;
    public float yOffset;
    public int lineCount;
    public float blurRadius;
    public float spacing;
    /**
     * cap, join and align are likewise required non-null at construction, while typeface may be
     * null.
     */
    public Paint.Cap cap;
    public Paint.Join join;
    public Typeface typeface;
    public float textScale;
    public Paint.Align align;
    public int maxLines;

    public PaintStyle(Object fill, Object stroke, float xOffset, float yOffset, int lineCount, float blurRadius,
            float spacing, Paint.Cap cap, Paint.Join join, Typeface typeface, float textScale,
            Paint.Align align, int maxLines) {
        Intrinsics.checkNotNullParameter(fill, "fill");
        Intrinsics.checkNotNullParameter(stroke, "stroke");
        Intrinsics.checkNotNullParameter(cap, "cap");
        Intrinsics.checkNotNullParameter(join, "join");
        Intrinsics.checkNotNullParameter(align, "align");
        this.fillColor = fill;
        this.strokeColor = stroke;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.lineCount = lineCount;
        this.blurRadius = blurRadius;
        this.spacing = spacing;
        this.cap = cap;
        this.join = join;
        this.typeface = typeface;
        this.textScale = textScale;
        this.align = align;
        this.maxLines = maxLines;
    }
}
