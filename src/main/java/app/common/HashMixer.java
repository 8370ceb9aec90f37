/*
 * One step of a data-class hashCode: adds an int field to the running value and multiplies by the
 * factor (31).
 */
package app.common;

public final class HashMixer {
    private HashMixer() {
    }

    public static int hashInt(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }
}
