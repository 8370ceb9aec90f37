/*
 * Carries two int values as a LanguageState.
 */
package app.ui;

public final class IntPair extends LanguageState {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
