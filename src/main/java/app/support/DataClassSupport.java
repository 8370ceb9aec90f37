/*
 * Steps of a data-class hashCode for boolean and float fields: adds the field's hash to the running
 * value and multiplies by the factor (31).
 */
package app.support;

public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int hashBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int hashFloat(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }
}
