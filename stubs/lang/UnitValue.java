package lang;

/** Stands in for kotlin.Unit under the invented name lang.UnitValue: the field is the served kotlin.Unit.INSTANCE. */
public final class UnitValue {
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
