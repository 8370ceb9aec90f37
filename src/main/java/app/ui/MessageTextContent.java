/*
 * Draws a single text whose string is loaded from the resource id captured at construction, with
 * all other text arguments left at their defaults.
 */
package app.ui;

import app.base.UnitResult;
import app.frame.ComposeContext;
import app.functions.Callback2;
import app.material.TextComposable;
import app.resources.StringResources;

public final class MessageTextContent implements Callback2 {
    public final int textResId;

    public MessageTextContent(int textResId) {
        this.textResId = textResId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeContext composer = (ComposeContext) composerArg;
        // Skips when bit 0 is clear, bit 1 is set and the composer allows it, as with flags of 2.
        // Flags of 3 always redraw.
        boolean canDraw = (((Integer) changedArg).intValue() & 3) == 2 && composer.isSkipping();
        if (canDraw) {
            composer.skipToGroupEnd();
        } else {
            TextComposable.Text(StringResources.getString(this.textResId, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return UnitResult.VALUE;
    }
}
