/*
 * Comparison function returning a boxed Integer: mode 0 orders plain strings with the collator,
 * and any other mode orders LetterGroups by letter the same way.
 */
package app.ui;

import java.text.Collator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CollatorComparator implements Function2 {
    public final Collator collator;
    public final int mode;

    public CollatorComparator(Collator collator, int mode) {
        this.mode = mode;
        this.collator = collator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object left, Object right) {
        switch (this.mode) {
            case 0:
                return Integer.valueOf(this.collator.compare((String) left, (String) right));
            default:
                // Examples: "#" against "#" gives 0, "#" against "B" gives 1, "B" against "#"
                // gives -1; two other letters go to the collator.
                LetterGroup letterGroup = (LetterGroup) left;
                LetterGroup otherGroup = (LetterGroup) right;
                // The "#" group always sorts last.
                return Integer.valueOf(Intrinsics.areEqual(letterGroup.letter, "#") ? Intrinsics.areEqual(otherGroup.letter, "#") ? 0 : 1 : Intrinsics.areEqual(otherGroup.letter, "#") ? -1 : this.collator.compare(letterGroup.letter, otherGroup.letter));
        }
    }
}
