/*
 * A CardArt command holding two strings, both fixed at construction.
 */
package app.art;

public final class StringPairCommand extends CardArt {
   public final String first;
   public final String second;

   public StringPairCommand(String first, String second) {
      this.first = first;
      this.second = second;
   }
}
