/*
 * Holds a fixed catalog pairing each sticker id with a DateRange, plus a helper that splits a list
 * of ids into those matching "special" and the rest, and orders the rest by positions recorded
 * from the input. The catalog is built once when the class loads. The helper builds its position
 * map fresh on every call and keeps no state between calls.
 */
package app.theme;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.art.TaskDispatcher;
import app.frame.IndexedIterable;
import l3.i_2;
import X2.f_2;
import Y2.B_2;
import Y2.C_2;
import Y2.m_2;
import Y2.n_2;
import Y2.y_2;
import Y2.z_2;

/** Maps each id to its {@link DateRange}. */
public abstract class StickerCatalog {
    /**
     * Each pair is an id and its DateRange; entries use either the one-date or the two-date
     * DateRange constructor.
     */
    public static final Object ALL = B_2.g0(new f_2[]{new f_2("pride", new DateRange(LocalDate.of(2026, 12, 1))), new f_2("multicolor", new DateRange(LocalDate.of(2026, 10, 10), LocalDate.of(2026, 12, 4))), new f_2("supimpa", new DateRange(LocalDate.of(2026, 11, 9), LocalDate.of(2026, 11, 29))), new f_2("pocket", new DateRange(LocalDate.of(2026, 10, 23), LocalDate.of(2026, 11, 29))), new f_2("monocolor", new DateRange(LocalDate.of(2026, 10, 9), LocalDate.of(2026, 11, 29))), new f_2("gradient", new DateRange(LocalDate.of(2026, 10, 9), LocalDate.of(2026, 11, 29))), new f_2("morph", new DateRange(LocalDate.of(2026, 11, 23), LocalDate.of(2026, 11, 29))), new f_2("christmas", new DateRange(LocalDate.of(2026, 11, 18))), new f_2("charm", new DateRange(LocalDate.of(2026, 10, 30))), new f_2("halloween", new DateRange(LocalDate.of(2026, 10, 23))), new f_2("redstar", new DateRange(LocalDate.of(2026, 10, 26))), new f_2("arcana", new DateRange(LocalDate.of(2026, 10, 14))), new f_2("fruits", new DateRange(LocalDate.of(2026, 10, 11))), new f_2("retro", new DateRange(LocalDate.of(2026, 10, 9))), new f_2("nature", new DateRange(LocalDate.of(2026, 10, 9))), new f_2("rupture", new DateRange(LocalDate.of(2026, 10, 9))), new f_2("classic", new DateRange(LocalDate.of(2026, 10, 9)))});

    // Non-"special" entries ordered by the comparator, followed by the "special" ones.
    public static ArrayList orderSpecialFirst(List list) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // Every element is cast to String, so a non-String element throws ClassCastException; each
        // bucket keeps the input's relative order.
        for (Object obj : list) {
            if (i_2.a((String) obj, "special")) {
                arrayList.add(obj);
            } else {
                arrayList2.add(obj);
            }
        }
        // The positions map pairs each element with a position taken from this indexed view, and
        // KeyedComparator uses it to order the non-special entries.
        IndexedIterable indexed = new IndexedIterable(new TaskDispatcher(list, 12), 1);
        int capacity = C_2.I(n_2.b0(indexed, 10));
        // The capacity never drops below 16, so short lists still get a normal-sized table.
        LinkedHashMap positions = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it = indexed.iterator();
        while (true) {
            z_2 indexingIterator = (z_2) it;
            // The loop stops by checking the underlying source iterator directly rather than
            // calling hasNext on the wrapper.
            if (!indexingIterator.j.hasNext()) {
                break;
            }
            y_2 entry = (y_2) indexingIterator.next();
            // A repeated value overwrites its earlier entry, so a duplicate keeps the last
            // position seen.
            positions.put(entry.b, entry.a);
        }
        return m_2.C0(m_2.H0(new KeyedComparator(new ListOrderComparator(1), positions, 0), arrayList2), arrayList);
    }
}
