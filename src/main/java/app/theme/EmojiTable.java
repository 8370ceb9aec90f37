/*
 * Maps short ASCII names to emoji strings in a fixed display order, with emojiNames holding the
 * same keys as a list for index-based access.
 */
package app.theme;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class EmojiTable {
   /** Emoji by short name, in display order. */
   public static final LinkedHashMap<String, String> emojiByName;
   public static final List<String> emojiNames;

   static {
      LinkedHashMap<String, String> emojis = new LinkedHashMap<>();
      emojis.put("joy", "\ud83d\ude02");
      emojis.put("rofl", "\ud83e\udd23");
      emojis.put("red_heart", "\u2764\ufe0f");
      emojis.put("sob", "\ud83d\ude2d");
      emojis.put("heart_eyes", "\ud83d\ude0d");
      emojis.put("smiling_hearts", "\ud83e\udd70");
      emojis.put("kiss", "\ud83d\ude18");
      emojis.put("blush", "\ud83d\ude0a");
      emojis.put("grin", "\ud83d\ude01");
      emojis.put("pleading", "\ud83e\udd7a");
      emojis.put("sweat_smile", "\ud83d\ude05");
      emojis.put("wink", "\ud83d\ude09");
      emojis.put("cool", "\ud83d\ude0e");
      emojis.put("thinking", "\ud83e\udd14");
      emojis.put("poo", "\ud83d\udca9");
      emojis.put("flushed", "\ud83d\ude33");
      emojis.put("party", "\ud83e\udd73");
      emojis.put("rage", "\ud83d\ude21");
      emojis.put("cry", "\ud83d\ude22");
      emojis.put("purple_heart", "\ud83d\udc9c");
      emojis.put("two_hearts", "\ud83d\udc95");
      emojis.put("broken_heart", "\ud83d\udc94");
      emojis.put("fire", "\ud83d\udd25");
      emojis.put("sparkles", "\u2728");
      emojis.put("tada", "\ud83c\udf89");
      emojis.put("hundred", "\ud83d\udcaf");
      emojis.put("eyes", "\ud83d\udc40");
      emojis.put("thumbs_up", "\ud83d\udc4d");
      emojis.put("pray", "\ud83d\ude4f");
      emojis.put("star", "\u2b50");
      emojiByName = emojis;
      // A copy taken once during class setup, so later puts into emojiByName do not show up in
      // this list.
      emojiNames = new ArrayList<>(emojiByName.keySet());
   }
}
