package app.base;

/** Stands in for kotlin.Unit under the invented name app.base.UnitResult: the field is the served kotlin.Unit.INSTANCE. */
public final class UnitResult {
    public static final kotlin.Unit VALUE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
