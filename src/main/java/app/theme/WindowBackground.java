/*
 * Holds the shared lazy value that SoundManager reads as a Handler to post delayed sound playback.
 */
package app.theme;

import X2.i_2;

public abstract class WindowBackground {
    public static final i_2 mainHandler = new i_2(new ResourceSupplier(16));
}
