/*
 * Sound and haptic class of a key. soundName is the lower-case constant name; SoundManager looks
 * up the raw resources snd_<profile>_<soundName>_<down|up>_<n> with it.
 */
package app.keyboard2;

import java.util.Locale;

public enum KeyKind {
    LETTER,
    MOD,
    BACK,
    ENTER,
    SPACE;

    public final String soundName;

    KeyKind() {
        this.soundName = name().toLowerCase(Locale.ROOT);
    }
}
