/*
 * Holds the shared lazy value that SoundManager reads as a Handler to post delayed sound playback.
 */
package app.theme;

import app.keyboard.VoiceUiUtils;
import X2.i_2;

public abstract class WindowBackground {
    public static final i_2 mainHandler = VoiceUiUtils.lazyUnsafe(new ResourceSupplier(16));
}
