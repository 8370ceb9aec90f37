/*
 * R8-merged Runnable. Kind 7: the billing client's timeout for a purchases query: the listener
 * gets SERVICE_TIMEOUT and no purchases. Kind 10: a request executor's reply: the consumer gets the
 * call's result.
 */
package C2;

import java.util.ArrayList;

public final class l_2 implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;

    public l_2(int kind, Object first, Object second, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                ((U1.l_2) second).a(U1.z_2.a(-3, "Timeout communicating with service."), new ArrayList<>());
                return;
            case 10:
                ((U1.s_2) first).accept(second);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
