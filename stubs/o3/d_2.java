package o3;

/** Stands in for kotlin.random.Random.Default under its R8 name o3.d_2: h hands on to the served Random.Default. */
public final class d_2 {
    public static final a_2 h = new a_2();

    private d_2() {
    }
}
