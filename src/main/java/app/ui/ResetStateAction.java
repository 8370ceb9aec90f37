/*
 * Writes new values into two state holders, always first then second, with a mode-selected pair of
 * values. Every mode returns X2.l_2.a.
 */
package app.ui;

public final class ResetStateAction implements k3.a_2 {
    public final int mode;
    public final L.X_2 first;
    public final L.X_2 second;

    public ResetStateAction(L.X_2 first, L.X_2 second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = X2.l_2.a;
        L.X_2 secondState = this.second;
        L.X_2 firstState = this.first;
        switch (this.mode) {
            // Modes 0, 1 and 3 write FALSE then TRUE. Mode 2 empties first with "" instead, so
            // first must accept a String there.
            case 0:
                firstState.setValue(Boolean.FALSE);
                secondState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                firstState.setValue(Boolean.FALSE);
                secondState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                firstState.setValue("");
                secondState.setValue(Boolean.TRUE);
                return unit;
            case 3:
                firstState.setValue(Boolean.FALSE);
                secondState.setValue(Boolean.TRUE);
                return unit;
            case 4:
                // Mode 4 stores a fixed int in second, so second holds an Integer after this call.
                firstState.setValue(null);
                secondState.setValue(2131820696);
                return unit;
            case 5: {
                Object languageNames = ActionHandlers.languageNames;
                // Modes 5 and above clear first to null and write a Float 0.0 into second.
                firstState.setValue(null);
                secondState.setValue(0.0f);
                return unit;
            }
            default: {
                Object languageNames = ActionHandlers.languageNames;
                firstState.setValue(null);
                secondState.setValue(0.0f);
                return unit;
            }
        }
    }
}
