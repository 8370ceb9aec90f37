/*
 * Click handler whose behaviour depends on state. States 0 to 3 hide the flag, set
 * DebugFlags.debugEnabled and then run the action. State 0 also marks the dialog dismissed and
 * hides the shared dialogVisible state. State 4 runs the action only while the boolean flag is
 * false. Any other state reads the flag as a String and runs the action only when that text is not
 * blank.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagResetAction implements functions.Action0 {
    public final Function0 $action;
    public final MutableState $flag;
    /**
     * Chooses the branch in invoke, and so also decides whether flag must hold a Boolean or a
     * String.
     */
    public final int $state;

    public FlagResetAction(Function0 action, MutableState flag, int state) {
        this.$state = state;
        this.$action = action;
        this.$flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.$state) {
            case 0: {
                Function0 action = this.$action;
                MutableState flag = this.$flag;
                Boolean value = Boolean.FALSE;
                // All state changes come before action runs, so the action already sees the dialog
                // hidden and debugEnabled true.
                flag.setValue(value);
                boolean wasEnabled = DebugFlags.debugEnabled;
                DebugFlags.dismissed = true;
                DebugFlags.dialogVisible.setValue(value);
                DebugFlags.debugEnabled = true;
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 action = this.$action;
                this.$flag.setValue(Boolean.FALSE);
                boolean wasEnabled = DebugFlags.debugEnabled;
                DebugFlags.debugEnabled = true;
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 action = this.$action;
                this.$flag.setValue(Boolean.FALSE);
                boolean wasEnabled = DebugFlags.debugEnabled;
                DebugFlags.debugEnabled = true;
                action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 action = this.$action;
                this.$flag.setValue(Boolean.FALSE);
                boolean wasEnabled = DebugFlags.debugEnabled;
                DebugFlags.debugEnabled = true;
                action.invoke();
                return Unit.INSTANCE;
            }
            case 4:
                // Run the action only while the flag is off.
                if (!(Boolean) this.$flag.getValue()) {
                    this.$action.invoke();
                }
                return Unit.INSTANCE;
            default:
                // Run the action only when the text is not blank.
                if (!t3.k_2.Q((String) this.$flag.getValue())) {
                    this.$action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
