/*
 * Measures the width of a string at a given text size using one Paint; each call leaves that size
 * set on the shared Paint.
 */
package app.ui;

import android.graphics.Paint;
import kotlin.jvm.internal.Intrinsics;

public final class PaintTextMeasurer implements FloatPreference {
   public final Paint paint;

   public PaintTextMeasurer(Paint paint) {
      this.paint = paint;
   }

   @Override
   public final float getFloatValue(String text, float textSize) {
      Intrinsics.checkNotNullParameter(text, "");
      Paint paint = this.paint;
      paint.setTextSize(textSize);
      return paint.measureText(text);
   }
}
