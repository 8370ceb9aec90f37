/*
 * Adapts a three-argument call of modifier, composer and change bits to showEmojiText, passing the
 * stored text and model. Every variant value runs the same code.
 */
package app.ui;

import app.art.EmojiAssets;

public final class BannerSlot implements k3.Function3 {

    /**
     * Selects a switch branch, but 0, 1 and any other value behave identically.
     */
    public final int variant;
    public final String text;
    public final EmojiAssets model;

    public BannerSlot(String text, EmojiAssets model, int variant) {
        this.variant = variant;
        this.text = text;
        this.model = model;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        int variant = this.variant;
        X.l_2 modifier = (X.l_2) p1;
        L.o_2 composer = (L.o_2) p2;
        int changed = (Integer) p3;
        switch (variant) {
            case 0:
                l3.Intrinsics.e(modifier, "m");
                // The modifier's change bit is computed only when the caller left its slot at 0:
                // unchanged gives 2, changed gives 4.
                if ((changed & 6) == 0) {
                    changed |= composer.f(modifier) ? 4 : 2;
                }
                // With the modifier unchanged (bit 2 set, bit 1 clear) and composer.D() true,
                // drawing is skipped.
                if ((changed & 19) == 18 && composer.D()) {
                    composer.Q();
                } else {
                    // Shifting by 6 moves the modifier's bits into showEmojiText's third slot. A
                    // changed modifier, 4, becomes 256 after masking with 0x380, and an unchanged
                    // one, 2, becomes 128.
                    int dirty = changed << 6 & 0x380;
                    SettingsScreensKt.showEmojiText(this.text, model, modifier, composer, dirty);
                }
                return X2.Unit.a;
            case 1:
                l3.Intrinsics.e(modifier, "m");
                if ((changed & 6) == 0) {
                    changed |= composer.f(modifier) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.D()) {
                    composer.Q();
                } else {
                    int dirty = changed << 6 & 0x380;
                    SettingsScreensKt.showEmojiText(this.text, model, modifier, composer, dirty);
                }
                return X2.Unit.a;
            default:
                l3.Intrinsics.e(modifier, "m");
                if ((changed & 6) == 0) {
                    changed |= composer.f(modifier) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.D()) {
                    composer.Q();
                } else {
                    int dirty = changed << 6 & 0x380;
                    SettingsScreensKt.showEmojiText(this.text, model, modifier, composer, dirty);
                }
                return X2.Unit.a;
        }
    }
}
