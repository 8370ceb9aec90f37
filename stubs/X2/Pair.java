package X2;

/** Stands in for kotlin.Pair under the invented name X2.Pair: the same value as X2.f_2. */
public class Pair<A, B> extends f_2<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}
