/*
 * A callback that draws one smooth stroked curve. Each angle in points becomes a point at radius
 * from (centerX, baseY), shifted down by the animated offset, and consecutive points are joined by
 * quadratic curves. Called with offset 0, it also appends every second point to the caller's
 * outPoints list; the list is never cleared here, so each such call appends again.
 */
package app.art;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawSmoothCurveAction implements Function1 {
   public final CanvasDrawer2 canvas;
   public final ArrayList points;
   public final ArrayList outPoints;

   public DrawSmoothCurveAction(CanvasDrawer2 canvas, ArrayList points, float centerX, float radius, float baseY, float amplitude, int segments, ArrayList outPoints) {
      this.canvas = canvas;
      this.points = points;
      this.centerX = centerX;
      this.radius = radius;
      this.baseY = baseY;
      this.amplitude = amplitude;
      this.segments = segments;
      this.outPoints = outPoints;
   }

   @Override
   public final Object invoke(Object o) {
      float animatedOffset = (Float)o;
      CanvasDrawer2 drawer = this.canvas;
      drawer.resetPath();
      ArrayList points = this.points;
      int size = points.size();

      for (int index = 0; index < size; ++index) {
         float angle = ((Number)points.get(index)).floatValue();
         float x = (float)Math.cos((double)angle) * this.radius + this.centerX;
         float y = this.baseY - (float)Math.sin((double)angle) * this.radius + animatedOffset;
         if (index == 0) {
            // The first point opens the subpath, and every later point is reached with a curve.
            drawer.moveTo(x, y);
         } else {
            // The control point sits on the mid angle at radius × 0.86 + amplitude: radius 100
            // with amplitude 20 gives 106, which bows the curve outward, while amplitude 0 gives
            // 86 and pulls it inward.
            float midAngle = (((Number)points.get(index - 1)).floatValue() + angle) / (float)2;
            float controlRadius = this.radius * 0.86F + this.amplitude;
            float controlX = (float)Math.cos((double)midAngle) * controlRadius + this.centerX;
            float controlY = this.baseY - (float)Math.sin((double)midAngle) * controlRadius + animatedOffset;
            drawer.quadTo(controlX, controlY, x, y);
         }

         // At rest, every second point is collected for the caller.
         if (animatedOffset == 0.0F && this.segments > 1 && index % 2 == 1) {
            // With five angles, indices 1 and 3 are added as (x, y) pairs of boxed Floats.
            this.outPoints.add(new Pair(x, y));
         }
      }

      // One stroke covers the whole curve after every segment has been appended.
      drawer.strokePath(drawer.path);
      return Unit.INSTANCE;
   }

   public final float centerX;
   public final float radius;
   public final float baseY;
   public final float amplitude;
   public final int segments;
}
