/*
 * One entry of the packed reading dictionary (TokenDictionary): the word with its left and right
 * connection ids and its cost.
 */
package app.dict;

public final class PageStore {
    public final int leftId;
    public final int rightId;
    public final int cost;
    public final String word;

    public PageStore(int leftId, int rightId, int cost, String word) {
        l3.i_2.e(word, "word");
        this.leftId = leftId;
        this.rightId = rightId;
        this.cost = cost;
        this.word = word;
    }
}
