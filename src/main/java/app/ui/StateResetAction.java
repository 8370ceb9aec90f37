/*
 * A Kotlin no-argument callback whose behaviour is chosen by an index fixed at construction.
 * invoke writes to one shared Compose MutableState, either flipping its Boolean or storing a
 * constant such as null, false, true, -1 or a string, and then returns Unit. One class serves many
 * call sites, each passing its own state and index.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    /**
     * Selects the switch case; any value outside 0 to 28 falls to the default branch, which writes
     * null.
     */
    public final int actionIndex;
    /**
     * Raw MutableState, so the compiler does not check that a written value matches the state's
     * type; each index must be paired with a state of the type its case writes.
     */
    public final MutableState state;

    public StateResetAction(MutableState state, int actionIndex) {
        this.actionIndex = actionIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.actionIndex) {
            case 0:
                MutableState state = this.state;
                // Reads and then writes, so the state must already hold a non-null Boolean. A null
                // value throws NullPointerException on unboxing, and a non-Boolean throws
                // ClassCastException. Cases 1 and 4 behave the same way.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                MutableState state2 = this.state;
                state2.setValue(Boolean.valueOf(!((Boolean) state2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 2:
                // Cases that write null clear the state, so whatever reads it must accept null.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 4:
                MutableState state3 = this.state;
                state3.setValue(Boolean.valueOf(!((Boolean) state3.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 5:
                // false and true are autoboxed to Boolean. Cases 12 to 15, 18, 21 and 26 also
                // write false, and cases 7, 23 and 27 write true.
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 10:
                // Only this case does anything besides writing the state; the ActionHandlers call
                // runs first and the state write second.
                ActionHandlers.refreshCacheSize();
                this.state.setValue("__mine");
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 16:
                // -1 is autoboxed to Integer, so this index needs a state that holds an integer.
                this.state.setValue(-1);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
