/*
 * The word the keyboard committed last, with the separator put before it and whether its capital
 * came from automatic shift, so the commit can be reverted.
 */
package app.editing;

public final class LastCommit {
    public final String word;
    public final String separator;
    public final boolean autoShifted;

    public LastCommit(String word, String separator, boolean autoShifted) {
        this.word = word;
        this.separator = separator;
        this.autoShifted = autoShifted;
    }
}
