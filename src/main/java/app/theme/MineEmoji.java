/*
 * A sticker the user makes: either one to three emoji ids, or a short text in a frame style.
 * toCode gives the key it is stored under, which ShopCatalog.parseMineKey reads back.
 */
package app.theme;

import java.net.URLEncoder;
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
     * "stk_mine:e:" and the ids joined by '.', or for a text sticker "stk_mine:t:<style>:" and the
     * URL-encoded text: ["a", "b"] gives "stk_mine:e:a.b", and "hi there" in style "neon" gives
     * "stk_mine:t:neon:hi+there".
     */
    public final String toCode() {
        if (!this.emoji.isEmpty()) {
            StringBuilder code = new StringBuilder("stk_mine:e:");
            for (int i = 0; i < this.emoji.size(); i++) {
                if (i > 0) {
                    code.append('.');
                }
                code.append((String) this.emoji.get(i));
            }
            return code.toString();
        }
        try {
            return "stk_mine:t:" + this.style + ":" + URLEncoder.encode(this.text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The same key as toCode, under the name ShopCatalog calls.
     */
    public final String SuppressLint() {
        return toCode();
    }
}
