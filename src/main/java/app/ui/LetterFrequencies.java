/*
 * Holds a static stability field set to 0 and, when the class loads, builds a map from each of 26
 * lowercase letters to an integer weight, running from 1460 for "a" down to 3 for "w" and "y".
 */
package app.ui;

public abstract class LetterFrequencies {
    public static final int stability;

    static {
        stability = 0;
        app.collections.MapsKt.mapOf(new app.core.Pair[] { new app.core.Pair("a", 1460), new app.core.Pair("e", 1260), new app.core.Pair("o", 1070), new app.core.Pair("s", 780), new app.core.Pair("r", 650), new app.core.Pair("i", 620), new app.core.Pair("n", 500), new app.core.Pair("d", 500), new app.core.Pair("m", 470), new app.core.Pair("u", 460), new app.core.Pair("t", 430), new app.core.Pair("c", 390), new app.core.Pair("l", 280), new app.core.Pair("p", 250), new app.core.Pair("v", 170), new app.core.Pair("g", 130), new app.core.Pair("h", 130), new app.core.Pair("q", 120), new app.core.Pair("b", 100), new app.core.Pair("f", 100), new app.core.Pair("z", 50), new app.core.Pair("j", 40), new app.core.Pair("x", 20), new app.core.Pair("k", 4), new app.core.Pair("w", 3), new app.core.Pair("y", 3) });
    }
}
