package t3;

import java.util.AbstractList;
import java.util.List;

/** Stands in for the groupValues list of kotlin.text.MatcherMatchResult under its R8 name t3.f_2: the served list. */
public final class f_2 extends AbstractList<String> {
    private final List<String> values;

    public f_2(List<String> values) {
        this.values = values;
    }

    @Override
    public String get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
