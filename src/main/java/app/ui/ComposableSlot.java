/*
 * A shop tile's trailing content slot, chosen by kind. Kind 4 draws the art of the sticker held in
 * first with the emoji assets held in second, in the bounds of the modifier that the tile passes.
 */
package app.ui;

import app.art.EmojiAssets;
import app.theme.StickerItem;

public final class ComposableSlot implements k3.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposableSlot(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        X.l_2 modifier = (X.l_2) receiver;
        L.o_2 composer = (L.o_2) composerArg;
        int changed = (Integer) changedArg;
        l3.i_2.e(modifier, "m");
        switch (this.kind) {
            case 4:
                ActionHandlers.showStickerPreview(((StickerItem) this.first).id, (EmojiAssets) this.second, modifier, composer, changed);
                break;
        }
        return X2.l_2.a;
    }
}
