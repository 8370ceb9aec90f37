/*
 * Immutable value made of a centre (cx, cy), radius, rotation, two int colours (color and ink), a
 * texture alpha, an excludeEnter flag and thumbX, thumbY and thumbR. equals, hashCode and toString
 * all cover the same eleven fields in declaration order, so two stars built from equal arguments
 * work the same as map keys.
 */
package app.theme;

public final class Star {
   public final float cx;
   public final float cy;
   public final float radius;
   public final float rotation;
   public final int color;
   public final int ink;
   public final float textureAlpha;
   public final boolean excludeEnter;
   public final float thumbX;
   public final float thumbY;
   public final float thumbR;

   public Star(float cx, float cy, float radius, float rotation, int color, int ink, float textureAlpha, boolean excludeEnter, float thumbX, float thumbY, float thumbR) {
      this.cx = cx;
      this.cy = cy;
      this.radius = radius;
      this.rotation = rotation;
      this.color = color;
      this.ink = ink;
      this.textureAlpha = textureAlpha;
      this.excludeEnter = excludeEnter;
      this.thumbX = thumbX;
      this.thumbY = thumbY;
      this.thumbR = thumbR;
   }

   /**
    * Convenience form in which only color and ink vary. Every other field takes the fixed values
    * passed here: rotation and textureAlpha are 0 and excludeEnter is false.
    */
   public Star(int color, int ink) {
      this(540.0F, 482.0F, 312.0F, 0.0F, color, ink, 0.0F, false, 0.5F, 0.52F, 0.62F);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Star)) {
         return false;
      } else {
         Star that = (Star)other;
         // Floats are compared with Float.compare rather than ==. Two NaN values therefore count
         // as equal and 0.0 differs from -0.0, which keeps equals consistent with the
         // Float.hashCode values that hashCode uses.
         if (Float.compare(this.cx, that.cx) != 0) {
            return false;
         } else if (Float.compare(this.cy, that.cy) != 0) {
            return false;
         } else if (Float.compare(this.radius, that.radius) != 0) {
            return false;
         } else if (Float.compare(this.rotation, that.rotation) != 0) {
            return false;
         } else if (this.color != that.color) {
            return false;
         } else if (this.ink != that.ink) {
            return false;
         } else if (Float.compare(this.textureAlpha, that.textureAlpha) != 0) {
            return false;
         } else if (this.excludeEnter != that.excludeEnter) {
            return false;
         } else if (Float.compare(this.thumbX, that.thumbX) != 0) {
            return false;
         } else if (Float.compare(this.thumbY, that.thumbY) != 0) {
            return false;
         } else {
            return Float.compare(this.thumbR, that.thumbR) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the same order that equals checks them, passing the running result and
      // the multiplier 31 to the helpers at each step. The last field, thumbR, is added without a
      // further multiply.
      int result = Float.hashCode(this.cx) * 31;
      result = U0.d_2.d(this.cy, result, 31);
      result = U0.d_2.d(this.radius, result, 31);
      result = U0.d_2.d(this.rotation, result, 31);
      result = A.y_2.d(this.color, result, 31);
      result = A.y_2.d(this.ink, result, 31);
      result = U0.d_2.g(U0.d_2.d(this.textureAlpha, result, 31), 31, this.excludeEnter);
      result = U0.d_2.d(this.thumbX, result, 31);
      result = U0.d_2.d(this.thumbY, result, 31);
      return Float.hashCode(this.thumbR) + result;
   }

   @Override
   public final String toString() {
      return "Star(cx=" + this.cx + ", cy=" + this.cy + ", r=" + this.radius + ", rotation=" + this.rotation + ", color=" + this.color + ", ink=" + this.ink
         + ", textureAlpha="
         + this.textureAlpha
         + ", excludeEnter="
         + this.excludeEnter
         + ", thumbX="
         + this.thumbX
         + ", thumbY="
         + this.thumbY
         + ", thumbR="
         + this.thumbR
         + ")";
   }
}
