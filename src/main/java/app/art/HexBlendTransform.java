/*
 * Turns a channel index (0 red, 1 green, 2 blue) into the two hex digits of that channel blended
 * between two colours, for OrnamentRenderer.mixHex to join into "#RRGGBB".
 */
package app.art;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class HexBlendTransform implements Function1 {
    /**
     * 0 to 1: how far each channel moves from the first colour toward the second.
     */
    public final float amount;
    public final int kind;
    public final int[] fromRgb;
    public final int[] toRgb;

    public HexBlendTransform(float amount, int kind, int[] fromRgb, int[] toRgb) {
        this.amount = amount;
        this.kind = kind;
        this.fromRgb = fromRgb;
        this.toRgb = toRgb;
    }

    @Override
    public final Object invoke(Object index) {
        int channel = ((Number) index).intValue();
        int from = this.fromRgb[channel];
        // Rounded and kept within 0..255: from 0x20 to 0xE0 at amount 0.5 gives 0x80.
        int value = Math.round(from + (this.toRgb[channel] - from) * this.amount);
        value = Math.max(0, Math.min(255, value));
        return String.format(Locale.ROOT, "%02X", value);
    }
}
