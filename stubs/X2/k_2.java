package X2;

/** Stands in for kotlin.UNINITIALIZED_VALUE (an internal object) under its R8 name X2.k_2. */
public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }
}
