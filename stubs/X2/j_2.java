package X2;

import java.io.Serializable;

/**
 * Stands in for kotlin.Triple under its R8 name X2.j_2 (fields h, i, j = first, second, third).
 * kotlin.Triple is final, so this holds the values and hands equality, hashing and text on to a
 * served kotlin.Triple; toTriple() gives the served value.
 */
public class j_2<A, B, C> implements Serializable {
    public final A h;
    public final B i;
    public final C j;

    public j_2(A first, B second, C third) {
        this.h = first;
        this.i = second;
        this.j = third;
    }

    public final kotlin.Triple<A, B, C> toTriple() {
        return new kotlin.Triple<A, B, C>(h, i, j);
    }

    public final A getFirst() {
        return h;
    }

    public final B getSecond() {
        return i;
    }

    public final C getThird() {
        return j;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && toTriple().equals(((j_2<?, ?, ?>) other).toTriple());
    }

    @Override
    public int hashCode() {
        return toTriple().hashCode();
    }

    @Override
    public String toString() {
        return toTriple().toString();
    }
}
