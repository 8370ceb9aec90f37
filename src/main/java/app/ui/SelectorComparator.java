/*
 * Orders objects by one of two strategies chosen by branch. Branches 0 and 1 delegate to a
 * CollatorComparator and convert its numeric result to int. Any other branch treats the selector
 * as an array of key functions.
 */
package app.ui;

import app.compare.ComparisonBase;
import app.functions.Callback1;

import java.util.Comparator;

public final class SelectorComparator implements Comparator {
    public final int branch;
    public final Object selector;

    public SelectorComparator(Object selector, int branch) {
        this.branch = branch;
        this.selector = selector;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.branch) {
            case 0:
                return ((Number) ((CollatorComparator) this.selector).invoke(left, right)).intValue();
            case 1:
                return ((Number) ((CollatorComparator) this.selector).invoke(left, right)).intValue();
            default:
                // First selector whose values differ decides the order.
                Callback1[] selectors = (Callback1[]) this.selector;
                int result = 0;
                for (Callback1 sel : selectors) {
                    int c = ComparisonBase.compareValues((Comparable) sel.invoke(left), (Comparable) sel.invoke(right));
                    if (c != 0) {
                        result = c;
                        break;
                    }
                }
                // An empty array, or keys that compare equal under every selector, yield 0, so the
                // two objects count as equal.
                return result;
        }
    }
}
