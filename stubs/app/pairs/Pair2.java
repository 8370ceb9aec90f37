package app.pairs;

/** Stands in for kotlin.Pair under the invented name app.pairs.Pair2: the same value as X2.f_2 (R8's name of kotlin.Pair), with the fields first and second. */
public class Pair2<A, B> extends X2.f_2<A, B> {
    public final A first;
    public final B second;

    public Pair2(A first, B second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
