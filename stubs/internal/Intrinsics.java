package internal;

/** Stands in for kotlin.jvm.internal.Intrinsics under the invented name internal.Intrinsics: each member hands on to it. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
