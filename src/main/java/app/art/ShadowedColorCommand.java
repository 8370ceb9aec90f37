/*
 * A CardArt command pairing a color string with a shadow string, both fixed.
 */
package app.art;

public final class ShadowedColorCommand extends CardArt {
   public final String color;
   public final String shadow;

   public ShadowedColorCommand(String col, String sh) {
      this.color = col;
      this.shadow = sh;
   }
}
