/*
 * Defines a fixed table of 28 named "morph" color themes, each a ColorSet built from eleven int
 * values. The table keeps insertion order, which sets the order of names and the scan order of
 * findByKey. darkThemeNames is a separate list that marks which table entries count as dark.
 * findByKey maps a background value back to its theme and falls back to a light or a dark default.
 * alphaChannel turns a scaled float into a value clamped to the channel range.
 */
package app.theme;

import app.keyboard.VoiceUiUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Lazy;
import kotlin.ranges.RangesKt;
import math.FloatOps;

public abstract class MorphThemes {
   /**
    * These four sets are both named fields and table entries, so code can compare a looked-up
    * theme to them by reference.
    */
   public static final ColorSet morphDefault = new ColorSet(-723465, -460293, -1117965, -1, -1280922180, -10656138, -1, -6643025, -23737, -887782, 1509061658);
   public static final ColorSet morphMist = new ColorSet(-2565152, -2170394, -3025702, -637534209, -863202140, -11643293, -637534209, -8024678, -23737, -887782, 1509061658);
   public static final ColorSet morphGraphite = new ColorSet(-12236722, -11841963, -12565688, 402653183, -1946157056, -4933182, Integer.MIN_VALUE, -8749176, -26051, -1743857, 1508205583);
   public static final ColorSet morphCharcoal = new ColorSet(-14013392, -13684426, -14276564, 318767103, -1644167168, -6643542, -1728053248, -10591380, -26051, -1743857, 1508205583);
   /**
    * Filled once in the static block and never copied afterwards; getThemes hands out this same
    * map.
    */
   public static final LinkedHashMap<String, ColorSet> themesByName;
   /**
    * Not derived from the ColorSet values: adding a dark theme to the table without also adding
    * its name here leaves it treated as light.
    */
   public static final Set<String> darkThemeNames;
   /**
    * Filled on first read through VoiceUiUtils.lazyUnsafe with a list copy of the table keys in
    * table order. Keys added to themesByName after that read do not appear in it.
    */
   public static final Lazy names;

   static {
      LinkedHashMap<String, ColorSet> themes = new LinkedHashMap<>();
      themes.put("morph", morphDefault);
      themes.put("morph_mist", morphMist);
      themes.put("morph_graphite", morphGraphite);
      themes.put("morph_charcoal", morphCharcoal);
      // Light entries all end with the same three values, -23737, -887782 and 1509061658, like
      // morph and morph_mist.
      themes.put("morph_mint", new ColorSet(-2756894, -2231833, -3216419, -1, -7556962, -12560052, -1, -8349556, -23737, -887782, 1509061658));
      themes.put("morph_aqua", new ColorSet(-2626067, -2166544, -3151126, -1, -7426129, -12494760, -1, -8284265, -23737, -887782, 1509061658));
      themes.put("morph_sky", new ColorSet(-2956302, -2496268, -3481872, -1, -7954250, -12824995, -1, -8614500, -23737, -887782, 1509061658));
      themes.put("morph_lavender", new ColorSet(-2370321, -1975054, -2765332, -1, -7042382, -12173478, -1, -7962727, -23737, -887782, 1509061658));
      themes.put("morph_rose", new ColorSet(-994339, -795677, -1127465, -1, -4945769, -10732217, -1, -6586745, -23737, -887782, 1509061658));
      themes.put("morph_lime", new ColorSet(-1249068, -1051941, -1446452, -1, -5393527, -11052226, -1, -6907266, -23737, -887782, 1509061658));
      // From morph_night on, every entry is also listed in darkThemeNames, and each ends with the
      // dark trio -26051, -1743857 and 1508205583 shared with morph_graphite and morph_charcoal.
      themes.put("morph_night", new ColorSet(-14931906, -14799805, -15129288, 318767103, -1644167168, -5260853, -1728053248, -9668728, -26051, -1743857, 1508205583));
      themes.put("morph_petrol", new ColorSet(-14992834, -14860476, -15190727, 318767103, -1644167168, -5322805, -1728053248, -9665143, -26051, -1743857, 1508205583));
      themes.put("morph_forest", new ColorSet(-14730708, -14532817, -14863064, 318767103, -1644167168, -5060420, -1728053248, -9468550, -26051, -1743857, 1508205583));
      themes.put("morph_plum", new ColorSet(-13360840, -13032387, -13623757, 318767103, -1644167168, -3951674, -1728053248, -8294012, -26051, -1743857, 1508205583));
      themes.put("morph_wine", new ColorSet(-12641749, -12248017, -12969944, 318767103, -1644167168, -3363396, -1728053248, -7705735, -26051, -1743857, 1508205583));
      themes.put("morph_indigo", new ColorSet(-14672580, -14475199, -14869705, 318767103, -1644167168, -5066551, -1728053248, -9408889, -26051, -1743857, 1508205583));
      themes.put("morph_midnight", new ColorSet(-16183522, -16117470, -16315110, 452984831, -436207616, -6246705, -1308622848, -10655095, -26051, -1743857, 1508205583));
      themes.put("morph_abyss", new ColorSet(-16245729, -16178909, -16312037, 452984831, -436207616, -6370095, -1308622848, -10778997, -26051, -1743857, 1508205583));
      themes.put("morph_emerald", new ColorSet(-16179691, -16113127, -16311790, 452984831, -436207616, -6238276, -1308622848, -10647177, -26051, -1743857, 1508205583));
      themes.put("morph_eggplant", new ColorSet(-15267044, -15070176, -15464168, 452984831, -436207616, -4217653, -1308622848, -8756859, -26051, -1743857, 1508205583));
      themes.put("morph_garnet", new ColorSet(-14809068, -14481129, -15071471, 452984831, -436207616, -3104839, -1308622848, -7709836, -26051, -1743857, 1508205583));
      themes.put("morph_eclipse", new ColorSet(-15922659, -15725791, -15988711, 452984831, -436207616, -5528883, -1308622848, -10002553, -26051, -1743857, 1508205583));
      themes.put("morph_pitch", new ColorSet(-15921907, -15724528, -16119286, 486539263, -436207616, -5066062, -1308622848, -9408400, -26051, -1743857, 1508205583));
      themes.put("morph_ink", new ColorSet(-15855855, -15658476, -16053234, 486539263, -436207616, -5525574, -1308622848, -10130309, -26051, -1743857, 1508205583));
      themes.put("morph_obsidian", new ColorSet(-15658989, -15461610, -15856112, 486539263, -436207616, -5264454, -1308622848, -9672839, -26051, -1743857, 1508205583));
      themes.put("morph_asphalt", new ColorSet(-15395305, -15197926, -15592684, 402653183, -436207616, -5459527, -1308622848, -9670795, -26051, -1743857, 1508205583));
      themes.put("morph_lead", new ColorSet(-15131876, -14934496, -15263718, 402653183, -436207616, -5524806, -1308622848, -9867145, -26051, -1743857, 1508205583));
      themes.put("morph_slate", new ColorSet(-14802652, -14605273, -14934239, 402653183, -436207616, -5524806, -1308622848, -9998215, -26051, -1743857, 1508205583));
      themesByName = themes;
      // Holds 20 names; the other 8 table keys (morph, mist, mint, aqua, sky, lavender, rose,
      // lime) are the light themes.
      darkThemeNames = new LinkedHashSet<>(Arrays.asList("morph_graphite", "morph_charcoal", "morph_night", "morph_petrol", "morph_forest", "morph_plum", "morph_wine", "morph_indigo", "morph_midnight", "morph_abyss", "morph_emerald", "morph_eggplant", "morph_garnet", "morph_eclipse", "morph_pitch", "morph_ink", "morph_obsidian", "morph_asphalt", "morph_lead", "morph_slate"));
      names = VoiceUiUtils.lazyUnsafe(() -> new ArrayList<>(themesByName.keySet()));
   }

   /** Finds the theme whose background matches {@code key}, else the light or dark default. */
   public static ColorSet findByKey(int key, boolean isDarkKey) {
      // Scans the values in insertion order and stops at the first whose background equals key, so
      // if two themes ever shared a background, the earlier one would win.
      Collection<ColorSet> values = themesByName.values();
      Iterator<ColorSet> iterator = values.iterator();

      ColorSet found = null;
      while (iterator.hasNext()) {
         ColorSet colorSet = iterator.next();
         if (colorSet.background == key) {
            found = colorSet;
            break;
         }
      }

      // With no match, isDarkKey picks morphCharcoal over morphDefault; the caller has to know
      // which default fits, since key itself is never checked for darkness.
      if (found == null) {
         if (isDarkKey) {
            return morphCharcoal;
         }
         return morphDefault;
      }

      return found;
   }

   /**
    * Returns the live table, not a copy; a put or remove by a caller changes what findByKey and
    * every other user sees.
    */
   public static LinkedHashMap<String, ColorSet> getThemes() {
      return themesByName;
   }

   /** Alpha value in the range 0..255. */
   public static final int alphaChannel(float value, float factor) {
      // The float result of FloatOps.scale is truncated toward zero and then clamped, so 300.7
      // becomes 300 and then 255, and -3.2 becomes -3 and then 0.
      return RangesKt.coerceIn((int) FloatOps.scale(factor, value, 255.0F, 0.5F), 0, 255);
   }
}
