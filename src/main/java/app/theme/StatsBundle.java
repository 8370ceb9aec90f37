/*
 * The typing statistics summary that StatsStore.getSummary hands out: copies of today's, the
 * week's (today and the six days before), the month's, the year's and all days' tallies, the
 * best single-day speed in each window, the current streak of days with words, and the counts
 * per key (letters and "space"). The screens and widgets read the same values under their own
 * names: the statistics tabs (All time, 7 days, Month, Today) read current, week, month and today
 * with their average speeds defaultRate, weekRate, monthRate and todayRate; allTime for total; the
 * weekly summary reads the week as totals and evolutions, which nothing in the tree counts (no pet
 * is kept), so none; streakDays for streak, keyCounts and letterCounts for words.
 */
package app.theme;

import java.util.HashMap;

public class StatsBundle {
   public final DayStats today;
   public final DayStats week;
   public final DayStats total;
   public final float weekBestWpm;
   public final DayStats month;
   public final DayStats year;
   public final float monthBestWpm;
   public final float yearBestWpm;
   public final float bestWpm;
   public final int streak;
   public final HashMap words;

   public final DayStats allTime;
   public final DayStats totals;
   /** The default tab of the statistics screen: all days. */
   public final DayStats current;
   public final int streakDays;
   public final HashMap keyCounts;
   public final HashMap letterCounts;
   public final float weekRate;
   public final float monthRate;
   /** Today's speed: the speed the Today tab shows. */
   public final float todayRate;
   public final float defaultRate;
   /** The weekly summary's count after words and speed: nothing counts it, so 0. */
   public final int evolutions;

   public StatsBundle(DayStats today, DayStats week, DayStats total, float weekBestWpm, DayStats month, DayStats year,
         float monthBestWpm, float yearBestWpm, float bestWpm, int streak, HashMap words) {
      this.today = today;
      this.week = week;
      this.total = total;
      this.weekBestWpm = weekBestWpm;
      this.month = month;
      this.year = year;
      this.monthBestWpm = monthBestWpm;
      this.yearBestWpm = yearBestWpm;
      this.bestWpm = bestWpm;
      this.streak = streak;
      this.words = words;
      this.allTime = total;
      this.totals = week;
      this.current = total;
      this.streakDays = streak;
      this.keyCounts = words;
      this.letterCounts = words;
      this.weekRate = week.wordsPerMinute();
      this.monthRate = month.wordsPerMinute();
      this.todayRate = today.wordsPerMinute();
      this.defaultRate = total.wordsPerMinute();
      this.evolutions = 0;
   }
}
