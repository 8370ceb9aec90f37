/*
 * Holds six shader objects for drawing; the seven-argument constructor lets a bit mask drop the
 * vertical, overlay and border shaders before delegating to the six-argument one.
 */
package app.keyboard2;

import android.graphics.LinearGradient;
import android.graphics.Shader;

public final class Shaders {
    public final LinearGradient horizontalGradient;
    public final LinearGradient verticalGradient;
    public final Shader horizontalShader;
    public final Shader verticalShader;
    public final Shader overlayShader;
    public final Shader borderShader;

    /** Bits 8, 16 and 32 of {@code y} leave the last three shaders null. */
    public Shaders(
        LinearGradient horizontalGradient,
        Shader horizontalShader,
        LinearGradient verticalGradient,
        Shader verticalShader,
        LinearGradient overlayShader,
        LinearGradient borderShader,
        int y
    ) {
        // For example y = 24 sets bits 8 and 16, giving null vertical and overlay shaders while
        // the border shader is kept; other bits of y have no effect.
        this(
            horizontalGradient,
            horizontalShader,
            verticalGradient,
            (y & 8) != 0 ? null : verticalShader,
            (y & 16) != 0 ? null : overlayShader,
            (y & 32) != 0 ? null : borderShader);
    }

    /**
     * Stores each argument as given, null included.
     */
    public Shaders(
        LinearGradient horizontalGradient,
        Shader horizontalShader,
        LinearGradient verticalGradient,
        Shader verticalShader,
        Shader overlayShader,
        Shader borderShader
    ) {
        this.horizontalGradient = horizontalGradient;
        this.horizontalShader = horizontalShader;
        this.verticalGradient = verticalGradient;
        this.verticalShader = verticalShader;
        this.overlayShader = overlayShader;
        this.borderShader = borderShader;
    }
}
