/*
 * A callback that takes an animated vertical offset and strokes a fan of straight lines from one
 * start point, one per angle in points. It draws through the shared CanvasDrawer2 path with its
 * current stroke style.
 */
package app.art;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawArcsAction implements Function1 {
   public final ArrayList points;
   public final CanvasDrawer2 canvas;

   public DrawArcsAction(ArrayList points, CanvasDrawer2 canvas, float startX, float startY, float radius) {
      this.points = points;
      this.canvas = canvas;
      this.startX = startX;
      this.startY = startY;
      this.radius = radius;
   }

   // Strokes one line per angle from the start point out to the radius, shifted down by the offset.
   @Override
   public final Object invoke(Object o) {
      float animatedOffset = (Float)o;
      ArrayList points = this.points;
      int size = points.size();
      for (int i = 0; i < size; ++i) {
         float angle = ((Number)points.get(i)).floatValue();
         CanvasDrawer2 drawer = this.canvas;
         // The path is cleared before each line, so earlier lines are not stroked again.
         drawer.resetPath();
         drawer.moveTo(this.startX, this.startY + animatedOffset);
         // Sine is subtracted because screen y grows downward: angle π/2 with radius 10 ends 10
         // units above the start.
         drawer.lineTo((float)Math.cos((double)angle) * this.radius + this.startX, this.startY - (float)Math.sin((double)angle) * this.radius + animatedOffset);
         drawer.strokePath(drawer.path);
      }

      return Unit.INSTANCE;
   }

   public final float startY;
   public final float startX;
   public final float radius;
}
