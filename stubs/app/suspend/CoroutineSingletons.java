package app.suspend;

/** Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons under the invented name app.suspend.CoroutineSingletons: the field is the served COROUTINE_SUSPENDED marker. */
public final class CoroutineSingletons {
    public static final kotlin.coroutines.intrinsics.CoroutineSingletons COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineSingletons() {
    }
}
