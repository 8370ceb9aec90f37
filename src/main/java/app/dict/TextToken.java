/*
 * Immutable record of a text piece with start and end positions and a timestamp.
 */
package app.dict;

public final class TextToken {
   public final String text;
   public final int start;
   public final int end;
   public final long timestamp;

   /**
    * Note that text comes last here, unlike the field order.
    */
   public TextToken(int start, int end, long timestamp, String text) {
      this.text = text;
      this.start = start;
      this.end = end;
      this.timestamp = timestamp;
   }
}
