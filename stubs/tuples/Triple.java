package tuples;

/** Stands in for kotlin.Triple under the invented name tuples.Triple: the same value as X2.j_2 (R8's name of kotlin.Triple), with the fields first, second and third. */
public class Triple<A, B, C> extends X2.j_2<A, B, C> {
    public final A first;
    public final B second;
    public final C third;

    public Triple(A first, B second, C third) {
        super(first, second, third);
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
