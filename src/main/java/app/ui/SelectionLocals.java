/*
 * Composition local of the theme settings screen for the keys (item ids) currently selected;
 * ScreenContentLambda provides it. Read outside a provider, it gives null.
 */
package app.ui;

import app.theme.ResourceSupplier;

public abstract class SelectionLocals {
    /** A Set of the selected keys. */
    public static final L.F_2 LocalSelectedKeys = new L.F_2(new ResourceSupplier(27));
}
