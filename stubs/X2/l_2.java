package X2;

/** Stands in for kotlin.Unit under its R8 name X2.l_2: the field is the served kotlin.Unit.INSTANCE. */
public final class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private l_2() {
    }
}
