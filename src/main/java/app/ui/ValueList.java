/*
 * Describes a list of numeric values paired with a parallel list of sizes, either computed as all
 * ones or supplied by the caller.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ValueList {
    public final List values;
    public final List sizes;

    public ValueList(String label, List values) {
        // The capacity hint is the input's size when values is a Collection, otherwise 10.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));

        // Every value must be numeric; each one is given a size of one.
        for (Object ignored : values) {
            // A non-Number element throws ClassCastException and a null element throws
            // NullPointerException, so construction fails before any field is set.
            long ignoredAmount = ((Number) ignored).longValue();
            list.add(1);
        }

        this.values = values;
        this.sizes = list;
    }

    /**
     * Both lists are stored as passed and their lengths are not compared.
     */
    public ValueList(String label, List values, List sizes) {
        this.values = values;
        this.sizes = sizes;
    }
}
