/*
 * Holds two process-wide observable string states, title and subtitle, created with the default
 * policy and starting as null. The getters cast whatever was last stored to String.
 */
package app.ui;

import app.frame.EmptyMarker;
import app.frame.FrameUtils;
import app.frame.StateHolder;

public abstract class StringStateHolder {

    public static final StateHolder titleState;
    public static final StateHolder subtitleState;

    static {
        EmptyMarker marker = EmptyMarker.DEFAULT_POLICY;
        titleState = FrameUtils.mutableStateOf(null, marker);
        subtitleState = FrameUtils.mutableStateOf(null, marker);
    }

    public static String getSubtitle() {
        return (String) subtitleState.getValue();
    }

    public static String getTitle() {
        return (String) titleState.getValue();
    }
}
