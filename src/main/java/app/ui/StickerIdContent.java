/*
 * Composable slot that draws a sticker by id. It passes sid, its modifier and the held EmojiAssets
 * to SettingsScreensKt.StickerImage.
 */
package app.ui;

import app.art.EmojiAssets;

public final class StickerIdContent implements k3.g_2 {
    public final EmojiAssets assets;

    public StickerIdContent(EmojiAssets emojiAssets) {
        this.assets = emojiAssets;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        X.l_2 layoutModifier = (X.l_2) obj2;
        L.o_2 composer = (L.o_2) obj3;
        int iIntValue = (Integer) obj4;
        l3.i_2.e(str, "sid");
        l3.i_2.e(layoutModifier, "m");
        int $dirty = iIntValue;
        // The composer is asked about sid only when the caller left bits 6 unset, and about the
        // modifier only when bits 48 are unset. A reported change adds 4 or 32; no change adds 2
        // or 16.
        if ((iIntValue & 6) == 0) {
            $dirty |= composer.f(str) ? 4 : 2;
        }
        if ((iIntValue & 48) == 0) {
            $dirty |= composer.f(layoutModifier) ? 32 : 16;
        }
        if (($dirty & 147) == 146 && composer.D()) {
            composer.Q();
        } else {
            // The sid bits stay under mask 14. The modifier bits shift left by 3 into mask 896,
            // the third parameter slot, to match StickerImage's argument order, while assets in
            // the second slot gets 0.
            int changed = ($dirty & 14) | (($dirty << 3) & 896);
            SettingsScreensKt.StickerImage(str, this.assets, layoutModifier, composer, changed);
        }
        return X2.l_2.a;
    }
}
