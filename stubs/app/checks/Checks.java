package app.checks;

/** Stands in for kotlin.jvm.internal.Intrinsics under the invented name app.checks.Checks: each member hands on to it. */
public final class Checks {
    private Checks() {
    }

    /** checkNotNullParameter */
    public static void notNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
