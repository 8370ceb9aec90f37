/*
 * A status message with a numeric code, a text that must not be null and an optional action.
 * ActionRunner always leaves the action null.
 */
package app.ui;

import l3.Intrinsics;

public final class StatusMessage {
    public final int code;
    public final String text;
    public final CacheUpdateAction action;

    public StatusMessage(int code, String text, CacheUpdateAction action) {
        Intrinsics.e(text, "text");
        this.code = code;
        this.text = text;
        this.action = action;
    }
}
