package base;

/** Stands in for kotlin.Unit under the invented name base.NoValue: the field is the served kotlin.Unit.INSTANCE. */
public final class NoValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoValue() {
    }
}
