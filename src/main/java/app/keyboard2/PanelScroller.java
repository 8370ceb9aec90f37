/*
 * The list scroller (ScrollController) under the name SuggestionPanel and LongPressTask use.
 */
package app.keyboard2;

import android.content.Context;

public class PanelScroller extends ScrollController {
    public PanelScroller(Context context, KeyboardView host) {
        super(context, host);
    }
}
