/*
 * One word placed in a segmentation lattice: its entry, the characters it covers, and its best
 * cost and predecessor, filled in by lookupCost.
 */
package app.dict;

public final class LatticeNode {
    public final PageStore entry;
    public final int length;
    public int cost;
    public LatticeNode previous;

    public LatticeNode(PageStore entry, int length) {
        l3.i_2.e(entry, "entry");
        this.entry = entry;
        this.length = length;
        this.cost = 0;
        this.previous = null;
    }
}
