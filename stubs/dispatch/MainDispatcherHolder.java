package dispatch;

/** Stands in for kotlinx.coroutines.internal.MainDispatcherLoader under the invented name dispatch.MainDispatcherHolder (the same as z3.n_2). */
public final class MainDispatcherHolder {
    public static final v3.d_2 dispatcher = z3.n_2.a;

    private MainDispatcherHolder() {
    }
}
