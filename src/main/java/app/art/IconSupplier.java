/*
 * Defers decoding one of six drawable bitmaps until invoke is called: index picks the resource ID
 * and EmojiAssets.loadBitmap decodes it unscaled. EmojiAssets wraps one supplier per index in a
 * lazy holder, so decoding waits until first access.
 */
package app.art;

import kotlin.jvm.functions.Function0;

public final class IconSupplier implements Function0 {
    public final int index;
    public final EmojiAssets assets;

    public IconSupplier(EmojiAssets emojiAssets, int index) {
        this.index = index;
        this.assets = emojiAssets;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.assets.loadBitmap(2131230834);
            case 1:
                return this.assets.loadBitmap(2131230837);
            case 2:
                return this.assets.loadBitmap(2131230836);
            case 3:
                return this.assets.loadBitmap(2131230835);
            case 4:
                return this.assets.loadBitmap(2131230839);
            // Any index other than 0 to 4 falls through to the sixth bitmap.
            default:
                return this.assets.loadBitmap(2131230838);
        }
    }
}
