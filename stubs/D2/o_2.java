/* R8 name of Play Core's status-report Runnable: tells the registry's listeners the session now has the given status and error code. */
package D2;

public final class o_2 implements Runnable {
    private final p_2 registry;
    private final b_2 state;
    private final int status;
    private final int errorCode;

    public o_2(p_2 registry, b_2 state, int status, int errorCode) {
        this.registry = registry;
        this.state = state;
        this.status = status;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        registry.notify(new b_2(state.a, status, errorCode, state.d, state.e, state.f));
    }
}
