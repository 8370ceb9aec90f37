/*
 * A sticker the user makes: either one to three emoji ids, or a short text in a frame style.
 * toCode gives the key it is stored under, which ShopCatalog.parseMineKey reads back.
 */
package app.theme;

import java.util.List;

public final class MineEmoji {
    /**
     * The emoji ids, empty for a text sticker.
     */
    public final List emoji;
    public final String text;
    public final String style;

    public MineEmoji(List emoji, String text, String style) {
        this.emoji = emoji;
        this.text = text;
        this.style = style;
    }

    /**
     * The key MineItem (the editor's form) gives the same sticker: "stk_mine:e:" and the ids joined
     * by '.', or for a text sticker "stk_mine:t:<style>:" and the URL-encoded text, a space as
     * %20: ["a", "b"] gives "stk_mine:e:a.b", and "hi there" in style "neon" gives
     * "stk_mine:t:neon:hi%20there".
     */
    public final String toCode() {
        return new MineItem(this.emoji, this.text, this.style).toCode();
    }

    /**
     * The same key as toCode, under the name ShopCatalog calls.
     */
    public final String SuppressLint() {
        return toCode();
    }
}
