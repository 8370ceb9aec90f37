/*
 * A monthly code whose month is over, or that was already taken: RecapLambda only says so.
 */
package app.theme;

public final class UsedCode implements RecapCode {
    public static final UsedCode INSTANCE = new UsedCode();

    private UsedCode() {
    }

    @Override
    public final String toString() {
        return "UsedCode";
    }
}
