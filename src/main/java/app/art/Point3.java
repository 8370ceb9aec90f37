/*
 * An immutable triple of float coordinates x, y and z.
 */
package app.art;

public final class Point3 {
   public final float x;
   public final float y;
   public final float z;

   public Point3(float x, float y, float z) {
      this.x = x;
      this.y = y;
      this.z = z;
   }
}
