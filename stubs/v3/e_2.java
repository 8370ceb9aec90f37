package v3;

/**
 * Stands in for kotlinx.coroutines.android.HandlerDispatcherKt under its R8 name v3.e_2: a_3 is the
 * class-init trigger that the code reads before building a v3.d_2.
 */
public final class e_2 {
    public static int a_3;

    private e_2() {
    }
}
