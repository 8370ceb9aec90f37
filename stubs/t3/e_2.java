package t3;

/**
 * Stands in for kotlin.text.MatchGroup under its R8 name t3.e_2 (a = value, b = range). The served
 * data class is final, so this keeps its two values under the R8 names.
 */
public final class e_2 {
    public final String a;
    public final q3.g_2 b;

    public e_2(kotlin.text.MatchGroup group) {
        this.a = group.getValue();
        this.b = new q3.g_2(group.getRange().getFirst(), group.getRange().getLast(), 1);
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + a + ", range=" + b + ")";
    }
}
