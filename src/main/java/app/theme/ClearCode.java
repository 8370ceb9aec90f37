/*
 * The code that resets the purchases kept on this device (RecapLambda calls onLockAll).
 */
package app.theme;

public final class ClearCode implements RecapCode {
    public static final ClearCode INSTANCE = new ClearCode();

    private ClearCode() {
    }

    @Override
    public final String toString() {
        return "ClearCode";
    }
}
