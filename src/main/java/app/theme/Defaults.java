/*
 * Holds a zero constant and calls VoiceUiUtils.lazyUnsafe once when the class loads.
 */
package app.theme;

import app.keyboard.VoiceUiUtils;

public abstract class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        VoiceUiUtils.lazyUnsafe(new ResourceSupplier(1));
    }
}
