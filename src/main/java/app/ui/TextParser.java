/*
 * Turns free-form text into candidate entries. The text is split, each piece is trimmed, blanks
 * and repeats are dropped, and the rest is sorted by a predicate into a capped accepted list, a
 * rejected list and an overflow list, all inside a Parsed. excludeMatching then filters a Parsed's
 * rejected entries against the token at the end of the text.
 */
package app.ui;

import checks.Intrinsics;
import collections.CollectionUtils;
import collections.ListUtils;
import functions.Function1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import text.Regex;
import text.StringUtils;

public abstract class TextParser {
    public static final Regex emptyPattern = new Regex("");
    /**
     * Matches one or more digits, plus signs, parentheses, hyphens, dots or spaces.
     */
    public static final Regex digitsPattern = new Regex("[0-9+()\\-. ]+");

    public static Parsed parseItems(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Keeps at most 3 accepted entries, and any extras go to Parsed's third list.
        return partitionLines(3, StringUtils.split(text, new char[]{}), new DispatchLambda2(9));
    }

    // Trims the entries, drops blank ones and duplicates, then splits them by the predicate;
    // matching entries past maxOutputSize are returned separately.
    public static Parsed partitionLines(int maxOutputSize, List inputList, Function1 predicate) {
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(inputList, 10));
        Iterator it = inputList.iterator();
        while (it.hasNext()) {
            arrayList.add(StringUtils.trim((String) it.next()).toString());
        }
        ArrayList dropBlankRows = new ArrayList();
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Object next = arrayList.get(index);
            index++;
            if (((String) next).length() > 0) {
                dropBlankRows.add(next);
            }
        }
        Iterable uniqueItems = ListUtils.toList(ListUtils.toLinkedSet(dropBlankRows));
        ArrayList valid = new ArrayList();
        ArrayList invalid = new ArrayList();
        for (Object obj : uniqueItems) {
            if (((Boolean) predicate.invoke(obj)).booleanValue()) {
                valid.add(obj);
            } else {
                invalid.add(obj);
            }
        }
        // Example: inputs " a", "b ", "", "a", "c" with every entry accepted and maxOutputSize 2
        // give accepted [a, b], invalid [] and overflow [c]. Invalid entries are never capped.
        return new Parsed(ListUtils.take(valid, maxOutputSize), invalid, ListUtils.dropFirst(maxOutputSize, valid));
    }

    public static Parsed parseNames(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Same pipeline as parseItems, with a different predicate and a cap of 2.
        return partitionLines(2, StringUtils.split(text, new char[]{}), new DispatchLambda2(8));
    }

    // Returns the invalid entries, leaving out the one equal to the last token of the text
    // when the text does not end in whitespace.
    public static ArrayList excludeMatching(String text, Parsed parsed) {
        Intrinsics.checkNotNullParameter(text, "text");
        String string = StringUtils.trimEnd(text).toString();
        boolean unchanged = Intrinsics.areEqual(string, text);
        String lastToken = null;
        // Text that ends in whitespace, or is empty, leaves lastToken null, so every invalid entry
        // is returned.
        if (!unchanged || string.length() <= 0) {
            string = null;
        }
        if (string != null) {
            String token = (String) ListUtils.lastOrNull(StringUtils.split(string, new char[]{}));
            if (token != null) {
                lastToken = StringUtils.trim(token).toString();
            }
        }
        ArrayList result = new ArrayList();
        Iterator it = parsed.invalid.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Entries are strings, so a null lastToken matches none of them.
            if (!Intrinsics.areEqual((String) next, lastToken)) {
                result.add(next);
            }
        }
        return result;
    }
}
