/*
 * Place of one word in the candidate grid (CandidateStrip3): the word's index, its row, its first
 * column and how many columns it spans.
 */
package app.keyboard2;

public final class CellInfo {
    public final int wordIndex;
    public final int row;
    public final int column;
    public final int span;

    public CellInfo(int wordIndex, int row, int column, int span) {
        this.wordIndex = wordIndex;
        this.row = row;
        this.column = column;
        this.span = span;
    }
}
