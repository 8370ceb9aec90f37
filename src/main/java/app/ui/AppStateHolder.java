/*
 * Holds process-wide static state: a scope built once in the static initializer, and two state
 * objects from L.p_2.I with policy L.S_2.l, one starting at false and one at null.
 */
package app.ui;

public abstract class AppStateHolder {

    public static volatile boolean enabled;

    public static final z3.e_2 scope;

    public static final L.e0_2 flagState;

    public static final L.e0_2 valueState;

    static {
        kotlinx.coroutines.CompletableJob job = u3.F_2.c();
        B3.d_2 dispatcher = u3.N_2.a;
        scope = u3.F_2.a(Y2.G_2.H(job, z3.n_2.a.m));
        Boolean bool = Boolean.FALSE;
        L.S_2 policy = L.S_2.l;
        flagState = L.p_2.I(bool, policy);
        valueState = L.p_2.I(null, policy);
    }

    /** valueState as CredentialErrorJob reads it: the pending sign-in error result (null when none). */
    public static final app.frame.StateHolder pendingState = (app.frame.StateHolder) valueState;

    public static L.e0_2 getFlagState() {
        return flagState;
    }
}
