package c3;

/**
 * Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons under its R8 name c3.a_2: the field
 * is the served COROUTINE_SUSPENDED marker.
 */
public final class a_2 {
    public static final kotlin.coroutines.intrinsics.CoroutineSingletons COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    private a_2() {
    }
}
