/*
 * Formats a message from the captured hit's word and the value, then calls
 * ComposeHelpers.removeItemWithUndo to remove that hit with that message. The captured action,
 * submit state, context and message and undo states are passed through unchanged.
 */
package app.ui;

import android.content.Context;

import java.util.Arrays;

import app.dict.WordHit;
import app.frame.KeyHolder;
import app.frame.MutableState;
import app.functions.ClickAction;
import app.lang.Unit;
import app.snapshots.SubmitState;
import app.theme.SwitchLambda;

public final class FormattedSubmitAction implements ClickAction {
    public final WordHit wordHit;
    public final String format;
    public final String value;
    public final ClickAction action;
    public final SubmitState submitState;
    public final Context context;
    public final MutableState messageState;
    public final KeyHolder messageVersion;
    public final MutableState undoState;
    public final KeyHolder undoVersion;

    public FormattedSubmitAction(WordHit wordHit, String format, String value, ClickAction action, SubmitState submitState,
            Context context, MutableState messageState, KeyHolder messageVersion, MutableState undoState, KeyHolder undoVersion) {
        this.wordHit = wordHit;
        this.format = format;
        this.value = value;
        this.action = action;
        this.submitState = submitState;
        this.context = context;
        this.messageState = messageState;
        this.messageVersion = messageVersion;
        this.undoState = undoState;
        this.undoVersion = undoVersion;
    }

    /**
     * The form SettingsContentLambda builds it in, with the callback, the list and the states under
     * their R8 names: the callback is adapted to a ClickAction and the states are the same objects.
     */
    public FormattedSubmitAction(WordHit wordHit, String format, String value, k3.a_2 action, V.t_2 submitState,
            Context context, L.X_2 messageState, L.b0_2 messageVersion, L.X_2 undoState, L.b0_2 undoVersion) {
        this(wordHit, format, value, action::invoke, submitState, context, (MutableState) messageState,
                (KeyHolder) messageVersion, (MutableState) undoState, (KeyHolder) undoVersion);
    }

    @Override
    public final Object invoke() {
        WordHit wordHit = this.wordHit;
        String str = wordHit.word;
        String str2 = this.value;
        // The format receives the word and then the value. A format needing more arguments throws
        // MissingFormatArgumentException, while extra arguments are ignored.
        String strFormat = String.format(this.format, Arrays.copyOf(new Object[]{str, str2}, 2));
        // SwitchLambda kind 6 captures the same hit and value and is passed as the last argument
        // of the removal.
        SwitchLambda switchLambda = new SwitchLambda(6, wordHit, str2);
        ClickAction clickAction = this.action;
        SubmitState submitState = this.submitState;
        Context context = this.context;
        // The message and undo slots each go over as a state plus its KeyHolder counter, and false
        // is the tenth argument.
        ComposeHelpers.removeItemWithUndo(clickAction, submitState, context, this.messageState,
                this.messageVersion, this.undoState, this.undoVersion, wordHit, strFormat, false, switchLambda);
        return Unit.INSTANCE;
    }
}
