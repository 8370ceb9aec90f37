/*
 * The summary StatsStore.getSummary builds (see StatsBundle, whose values it carries); the weekly
 * notification and the widgets read it under this name.
 */
package app.theme;

import java.util.HashMap;

public final class ColorScheme extends StatsBundle {
   public ColorScheme(DayStats today, DayStats week, DayStats total, float weekBestWpm, DayStats month, DayStats year,
         float monthBestWpm, float yearBestWpm, float bestWpm, int streak, HashMap words) {
      super(today, week, total, weekBestWpm, month, year, monthBestWpm, yearBestWpm, bestWpm, streak, words);
   }
}
