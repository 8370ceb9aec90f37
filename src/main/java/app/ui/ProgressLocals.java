/*
 * Composition local holding the screen's current ProgressState (the transient progress highlight);
 * ScreenContentLambda provides it. Read outside a provider, it gives null.
 */
package app.ui;

import app.theme.ResourceSupplier;

public abstract class ProgressLocals {
    public static final L.F_2 LocalProgress = new L.F_2(new ResourceSupplier(27));
}
