package u3;

import kotlinx.coroutines.CoroutineDispatcher;

/** Stands in for kotlinx.coroutines.Dispatchers under its R8 name u3.N_2 (a = Default, b = IO). */
public final class N_2 {
    public static final B3.d_2 a = B3.d_2.INSTANCE;
    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();

    private N_2() {
    }
}
