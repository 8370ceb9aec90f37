/*
 * One day's typing tally as the screens, widgets and notifications read it: key presses,
 * characters, words, "brams" hits and typing time, and the speed they give. StatsStore keeps its
 * days as DailyCount, which adds to a tally and works out the speed.
 */
package app.theme;

public abstract class DayStats {
   public int keyPresses;
   public int charCount;
   public int wordCount;
   public int brandCount;
   public long typingMillis;
   /** The key presses again, under the name the cache screen reads (kept equal by DailyCount). */
   public int total;

   /** Words per minute, five characters to a word; 0 under 20 seconds of typing. */
   public abstract float wordsPerMinute();

   /** Same as wordsPerMinute. */
   public final float wpm() {
      return wordsPerMinute();
   }
}
