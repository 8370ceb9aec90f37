/*
 * Binds a cell's index to a one-argument callback so that the cell can call it with no arguments:
 * invoke hands the boxed index to callback and returns Unit. It is a merged lambda class that
 * switches on id; PreviewGridItem's cells use id 6, the only one its callers build.
 */
package app.ui;

import app.functions.Callback1;
import app.functions.ClickAction;

public final class ArrowListener implements ClickAction {
    public final int id;
    public final Callback1 callback;
    public final int index;

    public ArrowListener(Callback1 callback, int index, int id) {
        this.id = id;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            default:
                // Id 6: a preview grid cell was tapped, for example the third one gives 2.
                this.callback.invoke(Integer.valueOf(this.index));
                return X2.l_2.a;
        }
    }
}
