package app.lang;

/** Stands in for kotlin.Unit under the invented name app.lang.Unit: the field is the served kotlin.Unit.INSTANCE. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
