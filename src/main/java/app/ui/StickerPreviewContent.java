/*
 * Preview slot of a sticker card, chosen by kind: kind 0 (PanelContent2's sticker cards) shows the
 * sticker with the given id from the emoji assets.
 */
package app.ui;

import app.art.EmojiAssets;

public final class StickerPreviewContent implements k3.e_2 {
    public final String id;
    public final EmojiAssets assets;
    public final int kind;

    public StickerPreviewContent(String id, EmojiAssets assets, int kind) {
        this.id = id;
        this.assets = assets;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.o_2 composer = (L.o_2) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            ActionHandlers.showStickerPreview(this.id, this.assets, androidx.compose.foundation.layout.c_2.l(X.i_2.a, 48), composer, 0);
        }
        return X2.l_2.a;
    }
}
