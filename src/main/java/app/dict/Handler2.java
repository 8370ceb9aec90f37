/*
 * Callback taking a word source, a start, an end and a count.
 */
package app.dict;

public interface Handler2 {
   void handle(WordSource source, int start, int end, int count);
}
