/*
 * Holds shared static UI state: a click callback, a counter, an observable settings holder that
 * starts as null, and a list state.
 */
package app.ui;

import functions.ClickAction;
import lists.ListState;
import app.frame.ComposerKt;
import runtime.ObjectState;
import runtime.Sentinel;

public abstract class LocalSettings {
    public static ClickAction callback;
    public static int counter;
    public static final ObjectState settings = ComposerKt.mutableStateOf(null, Sentinel.defaultPolicy);
    public static ListState state;
}
