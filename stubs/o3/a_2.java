package o3;

/**
 * Stands in for kotlin.random.AbstractPlatformRandom (kotlin.random.Random on the JVM) under its R8
 * name o3.a_2: a Random that hands every call on to the served Random.Default.
 */
public class a_2 extends kotlin.random.Random {
    @Override
    public int nextBits(int bitCount) {
        return kotlin.random.Random.Default.nextBits(bitCount);
    }

    @Override
    public int nextInt(int until) {
        return kotlin.random.Random.Default.nextInt(until);
    }

    /** nextInt(until) */
    public int a(int until) {
        return nextInt(until);
    }

    /** getImpl(): the java.util.Random view of this random. */
    public java.util.Random b() {
        return kotlin.random.PlatformRandomKt.asJavaRandom(this);
    }
}
