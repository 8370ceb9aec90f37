package base;

/** Stands in for kotlin.Unit under the invented name base.Unit: the field is the served kotlin.Unit.INSTANCE. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
