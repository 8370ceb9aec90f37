/*
 * Immutable triple of a key, its text and a trimmed flag.
 */
package app.dict;

public final class KeyedText {
   public final String key;
   public final String text;
   public final boolean trimmed;

   public KeyedText(String key, String text, boolean trimmed) {
      this.key = key;
      this.text = text;
      this.trimmed = trimmed;
   }
}
