/*
 * Builds keyboard layouts (KeyRowGroup) from plain row strings. A layout is chosen by its id
 * ("qwerty", "azerty", "qwertz") or, when the id is empty or unknown, by the language layout name
 * ("fr" gives azerty, "de" gives qwertz, "ko" the Korean jamo, "ta" the Tamil letters, anything else
 * qwerty: Japanese romaji and Vietnamese telex are typed on it). Three pages exist: letters,
 * symbols and more symbols; the bottom row always holds the page key, comma, space, period and
 * enter, with an emoji key when pinned emoji are given and a language key for several languages.
 */
package app.keyboard2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class LayoutBuilder {
    public static final LayoutBuilder INSTANCE = new LayoutBuilder();

    private static final String[] QWERTY = {"q w e r t y u i o p", "a s d f g h j k l", "z x c v b n m"};
    private static final String[] AZERTY = {"a z e r t y u i o p", "q s d f g h j k l m", "w x c v b n"};
    private static final String[] QWERTZ = {"q w e r t z u i o p", "a s d f g h j k l", "y x c v b n m"};
    /** Korean two-set (dubeolsik) jamo, composed into syllables by HangulComposer. */
    private static final String[] KOREAN = {"ㅂ ㅈ ㄷ ㄱ ㅅ ㅛ ㅕ ㅑ ㅐ ㅔ",
            "ㅁ ㄴ ㅇ ㄹ ㅎ ㅗ ㅓ ㅏ ㅣ", "ㅋ ㅌ ㅊ ㅍ ㅠ ㅜ ㅡ"};
    /** Tamil vowels and consonants; a vowel after a consonant becomes its sign (TamilComposer). */
    private static final String[] TAMIL = {"அ ஆ இ ஈ உ ஊ எ ஏ ஐ ஒ ஓ",
            "க ங ச ஞ ட ண த ந ப ம", "ய ர ல வ ழ ள ற ன"};
    private static final String[] SYMBOLS = {"1 2 3 4 5 6 7 8 9 0", "@ # \u0000 _ & - + ( ) /", "* \" ' : ; ! ?"};
    private static final String[] MORE_SYMBOLS = {"~ ` | \u2022 \u221a \u03c0 \u00f7 \u00d7 \u00b6 \u2206",
            "\u00a3 \u20ac \u00a5 ^ \u00b0 = { } \\ %", "\u00a9 \u00ae \u2122 \u2713 [ ] < >"};
    private static final String DIGITS = "1234567890";

    /** Long-press alternatives of the letters that have accented forms. */
    private static final Map<String, String> ACCENTS = Map.of(
            "a", "\u00e1\u00e0\u00e2\u00e3\u00e4",
            "e", "\u00e9\u00e8\u00ea\u00eb",
            "i", "\u00ed\u00ec\u00ee\u00ef",
            "o", "\u00f3\u00f2\u00f4\u00f5\u00f6",
            "u", "\u00fa\u00f9\u00fb\u00fc",
            "c", "\u00e7",
            "n", "\u00f1");

    private LayoutBuilder() {}

    /**
     * The keys of one row written as space-separated texts ("Q W E R T"). popups maps a key text
     * to its long-press alternatives, as a List of strings or as a String of single characters.
     */
    public static List parseKeys(String row, Map popups) {
        ArrayList keys = new ArrayList();
        for (String text : row.trim().split(" +")) {
            if (text.isEmpty()) {
                continue;
            }
            keys.add(charKey(text, popupOf(popups == null ? null : popups.get(text)), null));
        }
        return keys;
    }

    /**
     * A small letters layout for theme previews. heart puts a heart on the space bar (the heart
     * keycap themes); numberRow adds the digit row on top.
     */
    public static KeyRowGroup build(boolean heart, boolean numberRow) {
        return buildLayout("qwerty", "en", Collections.singletonList("en"), null, null, null, null,
                false, false, numberRow, heart, 0);
    }

    /** The letters page of a layout, as used by previews of the settings screens. */
    public static KeyRowGroup build(String layoutId, String layoutName, List languages, String currency,
                                    List emojiPinned, boolean numberRow) {
        return buildLayout(layoutId, layoutName, languages, currency, emojiPinned, null, null,
                false, false, numberRow, false, 0);
    }

    /**
     * The full layout. layoutId is the chosen layout ("" follows the language layout name),
     * currency replaces "$" on the symbols page, emojiPinned (null for none) adds the emoji key,
     * commaKey and periodKey replace the texts of the keys beside the space bar (null or "" keep
     * "," and "."). symbols and moreSymbols pick the page; numberRow adds a digit row above the
     * letters; heart shows a heart on the space bar. Each set bit of mask, counted from the first
     * argument, makes that argument take its default (false, or null for the objects).
     */
    public static KeyRowGroup buildLayout(String layoutId, String layoutName, List languages, String currency,
                                          List emojiPinned, String commaKey, String periodKey,
                                          boolean symbols, boolean moreSymbols, boolean numberRow, boolean heart,
                                          int mask) {
        if ((mask & 8) != 0) currency = null;
        if ((mask & 16) != 0) emojiPinned = null;
        if ((mask & 32) != 0) commaKey = null;
        if ((mask & 64) != 0) periodKey = null;
        if ((mask & 128) != 0) symbols = false;
        if ((mask & 256) != 0) moreSymbols = false;
        if ((mask & 512) != 0) numberRow = false;
        if ((mask & 1024) != 0) heart = false;

        String[] page;
        if (moreSymbols) {
            page = MORE_SYMBOLS;
        } else if (symbols) {
            page = SYMBOLS;
        } else {
            page = lettersFor(layoutId, layoutName);
        }
        boolean letters = !symbols && !moreSymbols;
        String money = currency == null || currency.isEmpty() ? "$" : currency;

        ArrayList rows = new ArrayList();
        if (numberRow && letters) {
            rows.add(new KeySequence(0.8f, parseKeys(DIGITS.replace("", " "), null)));
        }
        for (int i = 0; i < page.length; i++) {
            ArrayList keys = new ArrayList();
            String[] texts = page[i].split(" ");
            for (int k = 0; k < texts.length; k++) {
                String text = texts[k].equals("\u0000") ? money : texts[k];
                String hint = null;
                // The top letter row shows the digits as hints (KeyboardView draws them when digit
                // hints are on).
                if (letters && i == 0 && k < DIGITS.length() && !numberRow) {
                    hint = String.valueOf(DIGITS.charAt(k));
                }
                keys.add(charKey(text, letters ? popupOf(ACCENTS.get(text)) : Collections.emptyList(), hint));
            }
            if (i == page.length - 1) {
                // Shift (or the page key on symbol pages) on the left, backspace on the right.
                if (letters) {
                    keys.add(0, functionKey(KeyAction.SHIFT, "\u21e7", 1.5f));
                } else {
                    keys.add(0, functionKey(KeyAction.SYMBOLS_MORE, moreSymbols ? "?123" : "=\\<", 1.5f));
                }
                keys.add(functionKey(KeyAction.BACKSPACE, "\u232b", 1.5f));
            }
            rows.add(new KeySequence(new ArrayList(keys)));
        }

        ArrayList bottom = new ArrayList();
        bottom.add(functionKey(KeyAction.SYMBOLS, letters ? "?123" : "ABC", 1.5f));
        if (emojiPinned != null) {
            bottom.add(functionKey(KeyAction.EMOJI, "\u263a", 1.0f));
        }
        if (languages != null && languages.size() > 1) {
            bottom.add(functionKey(KeyAction.LANGUAGE, "\ud83c\udf10", 1.0f));
        }
        bottom.add(charKey(commaKey == null || commaKey.isEmpty() ? "," : commaKey, Collections.emptyList(), null));
        float spaceWidth = 5.0f - (emojiPinned != null ? 1.0f : 0.0f) - (languages != null && languages.size() > 1 ? 1.0f : 0.0f);
        bottom.add(new KeyModel(KeyAction.SPACE, " ", spaceWidth, Collections.emptyList(), heart ? "\u2665" : null,
                false, null, null, 0));
        bottom.add(charKey(periodKey == null || periodKey.isEmpty() ? "." : periodKey, Collections.emptyList(), null));
        bottom.add(new KeyModel(KeyAction.ENTER, "\n", 1.5f, Collections.emptyList(), "\u23ce", true, null, null, 0));
        rows.add(new KeySequence(bottom));

        return new KeyRowGroup(rows, letters, 0.0f);
    }

    private static String[] lettersFor(String layoutId, String layoutName) {
        String id = layoutId == null ? "" : layoutId;
        if (id.equals("azerty") || (id.isEmpty() || !isKnown(id)) && "fr".equals(layoutName)) {
            return AZERTY;
        }
        if (id.equals("qwertz") || (id.isEmpty() || !isKnown(id)) && "de".equals(layoutName)) {
            return QWERTZ;
        }
        if ((id.isEmpty() || !isKnown(id)) && "ko".equals(layoutName)) {
            return KOREAN;
        }
        if ((id.isEmpty() || !isKnown(id)) && "ta".equals(layoutName)) {
            return TAMIL;
        }
        return QWERTY;
    }

    private static boolean isKnown(String id) {
        return id.equals("qwerty") || id.equals("azerty") || id.equals("qwertz");
    }

    private static List popupOf(Object alternatives) {
        if (alternatives instanceof List) {
            return (List) alternatives;
        }
        if (alternatives instanceof String) {
            ArrayList list = new ArrayList();
            String s = (String) alternatives;
            for (int i = 0; i < s.length(); i++) {
                list.add(String.valueOf(s.charAt(i)));
            }
            return list;
        }
        return Collections.emptyList();
    }

    private static KeyModel charKey(String text, List popup, String hint) {
        return new KeyModel(KeyAction.CHAR, text, 1.0f, popup, null, false, hint, null, 0);
    }

    private static KeyModel functionKey(KeyAction action, String label, float scale) {
        return new KeyModel(action, "", scale, Collections.emptyList(), label, false, null, null, 0);
    }
}
