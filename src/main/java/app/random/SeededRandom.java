/*
 * A small deterministic number source for procedural drawing: the Park-Miller generator (state
 * times 16807 modulo 2^31 - 1), the same one ResourceSupplier's grain bitmap steps by hand. A
 * given seed always gives the same sequence, so festive scenes and noise tiles look the same on
 * every run.
 */
package app.random;

public final class SeededRandom {
    private static final long MODULUS = 2147483647L;
    private static final long MULTIPLIER = 16807L;
    /** Largest float below 1, so nextFloat stays in [0, 1) after rounding. */
    private static final float BELOW_ONE = 0.99999994f;

    /** Generator state, always between 1 and MODULUS - 1 (a state of 0 would stay 0). */
    private long state;

    /**
     * Any int is a valid seed: it is folded into 1 .. 2^31 - 2, so seed 0 and negative seeds give
     * a working sequence too.
     */
    public SeededRandom(int seed) {
        long folded = seed % MODULUS;
        if (folded <= 0) {
            folded += MODULUS - 1;
        }
        this.state = folded;
    }

    /**
     * Steps the generator once and returns the new state as a fraction in [0, 1). From seed 7 the
     * first value is 117649 / (2^31 - 1), about 0.0000548.
     */
    public float nextFloat() {
        this.state = this.state * MULTIPLIER % MODULUS;
        return Math.min(this.state / 2.14748365E9f, BELOW_ONE);
    }
}
