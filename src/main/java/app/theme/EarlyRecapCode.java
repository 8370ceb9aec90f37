/*
 * The code that opens this month's recap early (RecapLambda marks it with the file recap-early).
 */
package app.theme;

public final class EarlyRecapCode implements RecapCode {
    public static final EarlyRecapCode INSTANCE = new EarlyRecapCode();

    private EarlyRecapCode() {
    }

    @Override
    public final String toString() {
        return "EarlyRecapCode";
    }
}
