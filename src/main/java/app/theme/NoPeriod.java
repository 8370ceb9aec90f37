/*
 * The month check's answer for a monthly code that belongs to no month still open (RecapLambda
 * turns it into UsedCode); ValidMonth is the other answer.
 */
package app.theme;

public final class NoPeriod {
    public static final NoPeriod INSTANCE = new NoPeriod();

    private NoPeriod() {
    }

    @Override
    public final String toString() {
        return "NoPeriod";
    }
}
