/*
 * Builds a fixed catalog of stickers and keycaps once in the static initializer, then provides
 * helpers that look items up, check user-made "mine" sticker keys, and edit a slot-to-keycap
 * assignment. The sticker and keycap lists combine literal entries with generated entries for
 * every country code and zodiac sign. The id maps and free-id sets are then derived from those
 * finished lists, so the order of steps in the initializer matters. parseMineKey hands off to
 * mineFromKeys or mineFromText, and mineFromText in turn uses sanitizeText and splitGraphemes;
 * GoogleWalletButtonTheme falls back to parseMineKey when an id is not in stickerById.
 */
package app.theme;

import java.net.URLDecoder;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class ShopCatalog {
    /**
     * Every ActionMode value except MINE, kept in the order ActionMode.values() returns them;
     * getBrowsableModes returns this same instance.
     */
    public static final ArrayList browsableModes;
    /**
     * Built from pairs of id and integer that cover both stk_ and kcc_ ids. Several catalog ids,
     * such as stk_sp_tiles, the generated flag and zodiac ids and the brams keycaps, have no pair
     * here.
     */
    public static final Object prices;
    public static final List frameStyles;
    /**
     * assignSlot ignores any slot name outside this list and writes slots back in exactly this
     * order.
     */
    public static final List keySlots;
    /**
     * Each code yields one FLAGS sticker and one FLAGS keycap, so this field must be assigned
     * before the loops that iterate it further down the initializer.
     */
    public static final List countryCodes;
    /**
     * Pairs of sign and element; this class only reads getFirst(), to build ids such as
     * "stk_zodiac_aries" and "kcc_zodiac_aries".
     */
    public static final List zodiacSigns;
    public static final ArrayList stickers;
    public static final ArrayList keycaps;
    /**
     * Keyed by each StickerItem.key in list order. If a key appeared twice, the later item would
     * replace the earlier one but keep the first insertion position.
     */
    public static final LinkedHashMap stickerById;
    public static final LinkedHashMap keycapById;
    /**
     * Keys of stickers whose getPrice() was 0 when the class initialized; the set is computed once
     * and never recomputed.
     */
    public static final LinkedHashSet freeStickerIds;
    public static final LinkedHashSet freeKeycapIds;

    static {
        ActionMode[] modes = ActionMode.values();
        ArrayList browsable = new ArrayList<>();
        for (ActionMode mode : modes) {
            // MINE items are not part of the fixed catalog; in this class only
            // GoogleWalletButtonTheme creates them, one at a time from an id.
            if (mode != ActionMode.MINE) {
                browsable.add(mode);
            }
        }
        browsableModes = browsable;
        Pair[] pairArr = {new Pair("stk_hw_jack", 3000), new Pair("stk_hw_halloween", 1500), new Pair("stk_hw_bat", 2000), new Pair("stk_hw_ghost", 2000), new Pair("stk_gpu_card", 5000), new Pair("stk_gpu_rt", 3500), new Pair("stk_gpu_chip", 2500), new Pair("stk_nerd_caps", 2000), new Pair("stk_nerd_typing", 1500), new Pair("stk_nerd_404", 1000), new Pair("kcc_hw_lantern", 12000), new Pair("kcc_hw_cauldron", 11000), new Pair("kcc_hw_tomb", 9000), new Pair("kcc_gpu_fan", 14000), new Pair("kcc_gpu_fan_white", 14000), new Pair("kcc_gpu_fan_black", 14000), new Pair("kcc_gpu_fan_rgb", 16000), new Pair("kcc_gpu_fan_stripe", 15000), new Pair("kcc_gpu_blower", 15000), new Pair("kcc_gpu_chip", 12000), new Pair("kcc_gpu_sink", 9000), new Pair("kcc_gpu_back", 8000), new Pair("kcc_art_crystal", 13000), new Pair("kcc_art_pcb", 12000), new Pair("kcc_pop_eye", 11000), new Pair("kcc_art_duck", 10000), new Pair("kcc_art_porcelain", 10000), new Pair("kcc_pop_flower", 6000), new Pair("kcc_pop_wave", 6000), new Pair("kcc_mat_ocean", 9000), new Pair("kcc_mat_forged", 8000), new Pair("kcc_mat_carbon_red", 7500), new Pair("kcc_mat_carbon", 7000), new Pair("kcc_mat_amber", 7000), new Pair("kcc_mat_jelly", 6500), new Pair("kcc_mat_milk", 5000), new Pair("stk_xm_bauble", 2000), new Pair("stk_xm_bauble_g", 2000), new Pair("stk_xm_lights", 3000), new Pair("stk_xm_tree", 2500), new Pair("stk_xm_star", 2000), new Pair("stk_xm_bells", 2500), new Pair("stk_xm_ginger", 2500), new Pair("stk_xm_mistletoe", 2000), new Pair("stk_xm_stocking", 2000), new Pair("stk_xm_pinecone", 2500), new Pair("stk_xm_feliz", 1500), new Pair("kcc_xm_bauble", 12000), new Pair("kcc_xm_star", 11000), new Pair("kcc_xm_tree", 12000), new Pair("kcc_xm_bulb", 13000), new Pair("kcc_xm_bell", 12000), new Pair("kcc_xm_knit", 7000), new Pair("stk_pr_heart", 2000), new Pair("stk_pr_arco", 2000), new Pair("stk_pr_fitinha", 2500), new Pair("stk_pr_sombrinha", 2500), new Pair("stk_pr_flag_arco", 2000), new Pair("stk_pr_flag_gay", 2000), new Pair("stk_pr_flag_trans", 2000), new Pair("stk_pr_flag_bi", 2000), new Pair("stk_pr_flag_lesb", 2000), new Pair("stk_pr_flag_nb", 2000), new Pair("stk_pr_flag_pan", 2000), new Pair("stk_pr_orgulho", 1500), new Pair("kcc_pr_heart", 12000), new Pair("kcc_pr_sombrinha", 13000), new Pair("kcc_pr_fitinha", 12000), new Pair("kcc_pr_f_arco", 7000), new Pair("kcc_pr_f_gay", 7000), new Pair("kcc_pr_f_trans", 7000), new Pair("kcc_pr_f_bi", 7000), new Pair("kcc_pr_f_lesb", 7000), new Pair("kcc_pr_f_nb", 7000), new Pair("kcc_pr_f_pan", 7000)};
        prices = Y2.B_2.g0(pairArr);
        frameStyles = Y2.l_2.t0(new String[]{"ink", "brams", "plate", "outline"});
        keySlots = Y2.l_2.t0(new String[]{"shift", "symbols", "enter", "backspace"});
        countryCodes = Y2.l_2.t0(new String[]{"br", "pt", "us", "gb", "ca", "mx", "ar", "es", "fr", "de", "it", "jp", "in", "id", "tr", "vn", "ps", "bd", "kr", "cn", "eg", "pk", "ng", "ph", "co", "cl", "pe", "ru", "ua", "pl", "nl", "za", "sv"});
        Pair[] pairArr2 = {new Pair("aries", "fire"), new Pair("taurus", "earth"), new Pair("gemini", "air"), new Pair("cancer", "water"), new Pair("leo", "fire"), new Pair("virgo", "earth"), new Pair("libra", "air"), new Pair("scorpio", "water"), new Pair("sagittarius", "fire"), new Pair("capricorn", "earth"), new Pair("aquarius", "air"), new Pair("pisces", "water")};
        zodiacSigns = Y2.l_2.t0(pairArr2);
        // The literal stickers. The FLAGS, NERD, ZODIAC and BRAMS entries are combined with these
        // through Y2.m_2.C0 further down.
        List base = Y2.l_2.t0(new StickerItem[]{
                new StickerItem("stk_hw_jack", ActionMode.HALLOWEEN, false),
                new StickerItem("stk_hw_halloween", ActionMode.HALLOWEEN, true),
                new StickerItem("stk_hw_bat", ActionMode.HALLOWEEN, false),
                new StickerItem("stk_hw_ghost", ActionMode.HALLOWEEN, false),
                new StickerItem("stk_xm_bauble", ActionMode.XMAS, false),
                new StickerItem("stk_xm_bauble_g", ActionMode.XMAS, false),
                new StickerItem("stk_xm_lights", ActionMode.XMAS, true),
                new StickerItem("stk_xm_tree", ActionMode.XMAS, false),
                new StickerItem("stk_xm_star", ActionMode.XMAS, false),
                new StickerItem("stk_xm_bells", ActionMode.XMAS, false),
                new StickerItem("stk_xm_ginger", ActionMode.XMAS, false),
                new StickerItem("stk_xm_mistletoe", ActionMode.XMAS, false),
                new StickerItem("stk_xm_stocking", ActionMode.XMAS, false),
                new StickerItem("stk_xm_pinecone", ActionMode.XMAS, false),
                new StickerItem("stk_xm_feliz", ActionMode.XMAS, true),
                new StickerItem("stk_pr_heart", ActionMode.PRIDE, false),
                new StickerItem("stk_pr_arco", ActionMode.PRIDE, false),
                new StickerItem("stk_pr_fitinha", ActionMode.PRIDE, false),
                new StickerItem("stk_pr_sombrinha", ActionMode.PRIDE, false),
                new StickerItem("stk_pr_flag_arco", ActionMode.PRIDE, false),
                new StickerItem("stk_pr_flag_gay", ActionMode.PRIDE, false),
                new StickerItem("stk_pr_flag_trans", ActionMode.PRIDE, false),
                new StickerItem("stk_pr_flag_bi", ActionMode.PRIDE, false),
                new StickerItem("stk_pr_flag_lesb", ActionMode.PRIDE, false),
                new StickerItem("stk_pr_flag_nb", ActionMode.PRIDE, false),
                new StickerItem("stk_pr_flag_pan", ActionMode.PRIDE, false),
                new StickerItem("stk_pr_orgulho", ActionMode.PRIDE, true),
                new StickerItem("stk_gpu_card", ActionMode.GPU, true),
                new StickerItem("stk_gpu_rt", ActionMode.GPU, true),
                new StickerItem("stk_gpu_chip", ActionMode.GPU, false),
                new StickerItem("stk_sp_tiles", ActionMode.SPIDERTYPE, true),
                new StickerItem("stk_sp_bit", ActionMode.SPIDERTYPE, false)});
        // One FLAGS sticker per country code, for example code "br" gives "stk_flag_br". This loop
        // reads countryCodes, so that field has to be set first.
        ArrayList flagStickers = new ArrayList<>(Y2.n_2.b0(countryCodes, 10));
        for (String code : (List<String>) countryCodes) {
            flagStickers.add(new StickerItem("stk_flag_" + code, ActionMode.FLAGS, false));
        }
        ArrayList withNerd = Y2.m_2.C0(Y2.m_2.C0(base, flagStickers),
                Y2.l_2.t0(new StickerItem[]{new StickerItem("stk_nerd_caps", ActionMode.NERD, true),
                new StickerItem("stk_nerd_typing", ActionMode.NERD, true),
                new StickerItem("stk_nerd_404", ActionMode.NERD, false)}));
        ArrayList zodiac = new ArrayList<>(Y2.n_2.b0(zodiacSigns, 10));
        for (Pair sign : (Iterable<Pair>) zodiacSigns) {
            zodiac.add(new StickerItem("stk_zodiac_" + sign.getFirst(), ActionMode.ZODIAC, false));
        }
        stickers = Y2.m_2.C0(Y2.m_2.C0(withNerd, zodiac),
                Y2.l_2.t0(new StickerItem[]{new StickerItem("stk_brams_love", ActionMode.BRAMS, true),
                new StickerItem("stk_brams_wiki", ActionMode.BRAMS, true),
                new StickerItem("stk_brams_blueprint", ActionMode.BRAMS, true),
                new StickerItem("stk_brams_name", ActionMode.BRAMS, true),
                new StickerItem("stk_brams_million", ActionMode.BRAMS, true),
                new StickerItem("stk_brams_icon", ActionMode.BRAMS, false)}));
        // The literal keycaps. Every third argument is one of the keySlots names, which keeps
        // these entries compatible with assignSlot.
        List themed = Y2.l_2.t0(new CustomKey[]{
                new CustomKey("kcc_hw_lantern", ActionMode.HALLOWEEN, "enter", true, true),
                new CustomKey("kcc_hw_cauldron", ActionMode.HALLOWEEN, "symbols", true, true),
                new CustomKey("kcc_hw_tomb", ActionMode.HALLOWEEN, "backspace", true, true),
                new CustomKey("kcc_xm_bauble", ActionMode.XMAS, "enter", true, false),
                new CustomKey("kcc_xm_star", ActionMode.XMAS, "symbols", true, false),
                new CustomKey("kcc_xm_tree", ActionMode.XMAS, "shift", true, false),
                new CustomKey("kcc_xm_bulb", ActionMode.XMAS, "backspace", true, false),
                new CustomKey("kcc_xm_bell", ActionMode.XMAS, "enter", true, false),
                new CustomKey("kcc_xm_knit", ActionMode.XMAS, "shift", false, true),
                new CustomKey("kcc_pr_heart", ActionMode.PRIDE, "enter", true, false),
                new CustomKey("kcc_pr_sombrinha", ActionMode.PRIDE, "backspace", true, false),
                new CustomKey("kcc_pr_fitinha", ActionMode.PRIDE, "shift", true, true),
                new CustomKey("kcc_pr_f_arco", ActionMode.PRIDE, "enter", true, true),
                new CustomKey("kcc_pr_f_gay", ActionMode.PRIDE, "shift", true, true),
                new CustomKey("kcc_pr_f_trans", ActionMode.PRIDE, "symbols", true, true),
                new CustomKey("kcc_pr_f_bi", ActionMode.PRIDE, "shift", true, true),
                new CustomKey("kcc_pr_f_lesb", ActionMode.PRIDE, "shift", true, true),
                new CustomKey("kcc_pr_f_nb", ActionMode.PRIDE, "symbols", true, true),
                new CustomKey("kcc_pr_f_pan", ActionMode.PRIDE, "shift", true, true),
                new CustomKey("kcc_gpu_fan", ActionMode.GPU, "enter", true, false),
                new CustomKey("kcc_gpu_fan_white", ActionMode.GPU, "backspace", true, false),
                new CustomKey("kcc_gpu_fan_black", ActionMode.GPU, "shift", true, false),
                new CustomKey("kcc_gpu_fan_rgb", ActionMode.GPU, "enter", true, false),
                new CustomKey("kcc_gpu_fan_stripe", ActionMode.GPU, "symbols", true, false),
                new CustomKey("kcc_gpu_blower", ActionMode.GPU, "backspace", true, false),
                new CustomKey("kcc_gpu_chip", ActionMode.GPU, "symbols", true, false),
                new CustomKey("kcc_gpu_sink", ActionMode.GPU, "backspace", true, true),
                new CustomKey("kcc_gpu_back", ActionMode.GPU, "shift", true, true),
                new CustomKey("kcc_sp_fur", ActionMode.SPIDERTYPE, "enter", true, false),
                new CustomKey("kcc_sp_sky", ActionMode.SPIDERTYPE, "shift", true, true)});
        ArrayList flagKeys = new ArrayList<>(Y2.n_2.b0(countryCodes, 10));
        for (String code : (Iterable<String>) countryCodes) {
            // Every generated flag keycap targets the "enter" slot and passes false for both
            // boolean arguments.
            flagKeys.add(new CustomKey("kcc_flag_" + code, ActionMode.FLAGS, "enter", false, false));
        }
        ArrayList withFlags = Y2.m_2.C0(themed, flagKeys);
        ArrayList withAtelier = Y2.m_2.C0(withFlags, Y2.l_2.t0(new CustomKey[]{
                new CustomKey("kcc_art_duck", ActionMode.ATELIER, "enter", true, false),
                new CustomKey("kcc_art_crystal", ActionMode.ATELIER, "backspace", true, false),
                new CustomKey("kcc_art_pcb", ActionMode.ATELIER, "symbols", true, false),
                new CustomKey("kcc_art_porcelain", ActionMode.ATELIER, "enter", false, false),
                new CustomKey("kcc_pop_flower", ActionMode.ATELIER, "shift", false, false),
                new CustomKey("kcc_pop_eye", ActionMode.ATELIER, "backspace", true, false),
                new CustomKey("kcc_pop_wave", ActionMode.ATELIER, "symbols", false, false)}));
        ArrayList zodiacKeys = new ArrayList<>(Y2.n_2.b0(zodiacSigns, 10));
        for (Pair sign : (Iterable<Pair>) zodiacSigns) {
            zodiacKeys.add(new CustomKey("kcc_zodiac_" + sign.getFirst(), ActionMode.ZODIAC, "enter", false, false));
        }
        ArrayList withZodiac = Y2.m_2.C0(withAtelier, zodiacKeys);
        keycaps = Y2.m_2.C0(withZodiac, Y2.l_2.t0(new CustomKey[]{
                new CustomKey("kcc_mat_carbon", ActionMode.MATERIALS, "enter", false, true),
                new CustomKey("kcc_mat_forged", ActionMode.MATERIALS, "backspace", false, true),
                new CustomKey("kcc_mat_carbon_red", ActionMode.MATERIALS, "shift", false, true),
                new CustomKey("kcc_mat_jelly", ActionMode.MATERIALS, "shift", false, true),
                new CustomKey("kcc_mat_milk", ActionMode.MATERIALS, "enter", false, true),
                new CustomKey("kcc_mat_amber", ActionMode.MATERIALS, "enter", false, true),
                new CustomKey("kcc_mat_ocean", ActionMode.MATERIALS, "symbols", true, true),
                new CustomKey("kcc_brams_heart", ActionMode.BRAMS, "enter", false, false),
                new CustomKey("kcc_brams_blueprint", ActionMode.BRAMS, "shift", false, true),
                new CustomKey("kcc_brams_orange", ActionMode.BRAMS, "enter", false, true),
                new CustomKey("kcc_brams_graphite", ActionMode.BRAMS, "backspace", false, true)}));
        // The computed capacity is raised to at least 16 before it sizes the map; the same rule
        // applies to the keycap map below.
        int stickerCapacity = Y2.C_2.I(Y2.n_2.b0(stickers, 10));
        LinkedHashMap stickerMap = new LinkedHashMap<>(stickerCapacity < 16 ? 16 : stickerCapacity);
        for (Object item : stickers) {
            stickerMap.put(((StickerItem) item).key, item);
        }
        stickerById = stickerMap;
        int keycapCapacity = Y2.C_2.I(Y2.n_2.b0(keycaps, 10));
        LinkedHashMap keycapMap = new LinkedHashMap<>(keycapCapacity < 16 ? 16 : keycapCapacity);
        // Must run after keycaps is final, otherwise keycapFor would miss the generated flag and
        // zodiac keycaps.
        for (Object item : keycaps) {
            keycapMap.put(((CustomKey) item).key, item);
        }
        keycapById = keycapMap;
        LinkedHashSet freeStickers = new LinkedHashSet<>();
        for (Object item : stickers) {
            // Free stickers are decided only by getPrice() returning 0. The result feeds
            // encodeOwned, which leaves these ids out of its output.
            if (((StickerItem) item).getPrice() == 0) {
                freeStickers.add(((StickerItem) item).key);
            }
        }
        freeStickerIds = freeStickers;
        LinkedHashSet freeKeycaps = new LinkedHashSet<>();
        for (Object item : keycaps) {
            if (((CustomKey) item).getPrice() == 0) {
                freeKeycaps.add(((CustomKey) item).key);
            }
        }
        freeKeycapIds = freeKeycaps;
    }

    /** The names other screens give these statics: the same objects. */
    public static final ArrayList visibleCategories = browsableModes;
    /** The keycaps under the name the custom-key slot action reads them by. */
    public static final ArrayList ITEMS = keycaps;
    public static final LinkedHashSet freeStickerKeys = freeStickerIds;
    public static final LinkedHashSet freeKeycapKeys = freeKeycapIds;
    /** The frame styles of a note, in their order (frameStyles), as the note dialog reads them. */
    public static final ArrayList styleList = new ArrayList(frameStyles);
    /**
     * The unlock events whose reward (KeyboardSettings.unlockRewards) can be a keycap, in the order
     * the keycap list looks them up; each has its label in SettingsScreensKt.unlockLabels. No file
     * of this tree names an unlock event, so the list is their keys.
     */
    public static final List unlockKeys = new ArrayList(((Map) app.ui.SettingsScreensKt.unlockLabels).keySet());

    /** The name the keycap screens (ActionRunner, PermissionAndEditTask) give assignSlot. */
    public static Map applySlot(Map applied, String slot, String keycapId) {
        return assignSlot(applied, slot, keycapId);
    }

    /**
     * Newline, carriage return and tab are each handed to t3.r_2.v together with a space. The
     * result is split into grapheme clusters by splitGraphemes, passed to Y2.m_2.K0 with 16, then
     * to Y2.m_2.u0 with an empty-string argument, and finally to t3.k_2.q0. mineFromText compares
     * this output with its raw input.
     */
    public static String sanitizeText(String s) {
        return t3.k_2.q0(Y2.m_2.u0(Y2.m_2.K0(splitGraphemes(t3.r_2.v(t3.r_2.v(t3.r_2.v(s, '\n', ' '), '\r', ' '), '\t', ' ')), 16),
                "", null, null, null, 62)).toString();
    }

    /**
     * Returns null both for a null id and for an id that is not in keycapById, so callers cannot
     * tell those two cases apart.
     */
    public static CustomKey keycapFor(String s) {
        if (s != null) {
            return (CustomKey) keycapById.get(s);
        }
        return null;
    }

    /** The collections shown on the points screen: the browsable ones. */
    public static ArrayList getVisibleCategories() {
        return browsableModes;
    }

    public static ArrayList getBrowsableModes() {
        return browsableModes;
    }

    public static ArrayList splitGraphemes(String s) {
        // The character instance finds user-perceived character boundaries under the JDK's rules,
        // so a multi-char sequence that forms one cluster stays one list entry rather than being
        // cut between chars.
        BreakIterator bi = BreakIterator.getCharacterInstance();
        bi.setText(s);
        ArrayList out = new ArrayList<>();
        int start = bi.first();
        int end = bi.next();
        // Each consecutive pair of boundaries yields one substring: "ab" gives ["a", "b"]. For an
        // empty string, first() returns 0 and next() returns DONE straight away, so the list comes
        // back empty.
        while (end != BreakIterator.DONE) {
            out.add(s.substring(start, end));
            start = end;
            end = bi.next();
        }
        return out;
    }

    // Mine keys are "stk_mine:e:<key>.<key>..." or "stk_mine:t:<style>:<url-encoded text>".
    public static MineEmoji parseMineKey(String key) {
        MineEmoji result = null;
        if (key != null && t3.r_2.x(key, "stk_mine:", false)) {
            String body = t3.k_2.Y(key, "stk_mine:");
            if (t3.r_2.x(body, "e:", false)) {
                // The "e:" body is split on '.' and the result of mineFromKeys is returned
                // directly, with no round-trip check against the key, unlike the "t:" branch.
                return mineFromKeys(t3.k_2.f0(t3.k_2.Y(body, "e:"), new char[]{'.'}));
            }
            if (t3.r_2.x(body, "t:", false)) {
                // The style is read from the text after "t:" with ':' as the delimiter. The
                // payload is then everything after "t:" + style + ":", so a style can never
                // contain a colon.
                String style = t3.k_2.k0(t3.k_2.Y(body, "t:"), ':');
                String payloadEncoded = t3.k_2.Y(body, "t:" + style + ":");
                Object decoded;
                try {
                    // URL decoding turns "hi%20there" or "hi+there" into "hi there". A malformed
                    // escape such as "%zz" throws, and the catch below turns that into a failure
                    // value instead of letting it propagate.
                    decoded = URLDecoder.decode(payloadEncoded, "UTF-8");
                } catch (Throwable e) {
                    decoded = a.a_2.u(e);
                }
                // A failed decode leaves text null, so the method returns null without calling
                // mineFromText.
                String text = (String) (decoded instanceof Result.Failure ? null : decoded);
                if (text != null) {
                    MineEmoji mine = mineFromText(text, style);
                    // The painter is accepted only when its SuppressLint() value equals the full
                    // input key. Any key that decodes to the same text through a different
                    // encoding is therefore rejected.
                    if (mine != null && Intrinsics.areEqual(mine.SuppressLint(), key)) {
                        result = mine;
                    }
                }
            }
        }
        return result;
    }

    public static MineEmoji mineFromKeys(List keys) {
        int size = keys.size();
        List listOf;
        // Between one and three ids are allowed: an empty list or four ids gives null.
        if (1 <= size && size < 4) {
            listOf = keys;
            Iterator iterator = keys.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // A single id missing from EmojiTable.emojiNames rejects the whole list; the loop
                // stops at the first such id.
                if (!EmojiTable.emojiNames.contains((String) next)) {
                    listOf = null;
                    break;
                }
            }
        } else {
            listOf = null;
        }
        if (listOf != null) {
            // The caller's list instance is passed as is, with empty strings for the other two
            // arguments.
            return new MineEmoji(listOf, "", "");
        }
        return null;
    }

    public static MineEmoji mineFromText(String text, String style) {
        String clean = sanitizeText(text);
        // Because clean must equal text, only text that sanitizeText leaves unchanged is accepted.
        // Empty text and any style outside frameStyles are rejected as well.
        if (clean.length() == 0 || !frameStyles.contains(style) || !clean.equals(text)) {
            return null;
        }
        return new MineEmoji(Y2.u_2.h, clean, style);
    }

    // Moves current toward base + offset (capped at limit) by the fraction progress, never below current.
    public static float webHub(float current, float base, float offset, float limit, float progress) {
        // Trace: current 10, base 5, offset 10 gives target 15. With limit 20, target fits, so 15
        // is used, and progress 0.5 returns 10 + 5 × 0.5 = 12.5. With limit 8, the limit stays 8,
        // the max with current is 10, and 10 is returned. Progress above 1 is treated as 1;
        // progress at or below 0 returns current unchanged.
        if (!(progress <= 0.0F)) {
            float target = offset + base;
            if (!(target <= current)) {
                if (!(target > limit)) {
                    limit = target;
                }
                return ((limit < current ? current : limit) - current) * (progress > 1.0F ? 1.0F : progress) + current;
            }
        }
        return current;
    }

    public static ArrayList parseIdList(String s) {
        // A null input is replaced by the empty string before splitting on ','.
        Iterable parts = t3.k_2.f0(s == null ? "" : s, new char[]{','});
        ArrayList trimmed = new ArrayList<>(Y2.n_2.b0(parts, 10));
        for (String part : (Iterable<String>) parts) {
            trimmed.add(t3.k_2.q0(part).toString());
        }
        ArrayList ids = new ArrayList<>();
        // Pieces that end up empty are dropped, so no empty id reaches callers; the order of the
        // pieces is kept.
        for (Object item : trimmed) {
            if (((String) item).length() > 0) {
                ids.add(item);
            }
        }
        return ids;
    }

    /**
     * Ids in the fixed catalog win. Only ids that are not in stickerById are tried as mine keys,
     * so a catalog id can never be read as a mine sticker.
     */
    public static StickerItem GoogleWalletButtonTheme(String s) {
        if (s != null) {
            StickerItem fromCatalog = (StickerItem) stickerById.get(s);
            if (fromCatalog != null) {
                return fromCatalog;
            }
            MineEmoji decoded = parseMineKey(s);
            if (decoded != null) {
                List keys = decoded.emoji;
                // The third argument is true when the decoded painter has no keys or more than one
                // key, and false for exactly one key.
                return new StickerItem(s, ActionMode.MINE, keys.isEmpty() || keys.size() > 1);
            }
        }
        return null;
    }

    /** The sticker with this id, a catalog one or a mine key (GoogleWalletButtonTheme); null for none. */
    public static StickerItem findItem(String id) {
        return GoogleWalletButtonTheme(id);
    }

    public static Map assignSlot(Map applied, String slot, String keycapId) {
        List slots = keySlots;
        // An unknown slot returns the caller's own map instance unchanged rather than a copy.
        if (!slots.contains(slot)) {
            return applied;
        }
        // All edits happen on a copy, so the applied map passed in is never modified here.
        LinkedHashMap map = new LinkedHashMap<>(applied);
        if (keycapId == null) {
            // A null keycapId clears the slot; any other slots keep their values.
            map.remove(slot);
        } else {
            // A keycap can sit in only one slot at a time.
            Set entries = map.entrySet();
            // The Iterator's remove is used because removing through the map during this loop
            // would throw ConcurrentModificationException. Example: with applied {shift=kcc_x},
            // assigning kcc_x to enter removes the shift entry and leaves {enter=kcc_x}.
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (Intrinsics.areEqual(entry.getValue(), keycapId)) {
                    iterator.remove();
                }
            }
            map.put(slot, keycapId);
        }
        // The result is rebuilt by walking keySlots, so it always follows the order shift,
        // symbols, enter, backspace. Any entry in applied under a name outside keySlots is
        // dropped.
        ArrayList pairs = new ArrayList<>();
        for (String name : (List<String>) slots) {
            String value = (String) map.get(name);
            Pair pair;
            if (value != null) {
                pair = new Pair(name, value);
            } else {
                pair = null;
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        return Y2.B_2.l0(pairs);
    }

    /**
     * Ids found in free are left out, so free items never appear in the encoded string. The
     * remaining ids keep the iteration order of owned before they go to Y2.m_2.G0 and Y2.m_2.u0
     * with "," as the separator argument.
     */
    public static String encodeOwned(Set owned, LinkedHashSet free) {
        ArrayList list = new ArrayList<>();
        for (Object id : owned) {
            if (!free.contains((String) id)) {
                list.add(id);
            }
        }
        return Y2.m_2.u0(Y2.m_2.G0(list), ",", null, null, null, 62);
    }
}
