package B3;

/**
 * Stands in for kotlinx.coroutines.scheduling.DefaultScheduler (an internal object) under its R8
 * name B3.d_2: the dispatcher that hands every task on to the served Dispatchers.getDefault()
 * (scheduler.BackgroundDispatcher is its invented name).
 */
public final class d_2 extends scheduler.BackgroundDispatcher {
    public static final d_2 INSTANCE = new d_2();

    private d_2() {
    }
}
