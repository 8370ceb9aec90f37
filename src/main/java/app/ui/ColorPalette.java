/*
 * A fixed list of packed color values plus a helper that dims one color channel.
 */
package app.ui;

import app.collections.ArrayUtils;
import java.util.List;

public abstract class ColorPalette {
    public static final List palette = ArrayUtils.asList(new Long[]{4293133059L, 4294937600L, 4294962432L, 4278222886L, 4278210047L, 4285859719L});

    public static final long scaleChannel(int shift, long color) {
        // For example, channel 200 gives 200*0.86+0.5=172.5, which is truncated to 172.
        float channel = (color >> shift) & 255;
        return (long) (channel * 0.86f + 0.5f);
    }
}
