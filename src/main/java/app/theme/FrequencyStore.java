/*
 * Keeps counts of short typed strings and a running word total, persisted in SharedPreferences
 * under prefsName in device-protected storage. load reads the saved state once, recordKey and
 * recordInput update it in memory, and save writes it back. recordInput also saves by itself after
 * every 20 updates. Every method that touches counts is synchronized on the instance, and
 * wordCount is volatile so the unsynchronized getConfidence sees current values. Keys are saved as
 * comma-separated "key:count" text under "keys", with the word total under "words".
 */
package app.theme;

import android.content.Context;
import android.content.SharedPreferences;

import com.briravo.bramskeyboard.ime.BramsImeService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public abstract class FrequencyStore {

   public final String prefsName;
   /**
    * Maps lowercase keys of one or two characters to their counts.
    */
   public final HashMap counts;
   /**
    * Built once from 26 letter-to-weight pairs through Y2.B_2.g0.
    */
   public static final Object LETTER_WEIGHTS;
   public boolean loaded;
   public int pendingUpdates;
   /**
    * Largest count seen so far, never below 1.
    */
   public int maxCount;
   public volatile int wordCount;
   static {
      X2.f_2[] pairs = new X2.f_2[26];
      pairs[0] = new X2.f_2("e", Float.valueOf(1.0f));
      pairs[1] = new X2.f_2("a", Float.valueOf(0.88f));
      pairs[2] = new X2.f_2("o", Float.valueOf(0.72f));
      pairs[3] = new X2.f_2("s", Float.valueOf(0.62f));
      pairs[4] = new X2.f_2("r", Float.valueOf(0.6f));
      pairs[5] = new X2.f_2("i", Float.valueOf(0.6f));
      pairs[6] = new X2.f_2("n", Float.valueOf(0.58f));
      pairs[7] = new X2.f_2("t", Float.valueOf(0.55f));
      pairs[8] = new X2.f_2("d", Float.valueOf(0.4f));
      pairs[9] = new X2.f_2("l", Float.valueOf(0.36f));
      pairs[10] = new X2.f_2("c", Float.valueOf(0.33f));
      pairs[11] = new X2.f_2("u", Float.valueOf(0.32f));
      pairs[12] = new X2.f_2("m", Float.valueOf(0.27f));
      pairs[13] = new X2.f_2("p", Float.valueOf(0.22f));
      pairs[14] = new X2.f_2("h", Float.valueOf(0.2f));
      pairs[15] = new X2.f_2("g", Float.valueOf(0.14f));
      pairs[16] = new X2.f_2("v", Float.valueOf(0.12f));
      pairs[17] = new X2.f_2("b", Float.valueOf(0.12f));
      pairs[18] = new X2.f_2("f", Float.valueOf(0.11f));
      pairs[19] = new X2.f_2("y", Float.valueOf(0.1f));
      pairs[20] = new X2.f_2("q", Float.valueOf(0.08f));
      pairs[21] = new X2.f_2("w", Float.valueOf(0.07f));
      pairs[22] = new X2.f_2("k", Float.valueOf(0.04f));
      pairs[23] = new X2.f_2("j", Float.valueOf(0.04f));
      pairs[24] = new X2.f_2("x", Float.valueOf(0.03f));
      pairs[25] = new X2.f_2("z", Float.valueOf(0.03f));
      LETTER_WEIGHTS = Y2.B_2.g0(pairs);
   }

   public FrequencyStore(String str) {
      this.prefsName = str;
      this.counts = new HashMap();
      this.maxCount = 1;
   }

   public final float getConfidence() {
      // wordCount / 10000 is passed to i2.b_2.e with bounds 0 and 1, so 2500 words give 0.25;
      // recordInput stops at 10000, so the ratio tops out at 1.
      return i2.b_2.e(this.wordCount / 10000.0f, 0.0f, 1.0f);
   }

   public final synchronized void load(Context context) {
      l3.Intrinsics.e(context, "context");
      // Later calls do nothing until reload clears the flag, so in-memory counts are not replaced
      // from storage.
      if (this.loaded) {
         return;
      }
      SharedPreferences prefs = getPrefs(context);
      this.wordCount = prefs.getInt("words", 0);
      this.counts.clear();
      String string = prefs.getString("keys", null);
      if (string != null) {
         Iterator it = t3.k_2.f0(string, new char[]{','}).iterator();
         while (it.hasNext()) {
            String str = (String) it.next();
            int colon = t3.k_2.S(str, ':');
            // Entries without a positive split index, or whose count fails to parse, are skipped.
            if (colon > 0) {
               Number parsed = t3.r_2.z(str.substring(colon + 1));
               if (parsed != null) {
                  int count = parsed.intValue();
                  this.counts.put(str.substring(0, colon), count);
               }
            }
         }
      }
      Integer max = (Integer) Y2.m_2.x0(this.counts.values());

      // Empty or all-zero counts still leave maxCount at 1.
      this.maxCount = (max == null || max.intValue() < 1) ? 1 : max.intValue();
      this.loaded = true;
   }

   public final SharedPreferences getPrefs(Context context) {
      l3.Intrinsics.e(context, "context");
      // Mode 0 is private; device-protected storage can be read before the user unlocks the
      // device.
      return context.createDeviceProtectedStorageContext().getSharedPreferences(prefsName, 0);
   }

   public final synchronized void recordKey(String str) {
      String lower = str.toLowerCase(Locale.ROOT);
      l3.Intrinsics.d(lower, "toLowerCase(...)");
      // Rejects empty strings, strings over two characters, a lone colon, and any key with the
      // comma that separates entries in the saved format.
      if (lower.length() == 0 || lower.length() > 2 || lower.equals(":") || lower.indexOf(',') >= 0) {
         return;
      }
      Integer num = (Integer) this.counts.get(lower);
      // A new key starts at 1; this does not bump pendingUpdates, so key counts reach storage only
      // with the next save.
      int count = (num != null ? num.intValue() : 0) + 1;
      this.counts.put(lower, Integer.valueOf(count));
      if (count > this.maxCount) {
         this.maxCount = count;
      }
   }

   /**
    * Readies the store for the service's typing (its job on the worker when the keyboard starts):
    * the saved counts are read once, on that thread.
    */
   public final void install(BramsImeService service) {
      load(service);
   }

   public final synchronized void reload(Context context) {
      l3.Intrinsics.e(context, "context");
      // Clearing loaded forces load to reread storage, which discards unsaved in-memory changes.
      this.loaded = false;
      this.pendingUpdates = 0;
      load(context);
   }

   public final synchronized void reset(Context context) {
      l3.Intrinsics.e(context, "context");
      this.wordCount = 0;
      this.counts.clear();
      this.maxCount = 1;
      // Marked loaded so that the save below actually writes the empty state.
      this.loaded = true;
      save(context);
   }

   public final synchronized void save(Context context) {
      l3.Intrinsics.e(context, "context");
      // Nothing is written before load, so an unloaded store never replaces saved data with empty
      // counts.
      if (this.loaded) {
         this.pendingUpdates = 0;
         SharedPreferences.Editor editor = getPrefs(context).edit();
         editor.putInt("words", this.wordCount);
         // Counts {a=3, th=1} are written as "a:3,th:1" in HashMap order; apply writes
         // asynchronously.
         editor.putString("keys", Y2.m_2.u0(this.counts.entrySet(), ",", null, null, new DispatchFunction(4), 30)).apply();
      }
   }

   /**
    * Counts one word, up to 10000 words. Saves after every 20 pending updates.
    * Returns true on every 25th counted word.
    */
   public final synchronized boolean recordInput(BramsImeService bramsImeService) {
      int i = this.wordCount;
      boolean flag = false;
      // At the cap the word is ignored and false is returned.
      if (i >= 10000) {
         return false;
      }
      this.wordCount = i + 1;
      int pending = this.pendingUpdates + 1;
      this.pendingUpdates = pending;
      if (pending >= 20) {
         // If the store was never loaded, save does nothing and pendingUpdates stays at 20 or
         // more, so every later call tries again.
         save(bramsImeService);
      }
      // If wordCount is 24 before the call, it becomes 25 here and true is returned.
      if (this.wordCount % 25 == 0) {
         flag = true;
      }
      return flag;
   }
}
