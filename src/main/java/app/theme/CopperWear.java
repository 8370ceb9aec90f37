/*
 * Defines the copper-wear frequency store and a per-letter score that applies a curve to the wear
 * amount, only for a fixed list of letters.
 */
package app.theme;

import java.util.List;
import java.util.Locale;

import app.util.MathUtils;
import Y2.l_2;

public final class CopperWear extends FrequencyStore {
    public static final CopperWear COPPER_WEAR = new CopperWear("copper_wear");
    public static final List LETTERS = l_2.t0(new String[]{"g", "e", "k", "a", "o", "t", "n", "s", "r", "i"});

    /**
     * A letter scores only if its index in LETTERS is below the count derived from wear * 6; the
     * sign passed to curve depends on whether the lowercase letter's hash code is even, and any
     * other letter scores 0.
     */
    public static float letterScore(String letter, float wear) {
        // Locale.ROOT keeps lowercasing the same on every device, so the LETTERS lookup behaves
        // consistently.
        String lower = letter.toLowerCase(Locale.ROOT);
        int indexOf = LETTERS.indexOf(lower);
        if (indexOf >= 0 && indexOf < Y2.G_2.O(wear * 6)) {
            return MathUtils.curve(wear, 2.2f, 1.2f, lower.hashCode() % 2 == 0 ? 1.0f : -1.0f);
        }
        return 0.0f;
    }

    public CopperWear(String name) {
        super(name);
    }
}
