/*
 * A CardArt command holding three strings and a float size, all fixed at construction; none are
 * checked for null.
 */
package app.art;

public final class StringQuadCommand extends CardArt {
   public final String first;
   public final String second;
   public final String third;
   public final float size;

   public StringQuadCommand(String first, String second, String third, float size) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.size = size;
   }
}
