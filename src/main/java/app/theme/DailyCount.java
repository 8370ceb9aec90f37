/*
 * Mutable per-day tally of key presses, characters, words, brand hits and typing time. accumulate
 * adds another tally field by field, and wordsPerMinute derives a speed from the character count
 * and the typing time.
 */
package app.theme;

public final class DailyCount extends DayStats {

   public DailyCount(int keyPresses, int charCount, int wordCount, int brandCount, long typingMillis) {
      this.keyPresses = keyPresses;
      this.charCount = charCount;
      this.wordCount = wordCount;
      this.brandCount = brandCount;
      this.typingMillis = typingMillis;
      this.total = keyPresses;
   }

   public DailyCount() {
      this(0, 0, 0, 0, 0L);
   }

   public final void accumulate(DailyCount o) {
      this.keyPresses += o.keyPresses;
      this.charCount += o.charCount;
      this.wordCount += o.wordCount;
      this.brandCount += o.brandCount;
      this.typingMillis += o.typingMillis;
      this.total = this.keyPresses;
   }

   public final float wordsPerMinute() {
      // Under 20 seconds of typing the result is 0. Otherwise five characters count as one word:
      // 1500 chars over 120000 ms is 300 words in 2 minutes, which is 150 wpm.
      if (this.typingMillis < 20000L) {
         return 0.0F;
      } else {
         float words = (float)this.charCount / 5.0F;
         float minutes = (float)this.typingMillis / 60000.0F;
         return words / minutes;
      }
   }
}
