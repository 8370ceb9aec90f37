/*
 * Keeps the emojis the device can draw: an emoji passes when the keyboard's text paint has a
 * glyph for it. The emoji panel's semantic search filters its results through it.
 */
package app.keyboard2;

import android.graphics.Paint;

import kotlin.jvm.functions.Function1;

public final class EmojiPredicate implements Function1 {
    public final Paint paint;

    public EmojiPredicate(Paint paint) {
        this.paint = paint;
    }

    @Override
    public final Object invoke(Object emoji) {
        return Boolean.valueOf(paint.hasGlyph((String) emoji));
    }
}
