/*
 * The semantics block of ScoreDisplay's done/total row: it sets nothing, so with
 * clearAndSetSemantics the row's two labels are left out of accessibility (the progress track
 * above already reads out the same counts).
 */
package app.ui;

public final class ClearedRowSemantics implements k3.c_2 {
    @Override
    public final Object invoke(Object receiver) {
        return X2.l_2.a;
    }
}
