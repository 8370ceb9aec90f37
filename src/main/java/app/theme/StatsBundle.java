/*
 * The typing statistics summary that StatsStore.getSummary hands out: copies of today's, the
 * week's (today and the six days before), the month's, the year's and all days' tallies, the
 * best single-day speed in each window, the current streak of days with words, and the counts
 * per custom word. The screens and widgets read the same values under their own names (allTime
 * and totals for total, streakDays for streak, keyCounts and letterCounts for words, the rates
 * for the best speeds).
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
   /** The best speed of a day of this year: the speed the year's tab shows. */
   public final float todayRate;
   public final float defaultRate;
   /** The pet's evolutions: one per "brams" hit of all days. */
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
      this.totals = total;
      this.current = total;
      this.streakDays = streak;
      this.keyCounts = words;
      this.letterCounts = words;
      this.weekRate = weekBestWpm;
      this.monthRate = monthBestWpm;
      this.todayRate = yearBestWpm;
      this.defaultRate = bestWpm;
      this.evolutions = total.brandCount;
   }
}
