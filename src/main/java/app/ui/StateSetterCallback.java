/*
 * Single-argument callback whose variant decides how the argument lands in two states. Variant 0
 * takes a Boolean and sets one state to true; 1 stores a string and clears secondState; 2 shifts
 * firstState's string into secondState and stores the category name; any other value clears
 * firstState and stores a map in secondState.
 */
package app.ui;

import java.util.Map;

public final class StateSetterCallback implements k3.c_2 {

    public final int variant;

    public final L.X_2 firstState;

    public final L.X_2 secondState;

    public StateSetterCallback(L.X_2 firstState, L.X_2 secondState, int variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        kotlin.Unit unit = X2.l_2.a;
        switch (variant) {
            case 0:
                // A null Boolean throws NullPointerException on unboxing; this arm never sets
                // either state back to false.
                if ((Boolean) obj) {
                    this.firstState.setValue(Boolean.TRUE);
                } else {
                    this.secondState.setValue(Boolean.TRUE);
                }
                return unit;
            case 1:
                String it = (String) obj;
                l3.i_2.e(it, "it");
                this.firstState.setValue(it);
                this.secondState.setValue(null);
                return unit;
            case 2:
                SettingCategory next = (SettingCategory) obj;
                l3.i_2.e(next, "next");
                L.X_2 mutableState = this.firstState;
                // The old value is read before both writes, so with firstState holding "X" and
                // next named Y, secondState becomes "X" and firstState "Y".
                String str = (String) mutableState.getValue();
                this.secondState.setValue(str);
                mutableState.setValue(next.name());
                return unit;
            default:
                Map entries = (Map) obj;
                l3.i_2.e(entries, "entries");
                this.firstState.setValue(null);
                this.secondState.setValue(entries);
                return unit;
        }
    }
}
