/*
 * Keeps typing statistics per day, counts per custom word and a brams counter, stored as
 * tab-separated lines in stats.tsv through AtomicFile. load must succeed first: until it does,
 * recordWord and save do nothing, and load refuses to run while isUnlocked yields false. All map
 * and counter access goes through lock. save builds the text under the lock and writes it after
 * releasing it, while snapshot, getLastSevenDays and getSummary hand out copies, so callers never
 * touch live DailyCount objects.
 */
package app.theme;

import android.util.AtomicFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class StatsStore {
   /**
    * finishWrite replaces stats.tsv only after a complete write, and failWrite discards the
    * partial one, so a read sees either the old file or the new one.
    */
   public final AtomicFile statsFile;
   public final Object lock;
   /**
    * Sorted by integer day key, so saved lines and summary scans run in ascending key order.
    */
   public final TreeMap days;
   public final HashMap customWords;
   public int bramsCount;
   /**
    * Checked on each load until one succeeds. A false result leaves loaded unset, so a later call
    * tries again.
    */
   public final k3.a_2 isUnlocked;
   public boolean loaded;
   public boolean dirty;
   public long lastSaved;
   /** The names the statistics reset (app.ui.ActionTask2 kind 8) gives customWords and statsFile. */
   public final HashMap hours;
   public final AtomicFile file;

   public StatsStore(File rootDir, k3.a_2 isUnlocked) {
      this.isUnlocked = isUnlocked;
      this.statsFile = new AtomicFile(new File(rootDir, "stats.tsv"));
      this.lock = new Object();
      this.days = new TreeMap();
      this.customWords = new HashMap();
      this.hours = this.customWords;
      this.file = this.statsFile;
   }

   public final boolean load() {
      synchronized (this.lock) {
         if (this.loaded) {
            return true;
         } else if (!((Boolean)this.isUnlocked.invoke()).booleanValue()) {
            return false;
         } else {
            try {
               if (this.statsFile.getBaseFile().exists()) {
                  FileInputStream stream = this.statsFile.openRead();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(stream, t3.a_2.a), 8192);
                  try {
                     for (Iterator it = ((s3.a_2) i2.b_2.t(reader)).iterator(); it.hasNext();) {
                        String line = (String) it.next();
                        // Recognised lines match what save writes, all tab-separated: d, day,
                        // keyPresses, charCount, wordCount, brandCount, typingMillis; k, word,
                        // count; and b, count. Any other line is skipped.
                        List fields = t3.k_2.f0(line, new char[]{'\t'});
                        // d: estatísticas de um dia
                        if (fields.size() == 7 && "d".equals(fields.get(0))) {
                           // An unparsable day drops the whole line, while unparsable counters
                           // fall back to 0. A repeated day key keeps its last line.
                           Integer day = t3.r_2.z((String) fields.get(1));
                           if (day != null) {
                              Integer keyPresses = t3.r_2.z((String) fields.get(2));
                              Integer charCount = t3.r_2.z((String) fields.get(3));
                              Integer wordCount = t3.r_2.z((String) fields.get(4));
                              Integer brandCount = t3.r_2.z((String) fields.get(5));
                              Long typingMillis = t3.r_2.A((String) fields.get(6));
                              this.days.put(day.intValue(),
                                    new DailyCount(keyPresses != null ? keyPresses.intValue() : 0,
                                    charCount != null ? charCount.intValue() : 0,
                                    wordCount != null ? wordCount.intValue() : 0,
                                    brandCount != null ? brandCount.intValue() : 0,
                                    typingMillis != null ? typingMillis.longValue() : 0L));
                           }
                           continue;
                        }
                        // k: contagem de uma palavra
                        if (fields.size() == 3 && "k".equals(fields.get(0))) {
                           Integer count = t3.r_2.z((String) fields.get(2));
                           // A repeated word keeps the count from its last line.
                           this.customWords.put(fields.get(1), count != null ? count.intValue() : 0);
                           continue;
                        }
                        // b: contador de "brams"
                        if (fields.size() == 2 && "b".equals(fields.get(0))) {
                           Integer count = t3.r_2.z((String) fields.get(1));
                           this.bramsCount = count != null ? count.intValue() : 0;
                        }
                     }
                  } catch (Throwable e) {
                     g1.e_2.f(reader, e);
                     throw e;
                  }
                  reader.close();
               }
            } catch (Throwable e) {
               a.a_2.u(e);
            }

            // Reached after success or any read error. Lines parsed before an error stay in the
            // maps, and a later save, once something is dirty, rewrites the file from them.
            this.loaded = true;
            return true;
         }
      }
   }

   /**
    * Counts a committed word for today, creating today's entry on demand. A case-insensitive match
    * on brams also bumps bramsCount.
    */
   public final void recordWord(String word) {
      synchronized (this.lock) {
         if (!this.loaded) {
            return;
         } else {
            this.todayStats().wordCount++;
            if (word.equalsIgnoreCase("brams")) {
               this.bramsCount++;
            }

            this.dirty = true;
         }
      }
   }

   public final void save() {
      String csv;
      synchronized (this.lock) {
         if (this.dirty && this.loaded) {
            // dirty is cleared before the write, so a failed write is retried only once a later
            // change sets it again.
            this.dirty = false;
            StringBuilder sb = new StringBuilder();

            for (Map.Entry entry : (Set<Map.Entry>) this.days.entrySet()) {
               int date = ((Number)entry.getKey()).intValue();
               DailyCount st = (DailyCount)entry.getValue();
               sb.append("d\t").append(date).append('\t').append(st.keyPresses).append('\t').append(st.charCount).append('\t').append(st.wordCount).append('\t')
                  .append(st.brandCount)
                  .append('\t')
                  .append(st.typingMillis)
                  .append('\n');
            }

            for (Map.Entry entry : (Set<Map.Entry>) this.customWords.entrySet()) {
               String word = (String)entry.getKey();
               int count = ((Number)entry.getValue()).intValue();
               sb.append("k\t").append(word).append('\t').append(count).append('\n');
            }

            // A zero counter is omitted. load then leaves bramsCount at its default 0, so the
            // result is the same.
            if (this.bramsCount > 0) {
               sb.append("b\t").append(this.bramsCount).append('\n');
            }

            csv = sb.toString();
         } else {
            return;
         }
      }

      // File I/O runs outside the lock, so recordWord is not blocked by a slow write.
      try {
         FileOutputStream stream = this.statsFile.startWrite();

         try {
            byte[] bytes = csv.getBytes(t3.a_2.a);
            stream.write(bytes);
            this.statsFile.finishWrite(stream);
         } catch (Exception e) {
            this.statsFile.failWrite(stream);
         }
      } catch (Throwable e) {
         a.a_2.u(e);
      }
   }

   /**
    * Each DailyCount is copied into a fresh instance through accumulate, and the LinkedHashMap
    * keeps the ascending day order.
    */
   public final LinkedHashMap snapshot() {
      LinkedHashMap copies;
      synchronized (this.lock) {
         TreeMap source = this.days;
         copies = new LinkedHashMap(Y2.C_2.I(source.size()));

         for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
            DailyCount copy = new DailyCount();
            copy.accumulate((DailyCount)entry.getValue());
            copies.put(entry.getKey(), copy);
         }
      }

      return copies;
   }

   // Cópias dos últimos sete dias, do mais antigo para hoje
   public static ArrayList getLastSevenDays(StatsStore store) {
      LocalDate today = LocalDate.now();
      ArrayList result;
      synchronized (store.lock) {
         // Offsets run from 6 down to 0, each subtracted from today. Days with no stored stats get
         // a zeroed copy.
         q3.e_2 range = new q3.e_2(6, 0, -1);
         result = new ArrayList(Y2.n_2.b0(range, 10));
         q3.f_2 ix = range.iterator();

         while (ix.j) {
            LocalDate day = today.minusDays(ix.a());
            DailyCount stored = (DailyCount)store.days.get(Y2.C_2.t(day));
            DailyCount cp = new DailyCount();
            if (stored != null) {
               cp.accumulate(stored);
            }

            result.add(new X2.f_2(day, cp));
         }
      }

      return result;
   }

   /**
    * Not synchronized itself, so callers must hold lock, as recordWord does. Creating today's
    * entry does not mark the store dirty.
    */
   public final DailyCount todayStats() {
      TreeMap source = this.days;
      LocalDate today = LocalDate.now();
      Integer key = Y2.C_2.t(today);
      DailyCount stats = (DailyCount)source.get(key);
      if (stats == null) {
         stats = new DailyCount();
         source.put(key, stats);
      }

      return stats;
   }

   /**
    * Makes one pass over all days, adding each into total and into the week, month and year
    * windows it falls in. It tracks the best single-day wordsPerMinute for each window rather than
    * the speed of the summed counts.
    */
   public static ColorScheme getSummary(StatsStore store) {
      LocalDate day = LocalDate.now();
      synchronized (store.lock) {
         int todayKey = Y2.C_2.t(day);
         // The week covers today and the six days before it, seven days in all.
         LocalDate weekStart = day.minusDays(6L);
         int weekStartKey = Y2.C_2.t(weekStart);
         // Month and year windows start at keys year*10000 + month*100 and year*10000, and every
         // window ends at today's key, so keys after today count only toward total and bestWpm.
         int monthStart = day.getYear() * 10000 + day.getMonthValue() * 100;
         int yearStart = day.getYear() * 10000;
         DailyCount week = new DailyCount();
         DailyCount month = new DailyCount();
         DailyCount year = new DailyCount();
         DailyCount total = new DailyCount();
         float weekBestWpm = 0.0F;
         float monthBestWpm = 0.0F;
         float yearBestWpm = 0.0F;
         float bestWpm = 0.0F;

         for (Map.Entry entry : (Set<Map.Entry>) store.days.entrySet()) {
            int key = ((Number)entry.getKey()).intValue();
            DailyCount dc = (DailyCount)entry.getValue();
            float wpm = dc.wordsPerMinute();
            total.accumulate(dc);
            if (wpm > bestWpm) {
               bestWpm = wpm;
            }

            if (weekStartKey <= key && key <= todayKey) {
               week.accumulate(dc);
               if (wpm > weekBestWpm) {
                  weekBestWpm = wpm;
               }
            }

            if (monthStart <= key && key <= todayKey) {
               month.accumulate(dc);
               if (wpm > monthBestWpm) {
                  monthBestWpm = wpm;
               }
            }

            if (yearStart <= key && key <= todayKey) {
               year.accumulate(dc);
               if (wpm > yearBestWpm) {
                  yearBestWpm = wpm;
               }
            }
         }

         // Sem palavras hoje, a sequência conta a partir de ontem
         DailyCount tc = (DailyCount)store.days.get(todayKey);
         if ((tc != null ? tc.wordCount : 0) <= 0) {
            day = day.minusDays(1L);
         }

         int streak = 0;

         // Walks back one day at a time while wordCount is positive. With no words today, words on
         // each of the two previous days and none the day before those, the streak is 2.
         while (true) {
            DailyCount dcx = (DailyCount)store.days.get(Y2.C_2.t(day));
            if ((dcx != null ? dcx.wordCount : 0) <= 0) {
               break;
            }

            streak++;
            day = day.minusDays(1L);
         }

         DailyCount todayStored = (DailyCount)store.days.get(todayKey);
         DailyCount todayCopy = new DailyCount();
         if (todayStored != null) {
            todayCopy.accumulate(todayStored);
         }

         // Copying the word map keeps the returned summary fixed when the store changes later.
         HashMap words = new HashMap(store.customWords);
         return new ColorScheme(todayCopy, week, total, weekBestWpm, month, year, monthBestWpm, yearBestWpm, bestWpm, streak, words);
      }
   }
}
