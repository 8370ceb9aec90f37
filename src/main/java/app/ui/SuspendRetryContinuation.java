/*
 * Holds fetchThemeState's values across suspension. invokeSuspend stores the result, sets the top
 * bit of notify, and calls KeyboardSettingsPanel.fetchThemeState again with nulls and itself.
 */
package app.ui;

import android.content.Context;

public final class SuspendRetryContinuation extends d3.c_2 {
    public Context context;
    public String text;
    public L.X_2 label;
    public L.X_2 title;
    public Object result;
    public int notify;

    public SuspendRetryContinuation(b3.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.notify |= Integer.MIN_VALUE;
        return KeyboardSettingsPanel.fetchThemeState(null, null, null, null, this);
    }
}
