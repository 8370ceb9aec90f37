/*
 * Holds two wall strings, two face strings, two heights and an enabled flag, all fixed once the
 * constructor applies its defaults.
 */
package app.art;

public final class WidthTable {
   public final String wall1;
   public final String wall2;
   public final String face1;
   public final String face2;
   public final float wallHeight;
   public final float faceHeight;
   public final boolean enabled;

   // Bits 16, 32 and 64 of defaults mark wallHeight, faceHeight and enabled as left at their defaults.
   public WidthTable(String wall1, String wall2, String face1, String face2, float wallHeight, float faceHeight, int defaults) {
      // defaults 112 gives wallHeight 18, faceHeight 13 and enabled false whatever was passed,
      // while 0 keeps both heights and sets enabled true.
      if ((defaults & 16) != 0) {
         wallHeight = 18.0F;
      }

      if ((defaults & 32) != 0) {
         faceHeight = 13.0F;
      }

      boolean enabled = (defaults & 64) == 0;
      this.wall1 = wall1;
      this.wall2 = wall2;
      this.face1 = face1;
      this.face2 = face2;
      this.wallHeight = wallHeight;
      this.faceHeight = faceHeight;
      this.enabled = enabled;
   }
}
