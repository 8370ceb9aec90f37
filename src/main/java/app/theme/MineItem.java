/*
 * Represents a user-made sticker, either as a list of emoji or as styled text, and serializes it
 * to a string code. toCode chooses the emoji form whenever the list is non-empty. Otherwise it
 * URL-encodes the text and places the style before it.
 */
package app.theme;

import java.net.URLEncoder;
import java.util.List;

import app.core.LayoutUtils;
import app.util.MathUtils;
import l3.i_2;
import t3.r_2;
import Y2.m_2;

public final class MineItem {
    public final List emoji;
    public final String text;
    public final String style;

    /**
     * text and style are null-checked, but emoji is not, even though toCode and hashCode
     * dereference it.
     */
    public MineItem(List emoji, String text, String style) {
        i_2.e(text, "text");
        i_2.e(style, "style");
        this.emoji = emoji;
        this.text = text;
        this.style = style;
    }

    public final String toCode() {
        try {
            // A non-empty emoji list takes priority, so text and style are ignored in that case;
            // the output looks like stk_mine:e: followed by the emoji joined with dots.
            if (!this.emoji.isEmpty()) {
                return MathUtils.concat("stk_mine:e:", m_2.u0(this.emoji, ".", null, null, null, 62));
            }
            // The JVM must support UTF-8, so the checked encoding exception is not expected here.
            String encode = URLEncoder.encode(this.text, "UTF-8");
            i_2.d(encode, "encode(...)");
            // URLEncoder uses form encoding, where a space becomes "+"; the encoded text is passed
            // with "+" and "%20" before forming stk_mine:t:<style>:<text>.
            return "stk_mine:t:" + this.style + ":" + r_2.w(encode, "+", "%20");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MineItem)) {
            return false;
        }
        if (!i_2.a(this.emoji, ((MineItem) obj).emoji) || !i_2.a(this.text, ((MineItem) obj).text) || !i_2.a(this.style, ((MineItem) obj).style)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.style.hashCode() + LayoutUtils.hashString(this.emoji.hashCode() * 31, 31, this.text);
    }

    @Override
    public final String toString() {
        return "Mine(emoji=" + this.emoji + ", text=" + this.text + ", style=" + this.style + ")";
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
