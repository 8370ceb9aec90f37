/*
 * Orders strings in one of two ways chosen by kind. Kind 0 ranks them by their position in
 * KeyboardSettings.sortOrder; any other kind ranks them by a date looked up in
 * StickerCatalog.dateRanges. Both modes turn each argument into a number and pass the pair to
 * ComparisonBase.compareValues.
 */
package app.theme;

import core.ComparisonBase;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class ListOrderComparator implements Comparator {

    public final int kind;

    public ListOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                List list = KeyboardSettings.baseList;
                List order = KeyboardSettings.sortOrder;
                // indexOf returns -1 for a string not in sortOrder, so all unlisted strings share
                // one rank; with order [a, b], b gets 1 and a gets 0.
                return ComparisonBase.compareValues(Integer.valueOf(order.indexOf(str)), Integer.valueOf(order.indexOf((String) obj2)));
            default:
                // Newest first by the later of the two dates; entries without a date go last.
                Map map = (Map) StickerCatalog.ALL;
                DateRange dateRange = (DateRange) map.get((String) obj2);
                Long secondDay;
                if (dateRange != null) {
                    LocalDate date = dateRange.start;
                    LocalDate end = dateRange.end;
                    // The end date is used only when it is later than the start, so a range from
                    // day 10 to day 12 counts as day 12.
                    if (end != null && end.compareTo(date) > 0) {
                        date = end;
                    }
                    if (date != null) {
                        secondDay = date.toEpochDay();
                    } else {
                        // Long.MIN_VALUE places a key with no range, or no usable date, below
                        // every real epoch day.
                        secondDay = Long.MIN_VALUE;
                    }
                } else {
                    secondDay = Long.MIN_VALUE;
                }
                DateRange dateRange2 = (DateRange) map.get((String) obj);
                Long firstDay;
                if (dateRange2 != null) {
                    LocalDate date2 = dateRange2.start;
                    LocalDate end2 = dateRange2.end;
                    if (end2 != null && end2.compareTo(date2) > 0) {
                        date2 = end2;
                    }
                    if (date2 != null) {
                        firstDay = date2.toEpochDay();
                    } else {
                        firstDay = Long.MIN_VALUE;
                    }
                } else {
                    firstDay = Long.MIN_VALUE;
                }
                // The arguments are swapped so the comparison runs in reverse and the larger day
                // comes first.
                return ComparisonBase.compareValues(secondDay, firstDay);
        }
    }
}
