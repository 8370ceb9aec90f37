package coroutine;

/** Stands in for kotlinx.coroutines.Dispatchers under the invented name coroutine.DispatcherHolder (DEFAULT = Default). */
public final class DispatcherHolder {
    public static final scheduler.BackgroundDispatcher DEFAULT = B3.d_2.INSTANCE;

    private DispatcherHolder() {
    }
}
