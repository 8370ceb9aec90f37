/*
 * Effect sounds played by SoundManager.playFx. fxName is the lower-case constant name; the raw
 * resources are snd_fx_<fxName>. KeyboardView.drawLabelCap also takes it to pick the cap style of
 * a panel button.
 */
package app.theme;

import java.util.Locale;

public enum KeyType {
    CLIPBOARD,
    KEYCAP,
    LOCKED,
    SWITCH,
    FUNCTION;

    public final String fxName;

    KeyType() {
        this.fxName = name().toLowerCase(Locale.ROOT);
    }
}
