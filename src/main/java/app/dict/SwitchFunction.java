/*
 * One-argument functions of app.dict, chosen by kind: 8 gives a regex match's text, 9 gives a
 * word's text as a String, 13 and 14 keep a stored line that is not blank.
 */
package app.dict;

public final class SwitchFunction implements k3.c_2 {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 8:
                return ((kotlin.text.MatchResult) arg).getValue();
            case 9:
                return String.valueOf(arg);
            case 13:
            case 14:
                // Lines of the user dictionary's stored text: blank lines are skipped.
                return Boolean.valueOf(!((String) arg).trim().isEmpty());
            default:
                throw new IllegalStateException("SwitchFunction kind " + kind);
        }
    }
}
