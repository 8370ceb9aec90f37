/*
 * A one-argument function over the input method service, picked by kind:
 * 0: whether a word (lower case) is a Persian dictionary word (UserDictionary.normalizeWord);
 * 1: opens an asset by path (KeywordIndex's keyword files);
 * 2: whether the keyboard's font can draw an emoji of the keyword files (PaletteProvider's glyph check);
 * 3: the theme (ColorTheme) of a theme name (theme cards, points panel);
 * 4: the size in MB of a language's translation model, or null when it is not known.
 */
package app.keyboard2;

import android.content.Context;

import app.theme.ColorTheme;

import com.briravo.bramskeyboard.ime.BramsImeService;

public final class ServiceFunction implements k3.c_2 {
    public final Object target;
    public final int kind;

    public ServiceFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return ((BramsImeService) this.target).engine.containsWordIn("fa", (String) argument);
            case 1:
                try {
                    return ((Context) this.target).getAssets().open((String) argument);
                } catch (java.io.IOException e) {
                    // KeywordIndex skips a locale whose file fails to open.
                    throw new RuntimeException(e);
                }
            case 2:
                return new PaletteProvider((BramsImeService) this.target, 3).invoke(argument);
            case 3:
                return ColorTheme.FACTORY.fromName((String) argument, false);
            default:
                // No model catalogue with sizes ships with the keyboard; the panel shows 0 MB.
                return null;
        }
    }
}
