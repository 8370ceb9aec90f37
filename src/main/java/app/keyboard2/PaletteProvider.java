/*
 * Serves as one k3.c_2 callback whose behaviour is fixed at construction by mode. invoke switches
 * on mode, casts its single argument to the type that branch expects, and answers from the state
 * of the wrapped BramsImeService. Branches cover word lookups, dictionary and asset streams, glyph
 * checks, key sounds, language-pack sizes and theme resolution. The argument type must match the
 * mode, because a mismatch fails at the cast. IOException from opening assets leaves as an
 * unchecked throw, since invoke declares none.
 */
package app.keyboard2;

import com.briravo.bramskeyboard.ime.BramsImeService;
import app.dict.DictionaryLoader;
import app.dict.LanguagePacks;
import app.dict.SpellSuggester;
import app.theme.ColorTheme;
import app.theme.KeyType;
import app.theme.SoundManager;
import app.theme.ThemeFactory;
import app.theme.KeyboardSettings;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

// One of several service callbacks, chosen by mode
public final class PaletteProvider implements k3.c_2 {
    /**
     * Selects the branch in invoke; 0 to 9 each have a case, and any other value runs the default
     * glyph check.
     */
    public final int mode;
    public final BramsImeService service;

    public PaletteProvider(BramsImeService bramsImeService, int mode) {
        this.mode = mode;
        this.service = bramsImeService;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            BramsImeService bramsImeService = service;
            switch (mode) {
                case 0:
                    // Modes 0 and 5 differ only in the language code passed to containsWordIn,
                    // "fa" here and "vi" there; a null engine never reaches containsWordIn.
                    String it = (String) obj;
                    Set set = BramsImeService.passwordInputTypes;
                    l3.i_2.e(it, "it");
                    SpellSuggester spellSuggester = bramsImeService.engine;
                    if (spellSuggester != null) {
                        return spellSuggester.containsWordIn("fa", it);
                    }
                    l3.i_2.j("engine");
                    throw null;
                case 1:
                    String it2 = (String) obj;
                    Set set2 = BramsImeService.passwordInputTypes;
                    l3.i_2.e(it2, "it");
                    // Mode 1 hands the string straight to DictionaryLoader.open along with the
                    // service.
                    return DictionaryLoader.openAsset(bramsImeService, it2);
                case 2:
                    String name = (String) obj;
                    Set set3 = BramsImeService.passwordInputTypes;
                    l3.i_2.e(name, "it");
                    // Modes 2 and 9 return an open asset stream named by the argument, and closing
                    // it is left to the caller.
                    InputStream open = bramsImeService.getAssets().open(name);
                    l3.i_2.d(open, "open(...)");
                    return open;
                case 3:
                    String it3 = (String) obj;
                    Set set4 = BramsImeService.passwordInputTypes;
                    l3.i_2.e(it3, "it");
                    // Modes 3 and default both ask the service's candidatePaint whether the string
                    // has a glyph, boxed as a Boolean.
                    return Boolean.valueOf(bramsImeService.candidatePaint.hasGlyph(it3));
                case 4:
                    // Mode 4 is the only branch that takes a Float; it plays the keycap sound at
                    // that value and keeps playFx's result in the service's repeatCount.
                    float floatValue = ((Float) obj).floatValue();
                    SoundManager soundManager = bramsImeService.soundPlayer;
                    if (soundManager == null) {
                        l3.i_2.j("sound");
                        throw null;
                    }
                    bramsImeService.repeatCount = soundManager.playFx(KeyType.KEYCAP, floatValue);
                    return X2.l_2.a;
                case 5:
                    String it4 = (String) obj;
                    Set set5 = BramsImeService.passwordInputTypes;
                    l3.i_2.e(it4, "it");
                    SpellSuggester spellSuggester2 = bramsImeService.engine;
                    if (spellSuggester2 != null) {
                        return spellSuggester2.containsWordIn("vi", it4);
                    }
                    l3.i_2.j("engine");
                    throw null;
                case 6:
                    String it5 = (String) obj;
                    Set set6 = BramsImeService.passwordInputTypes;
                    l3.i_2.e(it5, "it");
                    // Language-pack size in megabytes: the installed count wins, and only when it
                    // is null does the static languageSizesMb table answer, which can itself give
                    // null for an unknown code.
                    Integer countMegabytes = LanguagePacks.LOOKUP.countMegabytes(bramsImeService, it5);
                    return countMegabytes == null ? (Integer) ((Map) TranslationPanel.languageSizesMb).get(it5) : countMegabytes;
                case 7:
                    String sid = (String) obj;
                    Set set7 = BramsImeService.passwordInputTypes;
                    l3.i_2.e(sid, "it");
                    // Modes 7 and 8 both resolve the argument id against the theme stored in the
                    // user settings; settings being null stops the branch before resolve is
                    // called.
                    ThemeFactory factory = ColorTheme.FACTORY;
                    KeyboardSettings userSettings = bramsImeService.settings;
                    if (userSettings != null) {
                        return factory.resolve(bramsImeService, userSettings.theme, sid);
                    }
                    l3.i_2.j("settings");
                    throw null;
                case 8:
                    String sid2 = (String) obj;
                    Set set8 = BramsImeService.passwordInputTypes;
                    l3.i_2.e(sid2, "it");
                    ThemeFactory factory2 = ColorTheme.FACTORY;
                    KeyboardSettings userSettings2 = bramsImeService.settings;
                    if (userSettings2 != null) {
                        return factory2.resolve(bramsImeService, userSettings2.theme, sid2);
                    }
                    l3.i_2.j("settings");
                    throw null;
                case 9:
                    String name2 = (String) obj;
                    Set set9 = BramsImeService.passwordInputTypes;
                    l3.i_2.e(name2, "it");
                    InputStream open2 = bramsImeService.getAssets().open(name2);
                    l3.i_2.d(open2, "open(...)");
                    return open2;
                default:
                    String it6 = (String) obj;
                    Set set10 = BramsImeService.passwordInputTypes;
                    l3.i_2.e(it6, "it");
                    return Boolean.valueOf(bramsImeService.candidatePaint.hasGlyph(it6));
            }
        } catch (IOException e) {
            // Only asset opening in modes 2 and 9 can raise IOException here.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it, as the caller's interface has no throws clause
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
