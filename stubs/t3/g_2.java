package t3;

/**
 * Stands in for kotlin.text.MatchResult (MatcherMatchResult) under its R8 name t3.g_2 (a() =
 * groupValues, b() = range, c() = value, field c = groups): hands on to a served MatchResult.
 */
public final class g_2 {
    private final kotlin.text.MatchResult match;
    public final Q.m_2 c;

    public g_2(kotlin.text.MatchResult match) {
        this.match = match;
        this.c = new Q.m_2(match.getGroups());
    }

    /** groupValues */
    public f_2 a() {
        return new f_2(match.getGroupValues());
    }

    /** range */
    public q3.g_2 b() {
        return new q3.g_2(match.getRange().getFirst(), match.getRange().getLast(), 1);
    }

    /** value */
    public String c() {
        return match.getValue();
    }

    /** next */
    public g_2 next() {
        kotlin.text.MatchResult next = match.next();
        return next == null ? null : new g_2(next);
    }

    @Override
    public String toString() {
        return match.toString();
    }
}
