/*
 * Wraps an Android Canvas in a stateful drawing API: a mutable PaintStyle holds fill, stroke,
 * alpha, shadow and text settings, and save/restore push and pop copies of it alongside the
 * Canvas's own save stack. Every call reuses one Paint, one PathBuilder, one Rect and one RectF.
 * So each draw first rebuilds the Paint through applyPaint or resetPaint, draws, and then clears
 * the shadow layer. Path methods append to the shared PathBuilder until resetPath clears it, and
 * fillPath, strokePath and clipPath then use it. The gradient helpers turn (position, color) pairs
 * into Shaders that can be passed to setFill or setStrokeColor.
 */
package app.art;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.HashMap;

import heartbeat.MiscUtils;
import kotlin.Pair;
import kotlin.ranges.RangesKt;
import util.MathUtils;

public final class CanvasDrawer2 {
   public final Canvas canvas;
   /**
    * Holds the PaintStyle copies pushed by save, so its depth matches the Canvas saves made
    * through save and restore.
    */
   public final ArrayList stateStack;
   public final Paint paint;
   public final PathBuilder path;
   /**
    * Reused source rectangle for drawBitmapSubRect; destRect is the reused destination for both
    * bitmap draws.
    */
   public final Rect bounds;
   public final RectF destRect;
   public static final HashMap registry = new HashMap();

   /**
    * Current style: the setters change it in place, and restore replaces it with the popped copy.
    */
   public PaintStyle state;

   public CanvasDrawer2(Canvas c) {
      this.canvas = c;
      // -16777216 is 0xFF000000, opaque black, for both fill and stroke; the defaults are stroke
      // width 1, full alpha, no shadow, butt caps, miter joins, the default typeface at size 10,
      // left alignment and baseline mode 0.
      this.state = new PaintStyle(-16777216, -16777216, 1.0F, 1.0F, 0, 0.0F, 0.0F, Paint.Cap.BUTT, Paint.Join.MITER, Typeface.DEFAULT, 10.0F, Paint.Align.LEFT, 0);
      this.stateStack = new ArrayList();
      // Flag value 3 is ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG.
      this.paint = new Paint(3);
      this.path = new PathBuilder();
      new Matrix();
      this.bounds = new Rect();
      this.destRect = new RectF();
   }

   // Fits the bitmap into a box of boxWidth x 100 and centers it there.
   public final void drawScaledBitmap(Bitmap image, float x, float boxWidth) {
      // The smaller of the two scales wins, so the whole image fits: a 200x50 image in a 100-wide
      // box gives min(0.5, 2.0) = 0.5 and is drawn at 100x25.
      float heightScale = 100.0F / (float)image.getHeight();
      float s = Math.min(boxWidth / (float)image.getWidth(), heightScale);
      float dw = (float)image.getWidth() * s;
      float dh = (float)image.getHeight() * s;
      this.drawBitmapRect(image, MathUtils.centerOffset(boxWidth, dw, 2.0F, x), MathUtils.centerOffset(100.0F, dh, 2.0F, 0.0F), dw, dh);
   }

   public final void drawBitmapRect(Bitmap image, float x, float y, float w, float h) {
      RectF dest = this.destRect;
      dest.set(x, y, x + w, y + h);
      // Applies the current alpha and shadow; the null source rectangle means the whole bitmap is
      // drawn.
      this.resetPaint();
      Paint paint = this.paint;
      this.canvas.drawBitmap(image, (Rect)null, dest, paint);
      // Leaves the shared Paint without a shadow layer after every draw.
      paint.clearShadowLayer();
   }

   public final void drawBitmapSubRect(Bitmap image, float sx, float sy, float sw, float sh, float dx, float dy, float dw, float dh) {
      Rect source = this.bounds;
      // The int casts truncate toward zero, and right and bottom are summed before truncating: sx
      // 10.7 with sw 5.6 gives left 10 and right 16.
      source.set((int)sx, (int)sy, (int)(sx + sw), (int)(sy + sh));
      RectF dest = this.destRect;
      dest.set(dx, dy, dx + dw, dy + dh);
      this.resetPaint();
      Paint paint = this.paint;
      this.canvas.drawBitmap(image, source, dest, paint);
      paint.clearShadowLayer();
   }

   public final void translate(float x, float y) {
      this.canvas.translate(x, y);
   }

   public final void scale(float x, float y) {
      this.canvas.scale(x, y);
   }

   public final void rotate(float radians) {
      // Canvas.rotate takes degrees, so radians are converted: π becomes 180.
      this.canvas.rotate(radians * 180.0F / 3.1415927F);
   }

   public final void save() {
      PaintStyle s = this.state;
      // Pushes a field-by-field copy, so later setters that change state leave the saved entry
      // alone; fill and stroke objects such as Shaders are shared by reference.
      this.stateStack.add(new PaintStyle(s.fillColor, s.strokeColor, s.xOffset, s.yOffset, s.lineCount, s.blurRadius, s.spacing, s.cap, s.join, s.typeface, s.textScale, s.align, s.maxLines));
      this.canvas.save();
   }

   public final void restore() {
      ArrayList stack = this.stateStack;
      // A restore with nothing saved changes neither the state nor the Canvas, which keeps the two
      // stacks in step.
      if (!stack.isEmpty()) {
         Object top = stack.remove(stack.size() - 1);
         this.state = (PaintStyle)top;
         this.canvas.restore();
      }

   }

   public final void setAlpha(float a) {
      // Clamped to [0, 1]: 1.4 becomes 1 and -0.2 becomes 0.
      this.state.yOffset = RangesKt.coerceIn(a, 0.0F, 1.0F);
   }

   public final void setFill(Object v) {
      // Takes either a Shader or any value MiscUtils.parseColorValue accepts; the value is only
      // interpreted at draw time by applyPaint.
      this.state.fillColor = v;
   }

   public final void setStrokeColor(Object v) {
      this.state.strokeColor = v;
   }

   public final void setStrokeCap(Paint.Cap v) {
      this.state.cap = v;
   }

   public final void setStrokeJoin(Paint.Join v) {
      this.state.join = v;
   }

   public final void setShadowColor(Object v) {
      // Unlike fill and stroke, the shadow color is parsed to an ARGB int right away.
      this.state.lineCount = MiscUtils.parseColorValue(v);
   }

   public final void setTextAlign(Paint.Align v) {
      this.state.align = v;
   }

   public final void setFont(Typeface face, float size) {
      this.state.typeface = face;
      this.state.textScale = size;
   }

   public final void applyShadow() {
      int shadow = this.state.lineCount;
      // A shadow is drawn only when its color has some alpha and there is either a positive blur
      // or a nonzero vertical offset; the horizontal offset is always 0.
      if (Color.alpha(shadow) != 0 && (!(this.state.blurRadius <= 0.0F) || this.state.spacing != 0.0F)) {
         // Blur is scaled by 0.85 with a floor of 0.1, because radius 0 would remove the layer:
         // blur 4 gives 3.4, and blur 0 with dy 2 gives 0.1. The shadow alpha is multiplied by the
         // global alpha, so 200 at alpha 0.5 becomes 100.
         this.paint.setShadowLayer(Math.max(0.1F, this.state.blurRadius * 0.85F), 0.0F, this.state.spacing, shadow & 16777215 | (int)((float)Color.alpha(shadow) * this.state.yOffset) << 24);
      }

   }

   // Returns false when a plain color would draw nothing and there is no shadow either.
   public final boolean applyPaint(Object color, Paint.Style style) {
      Paint paint = this.paint;
      // reset drops the shader, color and shadow left by the previous draw before the stroke
      // settings are applied.
      paint.reset();
      paint.setAntiAlias(true);
      paint.setStyle(style);
      paint.setStrokeWidth(this.state.xOffset);
      paint.setStrokeCap(this.state.cap);
      paint.setStrokeJoin(this.state.join);
      // With a Shader the colors come from the gradient and the global alpha goes on the Paint;
      // this branch never skips the draw.
      if (color instanceof Shader) {
         paint.setShader((Shader)color);
         paint.setAlpha((int)(255.0F * this.state.yOffset));
      } else {
         int c = MiscUtils.parseColorValue(color);
         // Effective alpha is the color's alpha times the global alpha, truncated: 255 at 0.5
         // gives 127.
         int a = (int)((float)Color.alpha(c) * this.state.yOffset);
         // Only a shadowColor of exactly 0 counts as no shadow here.
         if (a <= 0 && this.state.lineCount == 0) {
            return false;
         }

         // Keeps the RGB bits and replaces the alpha byte.
         paint.setColor(c & 16777215 | a << 24);
      }

      this.applyShadow();
      return true;
   }

   /**
    * Bitmap variant: it sets no color, so the alpha only modulates the bitmap, and filtering
    * smooths scaled draws.
    */
   public final void resetPaint() {
      Paint paint = this.paint;
      paint.reset();
      paint.setAntiAlias(true);
      paint.setFilterBitmap(true);
      paint.setAlpha((int)(255.0F * this.state.yOffset));
      this.applyShadow();
   }

   /**
    * Discards any earlier path before adding the rounded rectangle.
    */
   public final void startArc(float left, float top, float width, float height, float radius) {
      this.resetPath();
      this.path.addRoundRect(left, top, width, height, radius);
   }

   public final void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
      this.path.cubicTo(x1, y1, x2, y2, x3, y3);
   }

   public final void quadTo(float x1, float y1, float x2, float y2) {
      this.path.quadTo(x1, y1, x2, y2);
   }

   public final void arcTo(float cx, float cy, float rx, float ry, float start, float sweep, float rotation) {
      this.path.addRotatedArc(cx, cy, rx, ry, start, sweep, rotation);
   }

   public final void closePath() {
      this.path.close();
   }

   public final void resetPath() {
      PathBuilder builder = this.path;
      // Clears both the Path and the builder's started flag.
      builder.getPath().reset();
      builder.setStarted(false);
   }

   public final void addRect(float x, float y, float w, float h) {
      // Appends straight to the underlying Path, clockwise, and leaves the builder's started flag
      // as it is.
      this.path.getPath().addRect(x, y, x + w, y + h, Path.Direction.CW);
   }

   // Bit 1 of defaults: use the current path; bit 2: fill with WINDING instead of EVEN_ODD.
   public static void fillPath(CanvasDrawer2 drawer, PathBuilder p, int defaults) {
      if ((defaults & 1) != 0) {
         p = drawer.path;
      }

      // With bit 2 clear the fill is EVEN_ODD: defaults 1 fills the current path even-odd, and 3
      // fills it with winding.
      boolean evenOdd = (defaults & 2) == 0;
      Path pathObj = p.getPath();
      // The fill type stays set on the Path after this call.
      pathObj.setFillType(evenOdd ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
      if (drawer.applyPaint(drawer.state.fillColor, Paint.Style.FILL)) {
         Paint paint = drawer.paint;
         drawer.canvas.drawPath(pathObj, paint);
         paint.clearShadowLayer();
      }

   }

   /**
    * Draws directly on the Canvas and ignores the current path.
    */
   public final void fillRect(float x, float y, float w, float h) {
      if (this.applyPaint(this.state.fillColor, Paint.Style.FILL)) {
         Paint paint = this.paint;
         this.canvas.drawRect(x, y, x + w, y + h, paint);
         paint.clearShadowLayer();
      }
   }

   public final void strokePath(PathBuilder pathBuilder) {
      // Uses strokeColor, with the width, cap and join that applyPaint copies from state.
      if (this.applyPaint(this.state.strokeColor, Paint.Style.STROKE)) {
         Path pathObj = pathBuilder.getPath();
         Paint paint = this.paint;
         this.canvas.drawPath(pathObj, paint);
         paint.clearShadowLayer();
      }
   }

   public final void clipPath(PathBuilder pathBuilder) {
      Path pathObj = pathBuilder.getPath();
      // Clipping always uses nonzero winding, whatever fill type the path had; the clip lasts
      // until the matching restore.
      pathObj.setFillType(Path.FillType.WINDING);
      this.canvas.clipPath(pathObj);
   }

   public final void fillText(String s, float x, float y) {
      if (this.applyPaint(this.state.fillColor, Paint.Style.FILL)) {
         Paint paint = this.paint;
         paint.setTypeface(this.state.typeface);
         paint.setTextSize(this.state.textScale);
         paint.setTextAlign(this.state.align);
         // Baseline mode 1 centers the text vertically on y.
         if (this.state.maxLines == 1) {
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Ascent is negative and descent positive, so ascent -10 with descent 3 moves y down
            // by 3.5, placing the glyphs' middle on y.
            y -= (metrics.ascent + metrics.descent) / 2.0F;
         }

         this.canvas.drawText(s, x, y, paint);
         paint.clearShadowLayer();
      }

   }

   public final void strokeText(String s, float x, float y) {
      if (this.applyPaint(this.state.strokeColor, Paint.Style.STROKE)) {
         Paint paint = this.paint;
         paint.setTypeface(this.state.typeface);
         paint.setTextSize(this.state.textScale);
         paint.setTextAlign(this.state.align);
         // Baseline mode 1 centers the text vertically on y.
         if (this.state.maxLines == 1) {
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Same centering as fillText: ascent -10 with descent 3 gives y + 3.5.
            y -= (metrics.ascent + metrics.descent) / 2.0F;
         }

         this.canvas.drawText(s, x, y, paint);
         paint.clearShadowLayer();
      }

   }

   public final float measureText(String s) {
      // Sets only the typeface and size on the shared Paint without a reset, and measures in
      // untransformed units.
      Paint paint = this.paint;
      paint.setTypeface(this.state.typeface);
      paint.setTextSize(this.state.textScale);
      return paint.measureText(s);
   }

   public final void lineTo(float x, float y) {
      this.path.lineTo(x, y);
   }

   public final void moveTo(float x, float y) {
      this.path.moveTo(x, y);
   }

   public static void addSegment(CanvasDrawer2 drawer, float cx, float cy, float r, float start, float sweep) {
      drawer.path.addArc(cx, cy, r, start, sweep, false);
   }

   public static void strokeDefaultPath(CanvasDrawer2 drawer) {
      // Strokes the shared path without clearing it, so a later fill or stroke can reuse it.
      drawer.strokePath(drawer.path);
   }

   // Splits (position, color) pairs into a float[] of positions and an int[] of colors.
   public static Pair packStops(Pair[] stops) {
      // Order is kept; an empty array gives two empty arrays, and a first value that is not a
      // Number throws ClassCastException.
      float[] positions = new float[stops.length];
      for (int i = 0; i < stops.length; ++i) {
         positions[i] = ((Number)stops[i].getFirst()).floatValue();
      }

      int[] colors = new int[stops.length];
      for (int i = 0; i < stops.length; ++i) {
         colors[i] = MiscUtils.parseColorValue(stops[i].getSecond());
      }

      return new Pair(positions, colors);
   }

   public static LinearGradient createLinearGradient(float x1, float y1, float x2, float y2, Pair... stops) {
      Pair packed = packStops(stops);
      float[] positions = (float[])packed.component1();
      int[] colors = (int[])packed.component2();
      // CLAMP extends the end colors beyond the two points.
      return new LinearGradient(x1, y1, x2, y2, colors, positions, Shader.TileMode.CLAMP);
   }

   public static RadialGradient createRadialGradient(CanvasDrawer2 drawer, float cx, float cy, float r1, float r2, Pair... stops) {
      Pair packed = packStops(stops);
      float[] updatedStops = (float[])packed.component1();
      int[] colors = (int[])packed.component2();
      float inner = 0.0F;
      // Inner radius as a fraction of the outer: r1 20 with r2 80 gives 0.25; it is capped at 0.99
      // and stays 0 when r2 is not positive.
      if (r2 > 0.0F) {
         inner = RangesKt.coerceIn(r1 / r2, 0.0F, 0.99F);
      }

      // Moves the stops into the ring between the inner and the outer radius.
      for (int i = 0; i < updatedStops.length; ++i) {
         updatedStops[i] = MathUtils.scaleAndShift(1.0F, inner, updatedStops[i], inner);
      }

      // RadialGradient rejects a radius that is not positive, so r2 is floored at 0.01; the inner
      // circle exists only through the shifted stop positions.
      return new RadialGradient(cx, cy, Math.max(0.01F, r2), colors, updatedStops, Shader.TileMode.CLAMP);
   }

   // The members below are the drawing calls under the names the painters use; each hands on to
   // the matching member above.

   public static void fillPath$default(CanvasDrawer2 drawer, PathBuilder p, int defaults) {
      fillPath(drawer, p, defaults);
   }

   /**
    * Fills the current path with nonzero winding.
    */
   public final void fillPath() {
      fillPath(this, null, 3);
   }

   public final void fillPath(PathBuilder p) {
      fillPath(this, p, 2);
   }

   public final void strokePath() {
      strokePath(this.path);
   }

   /**
    * Starts a new path holding one rounded rectangle of width w and height h.
    */
   public final void roundRect(float x, float y, float w, float h, float radius) {
      startArc(x, y, w, h, radius);
   }

   public final void rect(float x, float y, float w, float h) {
      addRect(x, y, w, h);
   }

   /**
    * Appends an ellipse arc centred on (cx, cy), turned by rotation, from start to end (radians).
    */
   public final void ellipse(float cx, float cy, float rx, float ry, float rotation, float start, float end) {
      this.path.addRotatedArc(cx, cy, rx, ry, rotation, start, end);
   }

   public final void arc(float cx, float cy, float r, float start, float end) {
      addSegment(this, cx, cy, r, start, end);
   }

   public final void quadraticCurveTo(float x1, float y1, float x2, float y2) {
      quadTo(x1, y1, x2, y2);
   }

   public final void bezierCurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
      curveTo(x1, y1, x2, y2, x3, y3);
   }

   public final void drawImage(Bitmap image, float x, float y, float w, float h) {
      drawBitmapRect(image, x, y, w, h);
   }

   public final void drawImage(Bitmap image, float sx, float sy, float sw, float sh, float dx, float dy, float dw, float dh) {
      drawBitmapSubRect(image, sx, sy, sw, sh, dx, dy, dw, dh);
   }

   public final void strokeColor(Object v) {
      setStrokeColor(v);
   }

   public static LinearGradient linearGradient(float x1, float y1, float x2, float y2, Pair... stops) {
      return createLinearGradient(x1, y1, x2, y2, stops);
   }

   public static LinearGradient createLinearGradient(float x1, float y1, float x2, float y2, X2.f_2... stops) {
      return createLinearGradient(x1, y1, x2, y2, X2.f_2.served(stops));
   }

   public final RadialGradient radialGradient(float cx, float cy, float r1, float r2, Pair... stops) {
      return createRadialGradient(this, cx, cy, r1, r2, stops);
   }

   public static RadialGradient createRadialGradient(CanvasDrawer2 drawer, float cx, float cy, float r1, float r2, X2.f_2... stops) {
      return createRadialGradient(drawer, cx, cy, r1, r2, X2.f_2.served(stops));
   }

   /**
    * Color from an alpha fraction and 0-255 channels: rgba(0.5, 255, 0, 0) is half-transparent red.
    */
   public static int rgba(float a, int r, int g, int b) {
      return MiscUtils.argbWithAlpha(a, r, g, b);
   }

   public static int hsl(float hue, float saturation, float lightness) {
      return MiscUtils.hslToColor(hue, saturation, lightness);
   }

   public static int hsla(float hue, float saturation, float lightness, float alpha) {
      return MiscUtils.hslToArgb(hue, saturation, lightness, alpha);
   }

   public static int parseColor(Object v) {
      return MiscUtils.parseColorValue(v);
   }
}
