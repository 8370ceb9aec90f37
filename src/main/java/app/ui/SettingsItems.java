/*
 * Builds, once at class load, a fixed ordered list of 131 settings entries, each pairing a title
 * resource id, an optional secondary resource id and a category. The static initializer fills an
 * array by index and then wraps it with Kotlin's listOf, so a position in the list always equals
 * its array index. Entries are not grouped strictly by category. Most categories form runs, but
 * several entries sit apart from their run or are appended at the end, so code that needs
 * per-category sections must filter or group the list itself.
 */
package app.ui;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Declared abstract and exposing only static state, so it is used through ITEMS rather than
 * instantiated.
 */
public abstract class SettingsItems {
    /**
     * Raw List holding SettingItem objects, assigned exactly once in the static block; being
     * static final, the reference never changes, and every reader sees the same list after class
     * initialization completes.
     */
    public static final List ITEMS;

    static {
        // Each entry: title string resource, secondary string resource or 0, category.
        SettingItem[] items = new SettingItem[131];

        // The array length must equal the highest index written plus one. An index left unassigned
        // would stay null and become a null element of ITEMS, while an index past 130 would throw
        // ArrayIndexOutOfBoundsException during class initialization, making the class unusable.
        items[0] = new SettingItem(2131822023, 0, SettingCategory.VISUAL);
        items[1] = new SettingItem(2131822510, 0, SettingCategory.VISUAL);
        // Entry 2 is the only APP_APPEARANCE entry and sits inside the VISUAL run, so VISUAL is
        // not one unbroken block across indices 0 to 13.
        items[2] = new SettingItem(2131820835, 2131820658, SettingCategory.APP_APPEARANCE);
        items[3] = new SettingItem(2131820648, 2131820649, SettingCategory.VISUAL);
        items[4] = new SettingItem(2131822033, 0, SettingCategory.VISUAL);
        items[5] = new SettingItem(2131821594, 2131821595, SettingCategory.VISUAL);
        items[6] = new SettingItem(2131820736, 2131820737, SettingCategory.VISUAL);
        items[7] = new SettingItem(2131820818, 2131820819, SettingCategory.VISUAL);
        items[8] = new SettingItem(2131822029, 0, SettingCategory.VISUAL);
        items[9] = new SettingItem(2131821596, 0, SettingCategory.VISUAL);
        items[10] = new SettingItem(2131821532, 2131821533, SettingCategory.VISUAL);
        items[11] = new SettingItem(2131822472, 2131822473, SettingCategory.VISUAL);
        items[12] = new SettingItem(2131821541, 0, SettingCategory.VISUAL);
        items[13] = new SettingItem(2131820770, 0, SettingCategory.VISUAL);
        // Indices 14 to 26 are LIGHTS; one more LIGHTS entry appears much later, at index 122.
        items[14] = new SettingItem(2131822021, 0, SettingCategory.LIGHTS);
        items[15] = new SettingItem(2131820689, 0, SettingCategory.LIGHTS);
        items[16] = new SettingItem(2131821787, 0, SettingCategory.LIGHTS);
        items[17] = new SettingItem(2131822007, 0, SettingCategory.LIGHTS);
        items[18] = new SettingItem(2131821994, 0, SettingCategory.LIGHTS);
        items[19] = new SettingItem(2131822003, 0, SettingCategory.LIGHTS);
        items[20] = new SettingItem(2131822031, 0, SettingCategory.LIGHTS);
        items[21] = new SettingItem(2131821983, 0, SettingCategory.LIGHTS);
        items[22] = new SettingItem(2131821981, 0, SettingCategory.LIGHTS);
        items[23] = new SettingItem(2131821862, 2131821863, SettingCategory.LIGHTS);
        items[24] = new SettingItem(2131821977, 2131821978, SettingCategory.LIGHTS);
        items[25] = new SettingItem(2131821979, 2131821980, SettingCategory.LIGHTS);
        items[26] = new SettingItem(2131821866, 0, SettingCategory.LIGHTS);
        // SIZE runs from 27 to 35 with no later additions.
        items[27] = new SettingItem(2131822034, 0, SettingCategory.SIZE);
        items[28] = new SettingItem(2131821450, 0, SettingCategory.SIZE);
        items[29] = new SettingItem(2131822429, 0, SettingCategory.SIZE);
        items[30] = new SettingItem(2131820747, 0, SettingCategory.SIZE);
        items[31] = new SettingItem(2131821398, 0, SettingCategory.SIZE);
        items[32] = new SettingItem(2131821399, 0, SettingCategory.SIZE);
        items[33] = new SettingItem(2131822550, 0, SettingCategory.SIZE);
        items[34] = new SettingItem(2131821442, 2131821443, SettingCategory.SIZE);
        items[35] = new SettingItem(2131821444, 2131821445, SettingCategory.SIZE);
        // SOUND covers 36 to 44, plus index 123 near the end.
        items[36] = new SettingItem(2131822035, 0, SettingCategory.SOUND);
        items[37] = new SettingItem(2131822288, 0, SettingCategory.SOUND);
        items[38] = new SettingItem(2131822289, 0, SettingCategory.SOUND);
        items[39] = new SettingItem(2131822694, 0, SettingCategory.SOUND);
        items[40] = new SettingItem(2131821702, 2131821703, SettingCategory.SOUND);
        items[41] = new SettingItem(2131822039, 0, SettingCategory.SOUND);
        items[42] = new SettingItem(2131822674, 0, SettingCategory.SOUND);
        items[43] = new SettingItem(2131822297, 0, SettingCategory.SOUND);
        items[44] = new SettingItem(2131822672, 2131822673, SettingCategory.SOUND);
        // CORRECTION covers 45 to 50; index 89, inside the LAYOUT block, is also CORRECTION.
        items[45] = new SettingItem(2131822062, 2131822063, SettingCategory.CORRECTION);
        items[46] = new SettingItem(2131821313, 2131821314, SettingCategory.CORRECTION);
        items[47] = new SettingItem(2131822295, 2131822296, SettingCategory.CORRECTION);
        items[48] = new SettingItem(2131821589, 2131821590, SettingCategory.CORRECTION);
        items[49] = new SettingItem(2131821985, 2131821986, SettingCategory.CORRECTION);
        items[50] = new SettingItem(2131822774, 0, SettingCategory.CORRECTION);
        // TYPING covers 51 to 63, plus index 124.
        items[51] = new SettingItem(2131822018, 0, SettingCategory.TYPING);
        items[52] = new SettingItem(2131822469, 2131822470, SettingCategory.TYPING);
        items[53] = new SettingItem(2131822678, 2131822679, SettingCategory.TYPING);
        items[54] = new SettingItem(2131822690, 0, SettingCategory.TYPING);
        items[55] = new SettingItem(2131820685, 2131820686, SettingCategory.TYPING);
        items[56] = new SettingItem(2131822045, 2131822046, SettingCategory.TYPING);
        items[57] = new SettingItem(2131821270, 2131821271, SettingCategory.TYPING);
        items[58] = new SettingItem(2131821868, 0, SettingCategory.TYPING);
        items[59] = new SettingItem(2131821206, 0, SettingCategory.TYPING);
        items[60] = new SettingItem(2131822014, 0, SettingCategory.TYPING);
        items[61] = new SettingItem(2131821783, 0, SettingCategory.TYPING);
        items[62] = new SettingItem(2131821372, 2131821373, SettingCategory.TYPING);
        items[63] = new SettingItem(2131821370, 2131821371, SettingCategory.TYPING);
        // SHORTCUTS is indices 64 to 67 only.
        items[64] = new SettingItem(2131822012, 0, SettingCategory.SHORTCUTS);
        items[65] = new SettingItem(2131821875, 2131821876, SettingCategory.SHORTCUTS);
        items[66] = new SettingItem(2131821869, 2131821870, SettingCategory.SHORTCUTS);
        items[67] = new SettingItem(2131821871, 0, SettingCategory.SHORTCUTS);
        // LANGUAGES is 68 to 71 plus index 125; the TRANSLATION category that follows has exactly
        // one entry.
        items[68] = new SettingItem(2131821571, 0, SettingCategory.LANGUAGES);
        items[69] = new SettingItem(2131822496, 2131822497, SettingCategory.LANGUAGES);
        items[70] = new SettingItem(2131821572, 0, SettingCategory.LANGUAGES);
        items[71] = new SettingItem(2131821574, 0, SettingCategory.LANGUAGES);
        items[72] = new SettingItem(2131822578, 0, SettingCategory.TRANSLATION);
        // LAYOUT starts at 73 but is split by the TOOLBAR entries at 80 and 81 and the CORRECTION
        // entry at 89; indices 90 and 126 are LAYOUT as well.
        items[73] = new SettingItem(2131822026, 0, SettingCategory.LAYOUT);
        items[74] = new SettingItem(2131822311, 0, SettingCategory.LAYOUT);
        items[75] = new SettingItem(2131822307, 2131822308, SettingCategory.LAYOUT);
        items[76] = new SettingItem(2131822309, 2131822310, SettingCategory.LAYOUT);
        items[77] = new SettingItem(2131822305, 0, SettingCategory.LAYOUT);
        items[78] = new SettingItem(2131822027, 0, SettingCategory.LAYOUT);
        items[79] = new SettingItem(2131821739, 2131821740, SettingCategory.LAYOUT);
        // These two TOOLBAR entries come before the main TOOLBAR run at 97 to 100, and indices 127
        // and 128 add more TOOLBAR entries at the end.
        items[80] = new SettingItem(2131821858, 2131821859, SettingCategory.TOOLBAR);
        items[81] = new SettingItem(2131820865, 2131820866, SettingCategory.TOOLBAR);
        items[82] = new SettingItem(2131821268, 2131821269, SettingCategory.LAYOUT);
        items[83] = new SettingItem(2131822474, 2131822475, SettingCategory.LAYOUT);
        items[84] = new SettingItem(2131821168, 2131821169, SettingCategory.LAYOUT);
        items[85] = new SettingItem(2131821841, 2131821842, SettingCategory.LAYOUT);
        items[86] = new SettingItem(2131821170, 2131821171, SettingCategory.LAYOUT);
        items[87] = new SettingItem(2131821844, 2131821845, SettingCategory.LAYOUT);
        items[88] = new SettingItem(2131821860, 2131821861, SettingCategory.LAYOUT);
        items[89] = new SettingItem(2131822552, 2131822553, SettingCategory.CORRECTION);
        items[90] = new SettingItem(2131821613, 0, SettingCategory.LAYOUT);
        // CLIPBOARD has a single entry.
        items[91] = new SettingItem(2131822022, 0, SettingCategory.CLIPBOARD);
        // EMOJI covers 92 to 96.
        items[92] = new SettingItem(2131821310, 0, SettingCategory.EMOJI);
        items[93] = new SettingItem(2131821315, 0, SettingCategory.EMOJI);
        items[94] = new SettingItem(2131821293, 2131821294, SettingCategory.EMOJI);
        items[95] = new SettingItem(2131821295, 0, SettingCategory.EMOJI);
        items[96] = new SettingItem(2131821304, 0, SettingCategory.EMOJI);
        items[97] = new SettingItem(2131822037, 0, SettingCategory.TOOLBAR);
        items[98] = new SettingItem(2131822540, 0, SettingCategory.TOOLBAR);
        items[99] = new SettingItem(2131820896, 2131820897, SettingCategory.TOOLBAR);
        items[100] = new SettingItem(2131821451, 2131821452, SettingCategory.TOOLBAR);
        items[101] = new SettingItem(2131822050, 2131822051, SettingCategory.WORDS);
        // Here and at index 103 the secondary id is numerically below the title id, so code must
        // not assume the two ids are adjacent or ascending.
        items[102] = new SettingItem(2131822712, 2131822700, SettingCategory.WORDS);
        // STATS covers 103 to 110, plus index 129.
        items[103] = new SettingItem(2131822723, 2131822722, SettingCategory.STATS);
        items[104] = new SettingItem(2131821846, 0, SettingCategory.STATS);
        items[105] = new SettingItem(2131822336, 0, SettingCategory.STATS);
        items[106] = new SettingItem(2131822317, 0, SettingCategory.STATS);
        items[107] = new SettingItem(2131822334, 0, SettingCategory.STATS);
        items[108] = new SettingItem(2131822319, 0, SettingCategory.STATS);
        items[109] = new SettingItem(2131822325, 0, SettingCategory.STATS);
        items[110] = new SettingItem(2131822323, 2131822324, SettingCategory.STATS);
        // PRIVACY covers 111 to 115, plus index 130.
        items[111] = new SettingItem(2131821523, 0, SettingCategory.PRIVACY);
        items[112] = new SettingItem(2131822030, 0, SettingCategory.PRIVACY);
        // The secondary id here is the same value used by index 130, so two entries can share one
        // secondary resource.
        items[113] = new SettingItem(2131820681, 2131820680, SettingCategory.PRIVACY);
        items[114] = new SettingItem(2131820692, 0, SettingCategory.PRIVACY);
        items[115] = new SettingItem(2131820707, 0, SettingCategory.PRIVACY);
        // ABOUT covers 116 to 120.
        items[116] = new SettingItem(2131822017, 0, SettingCategory.ABOUT);
        items[117] = new SettingItem(2131821724, 0, SettingCategory.ABOUT);
        items[118] = new SettingItem(2131822623, 0, SettingCategory.ABOUT);
        items[119] = new SettingItem(2131822036, 0, SettingCategory.ABOUT);
        items[120] = new SettingItem(2131821598, 0, SettingCategory.ABOUT);
        // SIGNATURE has a single entry. From index 122 on, every entry belongs to a category
        // already seen earlier, so these entries always follow the main run of their category in
        // list order.
        items[121] = new SettingItem(2131821433, 0, SettingCategory.SIGNATURE);
        items[122] = new SettingItem(2131822047, 2131822048, SettingCategory.LIGHTS);
        items[123] = new SettingItem(2131822675, 0, SettingCategory.SOUND);
        items[124] = new SettingItem(2131822687, 0, SettingCategory.TYPING);
        items[125] = new SettingItem(2131821848, 2131821849, SettingCategory.LANGUAGES);
        items[126] = new SettingItem(2131822495, 0, SettingCategory.LAYOUT);
        items[127] = new SettingItem(2131822484, 2131822485, SettingCategory.TOOLBAR);
        items[128] = new SettingItem(2131821458, 2131821459, SettingCategory.TOOLBAR);
        items[129] = new SettingItem(2131822329, 0, SettingCategory.STATS);
        items[130] = new SettingItem(2131820679, 2131820680, SettingCategory.PRIVACY);
        // listOf receives the whole array as its vararg and returns a read-only List in index
        // order. The local array goes out of scope after this line, so nothing in this class can
        // change the list's contents once initialization finishes.
        ITEMS = CollectionsKt.listOf(items);
    }
}
