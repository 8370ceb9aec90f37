package Q;

/**
 * Stands in for kotlin.text.MatchGroupCollection (MatcherMatchResult.groups) under its R8 name
 * Q.m_2: c(index) is get(index), handing on to the served collection.
 */
public final class m_2 {
    private final kotlin.text.MatchGroupCollection groups;

    public m_2(kotlin.text.MatchGroupCollection groups) {
        this.groups = groups;
    }

    /** get(index) */
    public t3.e_2 c(int index) {
        kotlin.text.MatchGroup group = groups.get(index);
        return group == null ? null : new t3.e_2(group);
    }

    public int size() {
        return groups.size();
    }
}
