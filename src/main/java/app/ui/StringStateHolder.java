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

    /**
     * The names SettingsAction gives the two states when a destination key leaves a choice pending:
     * the collection to select (applied by SelectedValueJob, which clears titleState) and the goal
     * to open (applied by MapKeyJob, which clears subtitleState).
     */
    public static final StateHolder pendingCollection = titleState;
    public static final StateHolder pendingGoal = subtitleState;

    public static String getSubtitle() {
        return (String) subtitleState.getValue();
    }

    public static String getTitle() {
        return (String) titleState.getValue();
    }
}
