/*
 * Holds one parsed keyboard theme as an immutable set of fields, together with the shared patterns
 * and tables used to check its text values. Required values are primitives. Optional ones are
 * boxed and may be null. themeId gives the "bp:" key under which BlueprintStore.find looks the
 * blueprint up.
 */
package app.theme;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.text.Regex;

public final class Blueprint {
   /**
    * Allows 1 to 64 ASCII letters, digits, underscores or hyphens, so "my-theme_2" fits but a name
    * with a space or a dot does not.
    */
   public static final Regex nameRegex = new Regex("[A-Za-z0-9_-]{1,64}");
   public static final Regex handleRegex = new Regex("@[a-z0-9_.]{3,20}");
   /**
    * Exactly seven or eight decimal digits; six digits or nine digits fall outside the pattern.
    */
   public static final Regex numberRegex = new Regex("[0-9]{7,8}");
   /**
    * "#" plus exactly six hex digits in either case, such as "#1a2B3c"; short forms like "#FFF"
    * and eight-digit forms with alpha do not fit.
    */
   public static final Regex colorRegex = new Regex("#[0-9A-Fa-f]{6}");
   public static final Set<String> specialKeys = new LinkedHashSet<>(Arrays.asList("shift", "backspace", "symbols", "emoji", "comma", "space", "period", "enter"));
   /**
    * Only 2 to 12 lowercase letters, so "zh-Hans" itself does not fit, while its alias "zhhans"
    * does.
    */
   public static final Regex localeRegex = new Regex("[a-z]{2,12}");
   /**
    * Declared as Object although it holds a LinkedHashMap of String to String, so readers must
    * cast it.
    */
   public static final Object LOCALE_ALIASES;
   public final String id;
   public final String name;
   public final String description;
   public final int version;
   /** The format version under the name the import dialog reads: a note shows for a version after the first. */
   public final int count;
   public final boolean rtl;
   public final int backgroundColor;
   public final int keyColor;
   /**
    * Optional colors and sizes from here on are boxed Integer or Boolean values that may be null,
    * so unboxing them without a null check throws.
    */
   public final Integer keyTextColor;
   public final Integer accentColor;
   public final Integer specialKeyColor;
   public final Integer specialKeyTextColor;
   public final Integer borderColor;
   /**
    * The three maps are raw HashMaps stored by reference, so the final fields fix the reference
    * but not the contents.
    */
   public final HashMap keyColors;
   public final HashMap keyLabels;
   public final String font;
   public final String author;
   public final Integer cornerRadius;
   public final String locale;
   public final Integer keyHeight;
   public final Integer keyGap;
   public final Integer rowGap;
   public final Boolean showBorders;
   public final HashMap keyTextColors;
   public final Boolean showShadows;
   public final Integer shadowColor;
   public final boolean dark;
   public final Integer candidateColor;
   public final Integer candidateTextColor;
   public final Integer popupColor;
   public final Integer popupTextColor;
   public final Integer hintColor;
   /**
    * The caller's array is kept as is, not copied, so later writes to it through another reference
    * change this blueprint's padding.
    */
   public final int[] padding;
   /**
    * ThemeUtils.parseThemeJson passes the theme's keycap, sound profile and RGB mode names in the
    * font, author and locale places; these name the same values as ImportThemeActivity reads them.
    * Each is null when the file names none that the keyboard knows.
    */
   public final String keycap;
   public final String soundProfile;
   public final String rgbMode;
   /**
    * Whether the blueprint leaves the lights to the keyboard's own (bundled) RGB modes, that is,
    * names no RGB mode of its own; the RGB settings panel offers its mode picker only then.
    */
   public final boolean bundled;
   /** nameRegex under the R8 name of Regex that ImportThemeActivity reads it as. */
   public static final t3.i_2 format = new t3.i_2(nameRegex);

   static {
      LinkedHashMap<String, String> aliases = new LinkedHashMap<>();
      aliases.put("zh-Hans", "zhhans");
      aliases.put("zh-Hant", "zhhant");
      LOCALE_ALIASES = aliases;
   }

   /**
    * Takes all 32 values by position with no checks; many neighbours share the type Integer, so
    * arguments must follow the field order exactly, or values silently land in the wrong field.
    */
   public Blueprint(String id, String name, String description, int version, boolean rtl, int backgroundColor, int keyColor, Integer keyTextColor, Integer accentColor, Integer specialKeyColor,
         Integer specialKeyTextColor, Integer borderColor, HashMap keyColors, HashMap keyLabels, String font, String author, Integer cornerRadius, String locale, Integer keyHeight, Integer keyGap,
         Integer rowGap, Boolean showBorders, HashMap keyTextColors, Boolean showShadows, Integer shadowColor, boolean dark, Integer candidateColor, Integer candidateTextColor,
         Integer popupColor, Integer popupTextColor, Integer hintColor, int[] padding) {
      this.id = id;
      this.name = name;
      this.description = description;
      this.version = version;
      this.count = version;
      this.rtl = rtl;
      this.backgroundColor = backgroundColor;
      this.keyColor = keyColor;
      this.keyTextColor = keyTextColor;
      this.accentColor = accentColor;
      this.specialKeyColor = specialKeyColor;
      this.specialKeyTextColor = specialKeyTextColor;
      this.borderColor = borderColor;
      this.keyColors = keyColors;
      this.keyLabels = keyLabels;
      this.font = font;
      this.author = author;
      this.cornerRadius = cornerRadius;
      this.locale = locale;
      this.keyHeight = keyHeight;
      this.keyGap = keyGap;
      this.rowGap = rowGap;
      this.showBorders = showBorders;
      this.keyTextColors = keyTextColors;
      this.showShadows = showShadows;
      this.shadowColor = shadowColor;
      this.dark = dark;
      this.candidateColor = candidateColor;
      this.candidateTextColor = candidateTextColor;
      this.popupColor = popupColor;
      this.popupTextColor = popupTextColor;
      this.hintColor = hintColor;
      this.padding = padding;
      this.keycap = font;
      this.soundProfile = author;
      this.rgbMode = locale;
      this.bundled = locale == null;
   }

   /** Theme key under which this blueprint is selected. */
   public final String themeId() {
      // For example, id "ocean" gives "bp:ocean". BlueprintStore.find strips this same prefix, so
      // find(themeId()) returns the cached blueprint with this id.
      return "bp:" + id;
   }

   /** The theme key under which settings name this blueprint as their colour theme (themeId). */
   public final String cacheKey() {
      return themeId();
   }

   /** The theme key as a preview's settings carry it in place of the theme (themeId). */
   public final String serialize() {
      return themeId();
   }
}
