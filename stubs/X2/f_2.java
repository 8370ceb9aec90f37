package X2;

import java.io.Serializable;

/**
 * Stands in for kotlin.Pair under its R8 name X2.f_2 (fields h = first, i = second; a()/b() =
 * component1/component2). kotlin.Pair is final, so this holds the two values and hands equality,
 * hashing and text on to a served kotlin.Pair; toPair() gives the served value.
 */
public class f_2<A, B> implements Serializable {
    public final A h;
    public final B i;

    public f_2(A first, B second) {
        this.h = first;
        this.i = second;
    }

    public static <A, B> f_2<A, B> of(kotlin.Pair<? extends A, ? extends B> pair) {
        return new f_2<A, B>(pair.getFirst(), pair.getSecond());
    }

    /** The served kotlin.Pair values of pairs given as kotlin.Pair or as X2.f_2 (or its invented names). */
    public static kotlin.Pair[] served(Object[] pairs) {
        kotlin.Pair[] result = new kotlin.Pair[pairs.length];
        for (int index = 0; index < pairs.length; index++) {
            Object pair = pairs[index];
            result[index] = pair instanceof f_2 ? ((f_2<?, ?>) pair).toPair() : (kotlin.Pair) pair;
        }
        return result;
    }

    public final kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<A, B>(h, i);
    }

    public final A getFirst() {
        return h;
    }

    public final B getSecond() {
        return i;
    }

    public final A a() {
        return h;
    }

    public final B b() {
        return i;
    }

    public final A component1() {
        return h;
    }

    public final B component2() {
        return i;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && toPair().equals(((f_2<?, ?>) other).toPair());
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
