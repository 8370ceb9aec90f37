package app.kt;

/** Stands in for kotlin.Unit under the invented name app.kt.UnitValue: the field is the served kotlin.Unit.INSTANCE. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
