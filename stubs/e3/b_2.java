package e3;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * Stands in for kotlin.enums.EnumEntriesList under its R8 name e3.b_2: the entries of an enum as a
 * list, handing on to the served kotlin.enums.EnumEntriesKt.enumEntries.
 */
public final class b_2<E extends Enum<E>> extends AbstractList<E> implements RandomAccess {
    private final List<E> entries;

    public b_2(E[] entries) {
        this.entries = kotlin.enums.EnumEntriesKt.enumEntries(entries);
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }

    /** size, under its R8 name */
    public int a() {
        return entries.size();
    }
}
