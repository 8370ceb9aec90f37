/*
 * The list scroller (ScrollController) under the name EmojiPanel uses; LongPressTask reads the
 * emoji panel's scroller as a PanelScroller.
 */
package app.keyboard2;

import android.content.Context;

public final class ScrollHelper extends PanelScroller {
    public ScrollHelper(Context context, KeyboardView host) {
        super(context, host);
    }
}
