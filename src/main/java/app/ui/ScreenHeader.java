/*
 * The title of the settings screen's header bar, which a screen sets while it shows
 * (CallbackDispatcher's header case) and StateClearer clears: the same state as
 * LocalSettings.settings, which AnimatedTargetContent reads for the bar's title. The bar's back
 * action that goes with it is LocalSettings.callback.
 */
package app.ui;

import app.frame.ValueState;

public abstract class ScreenHeader {
    public static final ValueState settings = (ValueState) LocalSettings.settings;
}
