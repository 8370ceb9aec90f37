/*
 * A CardArt command carrying a single text string, fixed at construction.
 */
package app.art;

public final class TextCommand extends CardArt {
   public final String text;

   public TextCommand(String text) {
      this.text = text;
   }
}
