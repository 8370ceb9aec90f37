/*
 * Counts activity inside a fixed, inclusive date window by summing keyPresses of the days
 * StatsStore keeps in that range and adding 100 for each bonusCount. isInWindow reports whether
 * the device's current date is inside the same window.
 */
package app.theme;

import java.time.LocalDate;
import java.util.Collection;
import java.util.TreeMap;

public final class PromoWindow {
   public static final LocalDate windowStart;
   public static final LocalDate windowEnd;

   static {
      windowStart = LocalDate.of(2026, 10, 10);
      windowEnd = LocalDate.of(2026, 10, 20);
   }

   public static int countInWindow(StatsStore statsStore) {
      LocalDate from = windowStart;
      LocalDate to = windowEnd;
      int total;
      synchronized (statsStore.lock) {
         TreeMap days = statsStore.days;
         // Day keys are encoded as yyyyMMdd.
         Integer fromKey = from.getYear() * 10000 + from.getMonthValue() * 100 + from.getDayOfMonth();
         Integer toKey = to.getYear() * 10000 + to.getMonthValue() * 100 + to.getDayOfMonth();
         // Both ends are inclusive, and the number form keeps day order: month times 100 plus day
         // is always below 10000.
         Collection values = days.subMap(fromKey, true, toKey, true).values();
         total = 0;

         for (DayStats day : (Collection<DayStats>) values) {
            total += day.keyPresses;
         }
      }

      int bonus;
      synchronized (statsStore.lock) {
         // Each bonus adds 100, so 3 bonuses and 250 key presses give 550.
         bonus = statsStore.bramsCount * 100;
      }

      return total + bonus;
   }

   /** The name the stats watcher (app.ui.StatsFileWatcher) gives countInWindow. */
   public static int countDays(StatsStore statsStore) {
      return countInWindow(statsStore);
   }

   public static boolean isInWindow() {
      LocalDate now = LocalDate.now();
      return !now.isBefore(windowStart) && !now.isAfter(windowEnd);
   }
}
